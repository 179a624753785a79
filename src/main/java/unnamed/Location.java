/*
 * Id and name; toString returns the name, which option dialogs show as the label.
 */
package unnamed;

public class Location {
	public final int id;

	public final String name;

	public Location(int id, String name) {
		this.id = id;
		this.name = name;
	}

	@Override
	public String toString() {
		return name;
	}
}
