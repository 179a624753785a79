/*
 * ShopModificationsPanel's buttons call onAction with the selected stock item.
 */
package unnamed;

public interface ElementListener {
	void onAction(Object element);

	void onUpdate(Object element, Object oldElement, int modifiedColumn);
}
