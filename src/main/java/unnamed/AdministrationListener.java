/*
 * Each click builds a new window holding a new ShopModificationsPanel; pack sizes the window to
 * the panel's preferred size before it is shown.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JFrame;

import ro.ixsanix.restaurant.gui.shop.ShopModificationsPanel;

/** Opens the back-office window. */
final class AdministrationListener implements ActionListener {
	@Override
	public final void actionPerformed(ActionEvent ae) {
		JFrame window = new JFrame(AppResources.administrare);
		window.add(new ShopModificationsPanel());
		window.pack();
		window.setVisible(true);
	}
}
