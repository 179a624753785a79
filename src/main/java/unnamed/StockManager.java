/*
 * Loads every stock row in id order on the first getInstance, into one Vector that getItems
 * returns as is, so the shop table reads it live. remove deletes the row by id, then drops the
 * object from the Vector. StockItem keeps Object equality, so memory changes only for an instance
 * taken from getItems.
 */
package unnamed;

import java.math.BigDecimal;
import java.util.Iterator;
import java.util.Vector;

import ro.ixsanix.restaurant.logic.RestLogic;

/** The stock items, read once from the database. */
public final class StockManager {
	private static StockManager instance;

	private Vector items = new Vector();

	public static synchronized StockManager getInstance() {
		if (instance == null) {
			instance = new StockManager();
		}
		return instance;
	}

	private StockManager() {
		for (Iterator iter = RestLogic.getInstance().query("SELECT id, name, unit, quantity FROM stock_items ORDER BY id").iterator(); iter.hasNext();) {
			Object[] r = (Object[]) iter.next();
			items.add(new StockItem((Integer) r[0], (String) r[1], (String) r[2], (BigDecimal) r[3]));
		}
	}

	public final Vector getItems() {
		return items;
	}

	public final void remove(StockItem item) {
		RestLogic.getInstance().update("DELETE FROM stock_items WHERE id = ?", item.id);
		items.remove(item);
	}
}
