/*
 * Shows the stock items in a read-only table beside a list, with Salveaza and Sterge buttons
 * below. Each button takes the selected row, fetches the stock item at that index from
 * StockManager's Vector (the same one the table shows), hands it to its listener, then reloads the
 * list. The listeners receive the panel itself, and the static accessors give outside code such as
 * the test its list Vector and item table.
 */
package ro.ixsanix.restaurant.gui.shop;

import java.awt.BorderLayout;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

import unnamed.AppResources;
import unnamed.ElementListener;
import unnamed.RowAccessor;
import unnamed.ShopRemoveListener;
import unnamed.ShopSaveListener;
import unnamed.StockItem;
import unnamed.StockManager;
import unnamed.VectorTable;

/** Back office: the stock items, and the items saved from them; a button hands the selected item to each listener. */
public final class ShopModificationsPanel extends JPanel {
	private Vector itemList = new Vector();

	private JList list = new JList(itemList);

	/**
	 * Column 0 gives the name, 1 the unit and any other the quantity, matching the three
	 * coloaneStoc headers; setValueAt is empty because no cell is editable.
	 */
	private VectorTable itemTable = new VectorTable(StockManager.getInstance().getItems(), new RowAccessor() {
		public boolean isCellEditable(int row, int column) {
			return false;
		}

		public void setValueAt(Object value, int row, int column, Vector data) {
		}

		public Object getValueAt(int row, int column, Vector data) {
			StockItem item = (StockItem) data.get(row);
			return column == 0 ? item.name : column == 1 ? item.unit : item.quantity;
		}
	}, AppResources.coloaneStoc);

	public ShopModificationsPanel() {
		super(new BorderLayout());
		add(new JScrollPane(itemTable));
		add(new JScrollPane(list), BorderLayout.EAST);
		JPanel buttons = new JPanel();
		buttons.add(button(AppResources.salveaza, new ShopSaveListener(this)));
		buttons.add(button(AppResources.sterge, new ShopRemoveListener(this)));
		add(buttons, BorderLayout.SOUTH);
	}

	private JButton button(String text, final ElementListener listener) {
		JButton b = new JButton(text);
		b.addActionListener(e -> {
			int row = itemTable.getSelectedRow();
			// Row -1 means nothing is selected, so the click does nothing.
			if (row >= 0) {
				listener.onAction(StockManager.getInstance().getItems().get(row));
				// The JList gets no notice when the Vector changes, so setListData rebuilds its
				// model from the current contents.
				list.setListData(itemList);
			}
		});
		return b;
	}

	public static Vector accessItemList(ShopModificationsPanel panel) {
		return panel.itemList;
	}

	public static VectorTable accessItemTable(ShopModificationsPanel panel) {
		return panel.itemTable;
	}
}
