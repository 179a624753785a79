/*
 * Handles element actions from the shop modifications panel by deleting a StockItem through
 * StockManager after confirmation.
 */
package unnamed;

import ro.ixsanix.restaurant.gui.shop.ShopModificationsPanel;

/**
 * Asks for confirmation, then removes the element and refreshes the panel's
 * item table.
 */
public final class ShopRemoveListener implements ElementListener {
	private ShopModificationsPanel panel;

	public ShopRemoveListener(ShopModificationsPanel panel) {
		this.panel = panel;
	}

	@Override
	public void onAction(Object element) {

		if (Dialogs.confirm(MainWindow.frame, AppResources.unitateMasuraStergem, AppResources.confirmare)) {

			// The element must be a StockItem or the cast throws; the table is refreshed after
			// removal, so it shows the new state.
			StockManager.getInstance().remove((StockItem) element);
			ShopModificationsPanel.accessItemTable(panel).refresh();
		}
	}

	/**
	 * Updates are ignored.
	 */
	@Override
	public void onUpdate(Object element, Object oldElement, int modifiedColumn) {}

}
