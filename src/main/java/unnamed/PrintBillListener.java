/*
 * Reprints a bill, and optionally a fiscal receipt, for an open order the user picks. When
 * loginForReprint is set, a successful authentication is required first; otherwise the action goes
 * ahead directly.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

import ro.ixsanix.utils.Order;

final class PrintBillListener implements ActionListener {

	private LocationsPanel owner;

	PrintBillListener(LocationsPanel owner) {
		this.owner = owner;
	}

	@Override
	public final void actionPerformed(ActionEvent ae) {
		User nw = null;
		if (Settings.getInstance().loginForReprint) {
			nw = UserManager.getInstance().authenticate(MainWindow.frame, Settings.getInstance().loginMode);
		}
		if (nw != null || !Settings.getInstance().loginForReprint) {
			// cautat comenzi
			Vector openOrders = owner.logic.getOpenOrders();

			// With no open orders the click does nothing; a null selection from the dialog also
			// ends it.
			if (openOrders.size() > 0) {
				OrderSelectDialog sm = new OrderSelectDialog(openOrders);

				Order order = sm.selected;

				RestaurantTable aTable = sm.table;
				if (order == null) {
					return;
				}

				// The two confirmations are independent, so the bill, the receipt, both or neither
				// may be printed.
				if (Dialogs.confirm(owner.parent, AppResources.tiparimNota, "Nota de plata")) {
					owner.logic.printBill(order, aTable);
				}

				if (Dialogs.confirm(owner.parent, AppResources.tiparimBonFiscal, AppResources.bonFiscal)) {
					owner.logic.printFiscalReceipt(order, true);
				}
			}
		}
	}
}
