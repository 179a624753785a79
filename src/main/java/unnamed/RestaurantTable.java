package unnamed;

/** Equal by id, so a table read again finds its button. */
public final class RestaurantTable {
	public final int id;

	public final String name;

	public RestaurantTable(int id, String name) {
		this.id = id;
		this.name = name;
	}

	@Override
	public final boolean equals(Object o) {
		return o instanceof RestaurantTable && ((RestaurantTable) o).id == id;
	}

	@Override
	public final int hashCode() {
		return id;
	}
}
