/*
 * A click on a table button first makes sure a waiter is logged in, asking through the configured
 * login mode when none is. It then shows on the button either the table's open order or a new
 * order of that waiter.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import ro.ixsanix.restaurant.logic.RestLogic;
import ro.ixsanix.utils.Order;

final class TableButtonListener implements ActionListener {
	private LocationsPanel panel;

	private RestaurantTable table;

	TableButtonListener(LocationsPanel panel, RestaurantTable table) {
		this.panel = panel;
		this.table = table;
	}

	@Override
	public final void actionPerformed(ActionEvent ae) {
		User waiter = RestLogic.getCurrentUser();
		if (waiter == null) {
			waiter = UserManager.getInstance().authenticate(MainWindow.frame, Settings.getInstance().loginMode);
			if (waiter == null) {
				// A failed or cancelled login stops here, so no order is opened without a waiter.
				Dialogs.showError(panel.parent, AppResources.utilizatorSauParolaIncorecta, AppResources.nuPotContinua);
				return;
			}
			panel.updateWaiter(waiter, null);
		}
		// a free table gets a new order of the waiter
		Order order = panel.logic.getOrder(table);
		panel.updateTableButton(table, order != null ? order : panel.logic.openOrder(table, waiter));
	}
}
