/*
 * Prints the evening report through EveningReport after authentication. Members of
 * "group_bo_users" may print it, and so may everyone when eveningReportForAll is set.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JPanel;

final class PrintShiftListener implements ActionListener {

	/**
	 * The component passed to EveningReport.print; LocationsPanel passes itself as both panel and
	 * owner.
	 */
	private JPanel panel;

	private LocationsPanel owner;

	PrintShiftListener(LocationsPanel owner, JPanel panel) {

		this.owner = owner;
		this.panel = panel;
	}

	@Override
	public final void actionPerformed(ActionEvent ae) {
		final User nw = UserManager.getInstance().authenticate(MainWindow.frame, Settings.getInstance().loginMode);
		if (nw != null) {
			boolean perm = false;

			if (UserManager.getInstance().isInGroup(nw.id, "group_bo_users")) {
				perm = true;
			}
			if (Settings.getInstance().eveningReportForAll) {
				perm = true;
			}

			if (perm) {
				EveningReport.print(panel, owner.logic, 1, nw);
			} else {
				Dialogs.showError(owner.parent, AppResources.nuAvetiDreptTiparireRaport, AppResources.nuPotContinua);
			}
		} else {
			Dialogs.showError(owner.parent, AppResources.utilizatorSauParolaIncorecta,
					AppResources.nuPotContinua);
		}
	}
}
