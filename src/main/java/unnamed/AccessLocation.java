/*
 * A Location that RestLogic creates for rows of type 1.
 */
package unnamed;

public final class AccessLocation extends Location {
	public AccessLocation(int id, String name) {
		super(id, name);
	}
}
