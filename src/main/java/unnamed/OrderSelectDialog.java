package unnamed;

import java.awt.GridLayout;
import java.util.Iterator;
import java.util.Vector;

import javax.swing.JDialog;

import ro.ixsanix.utils.Order;

/** Modal: a button per open order, named by its table. Nothing picked leaves both fields null. */
final class OrderSelectDialog extends JDialog {
	Order selected;

	RestaurantTable table;

	OrderSelectDialog(Vector openOrders) {
		super(MainWindow.frame, AppResources.alegetiComanda, true);
		setLayout(new GridLayout(0, 4, 7, 7));
		for (Iterator iter = openOrders.iterator(); iter.hasNext();) {
			final Order order = (Order) iter.next();
			TouchButton b = new TouchButton(order.table.name);
			b.addActionListener(e -> {
				selected = order;
				table = order.table;
				dispose();
			});
			add(b);
		}
		pack();
		setVisible(true);
	}
}
