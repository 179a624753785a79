/*
 * Immutable id and name, as read from the users table.
 */
package unnamed;

public final class User {
	public final int id;

	public final String name;

	public User(int id, String name) {
		this.id = id;
		this.name = name;
	}
}
