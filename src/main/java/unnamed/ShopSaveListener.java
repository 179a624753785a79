/*
 * Receives saved elements from the shop panel and appends them to its item list; updates to
 * existing elements are ignored.
 */
package unnamed;

import ro.ixsanix.restaurant.gui.shop.ShopModificationsPanel;

/**
 * Adds each saved {@link ShopItem} to the panel's item list.
 */
public final class ShopSaveListener implements ElementListener {
	private ShopModificationsPanel panel;

	public ShopSaveListener(ShopModificationsPanel panel) {
		this.panel = panel;
	}

	@Override
	public void onAction(Object element) {
		// The element must be a ShopItem, otherwise the cast throws.
		ShopItem pr = (ShopItem) element;
		ShopModificationsPanel.accessItemList(panel).add(pr);
	}

	@Override
	public void onUpdate(Object element, Object oldElement, int modifiedColumn) {}
}
