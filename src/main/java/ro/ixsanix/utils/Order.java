/*
 * An immutable snapshot of one open order, as RestLogic builds it from a row: the id, the table,
 * the waiter's user id, and flags read from la_plata, protocol and client_fidel. Later database
 * changes need a fresh read.
 */
package ro.ixsanix.utils;

import unnamed.RestaurantTable;

/** An order of a table; user is the waiter's id. */
public final class Order {
	public final int id;

	public final RestaurantTable table;

	private final int user;

	private final boolean laPlata, protocol, clientFidel;

	public Order(int id, RestaurantTable table, int user, boolean laPlata, boolean protocol, boolean clientFidel) {
		this.id = id;
		this.table = table;
		this.user = user;
		this.laPlata = laPlata;
		this.protocol = protocol;
		this.clientFidel = clientFidel;
	}

	public final boolean isLaPlata() {
		return laPlata;
	}

	public final boolean isProtocol() {
		return protocol;
	}

	public final boolean isClientFidel() {
		return clientFidel;
	}

	public final int getUser() {
		return user;
	}
}
