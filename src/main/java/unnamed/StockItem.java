/*
 * Adds unit and quantity, which the shop table shows as columns 1 and 2.
 */
package unnamed;

import java.math.BigDecimal;

public final class StockItem extends ShopItem {
	public final String unit;

	public final BigDecimal quantity;

	public StockItem(int id, String name, String unit, BigDecimal quantity) {
		super(id, name);
		this.unit = unit;
		this.quantity = quantity;
	}
}
