/*
 * A Component class name that TouchMain instantiates, and its tab title.
 */
package unnamed;

public final class PanelDescriptor {
	public final String className, title;

	public PanelDescriptor(String className, String title) {
		this.className = className;
		this.title = title;
	}
}
