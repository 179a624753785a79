/*
 * Id and name; toString returns the name, which is what a JList shows.
 */
package unnamed;

public class ShopItem {
	public final int id;

	public final String name;

	public ShopItem(int id, String name) {
		this.id = id;
		this.name = name;
	}

	@Override
	public String toString() {
		return name;
	}
}
