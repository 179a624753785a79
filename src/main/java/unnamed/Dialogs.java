/*
 * Thin JOptionPane wrappers: confirm is true only for Yes, so No and closing both give false;
 * showError blocks until dismissed.
 */
package unnamed;

import java.awt.Component;

import javax.swing.JOptionPane;

public final class Dialogs {
	public static boolean confirm(Component parent, String message, String title) {
		return JOptionPane.showConfirmDialog(parent, message, title, JOptionPane.YES_NO_OPTION) == JOptionPane.YES_OPTION;
	}

	public static void showError(Component parent, String message, String title) {
		JOptionPane.showMessageDialog(parent, message, title, JOptionPane.ERROR_MESSAGE);
	}
}
