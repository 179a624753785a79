/*
 * Reads the current waiter before clearing it, since it is gone afterwards. It then tells the
 * panel the new waiter (none) and the previous one.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import ro.ixsanix.restaurant.logic.RestLogic;

final class LogoutListener implements ActionListener {
	private LocationsPanel panel;

	LogoutListener(LocationsPanel panel) {
		this.panel = panel;
	}

	@Override
	public final void actionPerformed(ActionEvent ae) {
		User previous = RestLogic.getCurrentUser();
		RestLogic.setCurrentUser(null);
		panel.updateWaiter(null, previous);
	}
}
