/*
 * Prints the X report after asking for credentials on every click. The user may print it when in
 * group "group_bo_users" or when xReportForAll is enabled. A failed login and a missing permission
 * each show an error dialog.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.sql.SQLException;

import ro.ixsanix.restaurant.logic.RestLogic;
import ro.deversoft.utils.noarch.Logger;

final class PrintReportListener implements ActionListener {

	private LocationsPanel owner;

	PrintReportListener(LocationsPanel owner) {

		this.owner = owner;
	}

	@Override
	public final void actionPerformed(ActionEvent ae) {
		final User nw = UserManager.getInstance().authenticate(MainWindow.frame, Settings.getInstance().loginMode);
		if (nw != null) {
			try {
				boolean perm = false;

				if (UserManager.getInstance().isInGroup(nw.id, "group_bo_users")) {
					perm = true;
				}
				if (Settings.getInstance().xReportForAll) {
					perm = true;
				}

				if (perm) {
					// Works out the report location from all locations through
					// RestLogic.getReportLocation before printing.
					int location = RestLogic.getReportLocation(owner.logic.getLocations(-1));
					owner.logic.printReport(1, nw, location);
				} else {
					Dialogs.showError(owner.parent, AppResources.nuAvetiDreptTiparireRaport, AppResources.nuPotContinua);
				}
			} catch (SQLException sqle) {
				Logger.logException(this, sqle);
				Dialogs.showError(owner.parent, sqle.getMessage(), AppResources.nuPotContinua);
			}
		} else {
			Dialogs.showError(owner.parent, AppResources.utilizatorSauParolaIncorecta,
					AppResources.nuPotContinua);
		}
	}
}
