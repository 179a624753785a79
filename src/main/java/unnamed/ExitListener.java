/*
 * Action listener that asks for confirmation in a dialog over the given panel and ends the
 * application only when the user confirms.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JPanel;

final class ExitListener implements ActionListener {

	private JPanel parentPanel;

	ExitListener(JPanel parentPanel){
		this.parentPanel  = parentPanel;
	}
	@Override
	public final void actionPerformed(ActionEvent ae) {
		if (Dialogs.confirm(parentPanel, AppResources.doritiSaInchidetiProgramul,
				AppResources.confirmare)) {
			Application.exit();
		}
	}
}
