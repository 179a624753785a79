/*
 * Holds the application's single JDBC connection and turns rows into locations, tables, open
 * orders and waiter totals. Reads go through query and writes through update, both synchronized on
 * the instance. Both log SQL errors instead of throwing, so a failed call looks like an empty
 * result or a silent no-op. Bills, receipts and reports are built as text and appended by print to
 * a path from the settings; the logged-in waiter is a static field shared by all screens.
 */
package ro.ixsanix.restaurant.logic;

import java.io.FileWriter;
import java.io.IOException;
import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Collection;
import java.util.Iterator;
import java.util.Vector;

import javax.swing.JOptionPane;

import ro.deversoft.utils.noarch.Logger;
import ro.ixsanix.utils.Order;
import unnamed.AccessLocation;
import unnamed.AppResources;
import unnamed.Location;
import unnamed.MainWindow;
import unnamed.RestaurantTable;
import unnamed.Settings;
import unnamed.User;
import unnamed.UserManager;
import unnamed.WaitersListener;

/** The restaurant's data, in the database at the settings' url, and its printouts. */
public final class RestLogic {
	private static RestLogic instance;

	private static User currentUser;

	private Connection con;

	/**
	 * orders() reads the columns by position: order id, table id, table name, waiter id, then the
	 * three flags. The text ends inside the WHERE clause, so callers can append AND conditions or
	 * ORDER BY.
	 */
	private static final String ORDERS = "SELECT o.id, t.id, t.name, o.user_id, o.la_plata, o.protocol, o.client_fidel "
			+ "FROM orders o JOIN tables t ON t.id = o.table_id WHERE NOT o.closed";

	public static synchronized RestLogic getInstance() {
		if (instance == null) {
			instance = new RestLogic();
		}
		return instance;
	}

	/** The tables and sample rows are created on the first start. */
	private RestLogic() {
		try {
			con = DriverManager.getConnection(Settings.getInstance().url);
			// Unquoted table names are stored in upper case, hence LOCATIONS. The script runs only
			// when that table is absent, so an existing database is kept.
			if (!con.getMetaData().getTables(null, null, "LOCATIONS", null).next()) {
				con.createStatement().execute("RUNSCRIPT FROM 'classpath:/restaurant.sql'");
			}
		} catch (SQLException e) {
			// The assignment in getInstance never happens, so instance stays null and the next
			// call tries to connect again.
			throw new IllegalStateException(e);
		}
	}

	public static void setCurrentUser(User u) {
		currentUser = u;
	}

	public static User getCurrentUser() {
		return currentUser;
	}

	/** The rows of a query, each an Object[]; none when it fails. */
	public final synchronized Vector query(String sql, Object... args) {
		Vector rows = new Vector();
		try (PreparedStatement ps = prepare(sql, args); ResultSet rs = ps.executeQuery()) {
			while (rs.next()) {
				Object[] r = new Object[rs.getMetaData().getColumnCount()];
				for (int i = 0; i < r.length; i++) {
					r[i] = rs.getObject(i + 1);
				}
				rows.add(r);
			}
		} catch (SQLException e) {
			Logger.logException(this, e);
		}
		return rows;
	}

	public final synchronized void update(String sql, Object... args) {
		try (PreparedStatement ps = prepare(sql, args)) {
			ps.executeUpdate();
		} catch (SQLException e) {
			Logger.logException(this, e);
		}
	}

	/**
	 * Binds args in order to the ? markers with setObject; each caller closes the statement with
	 * try-with-resources.
	 */
	private PreparedStatement prepare(String sql, Object... args) throws SQLException {
		PreparedStatement ps = con.prepareStatement(sql);
		for (int i = 0; i < args.length; i++) {
			ps.setObject(i + 1, args[i]);
		}
		return ps;
	}

	/** The locations of a type, -1 for all. */
	public final Vector getLocations(int type) {
		// ? IN (-1, type) holds for every row when the argument is -1, and otherwise only where
		// type equals it; for example, 1 keeps only access locations.
		return locations("SELECT id, name, type FROM locations WHERE ? IN (-1, type) ORDER BY id", type);
	}

	public final AccessLocation getLocation(String id) {
		Vector v = locations("SELECT id, name, type FROM locations WHERE id = ? AND type = 1", id);
		return v.isEmpty() ? null : (AccessLocation) v.get(0);
	}

	private Vector locations(String sql, Object arg) {
		Vector v = new Vector();
		for (Iterator iter = query(sql, arg).iterator(); iter.hasNext();) {
			Object[] r = (Object[]) iter.next();
			int id = (Integer) r[0];
			v.add((Integer) r[2] == 1 ? new AccessLocation(id, (String) r[1]) : new Location(id, (String) r[1]));
		}
		return v;
	}

	/** The locations that hold the tables of these orders. */
	public final Vector getLocationsForOrders(Vector orders) {
		Vector v = new Vector();
		// Runs one tables query per location and keeps a location once if any order's table is
		// among its tables. contains works on freshly read objects because RestaurantTable
		// compares ids. The result stays in location id order.
		for (Iterator iter = getLocations(-1).iterator(); iter.hasNext();) {
			Location l = (Location) iter.next();
			Vector tables = getTables(l.id);
			for (Iterator o = orders.iterator(); o.hasNext();) {
				if (tables.contains(((Order) o.next()).table) && !v.contains(l)) {
					v.add(l);
				}
			}
		}
		return v;
	}

	public final Vector getTables(int location) {
		Vector v = new Vector();
		for (Iterator iter = query("SELECT id, name FROM tables WHERE location = ? ORDER BY id", location).iterator(); iter.hasNext();) {
			Object[] r = (Object[]) iter.next();
			v.add(new RestaurantTable((Integer) r[0], (String) r[1]));
		}
		return v;
	}

	public final Vector getOpenOrders() {
		return orders(ORDERS + " ORDER BY o.id");
	}

	/** The open order of a table, or null. */
	public final Order getOrder(RestaurantTable table) {
		// The table filter is appended to the open-order condition, so a closed order of the table
		// is never returned.
		Vector v = orders(ORDERS + " AND t.id = ?", table.id);
		return v.isEmpty() ? null : (Order) v.get(0);
	}

	private Vector orders(String sql, Object... args) {
		Vector v = new Vector();
		for (Iterator iter = query(sql, args).iterator(); iter.hasNext();) {
			Object[] r = (Object[]) iter.next();
			v.add(new Order((Integer) r[0], new RestaurantTable((Integer) r[1], (String) r[2]), (Integer) r[3], (Boolean) r[4],
					(Boolean) r[5], (Boolean) r[6]));
		}
		return v;
	}

	public final Order openOrder(RestaurantTable table, User waiter) {
		// Only table and waiter are inserted, and the other columns take their defaults. Reading
		// the order back through getOrder gives it its generated id.
		update("INSERT INTO orders(table_id, user_id) VALUES(?, ?)", table.id, waiter.id);
		return getOrder(table);
	}

	/** Listeners are never added here, so there is none to remove. */
	public final void removeListener(WaitersListener l) {
	}

	/** Today's orders per waiter: name, orders and total. */
	public final Vector getWaiterTotals() {
		// The LEFT JOIN repeats an order once per line, hence COUNT(DISTINCT o.id). An order
		// without lines still counts, and COALESCE turns an empty sum into 0.
		return query("SELECT u.name, COUNT(DISTINCT o.id), COALESCE(SUM(l.quantity * l.price), 0) FROM orders o "
				+ "JOIN users u ON u.id = o.user_id LEFT JOIN order_lines l ON l.order_id = o.id "
				+ "WHERE o.created = CURRENT_DATE GROUP BY u.name ORDER BY u.name");
	}

	public final void printBill(Order order, RestaurantTable table) {
		print(Settings.getInstance().printer, "NOTA DE PLATA\n" + table.name + "\n"
				+ UserManager.getInstance().findUser(order.getUser()).name + "\n" + lines(order));
	}

	public final void printFiscalReceipt(Order order, boolean copy) {
		print(Settings.getInstance().fiscalPrinter, (copy ? "DUPLICAT\n" : "") + "BON FISCAL\n" + lines(order));
	}

	/**
	 * Each line shows product, quantity, price and their product, and the values are summed: 2 x
	 * 12.50 = 25.00 and 3 x 8.00 = 24.00 give TOTAL 49.00.
	 */
	private String lines(Order order) {
		String text = "";
		BigDecimal total = BigDecimal.ZERO;
		for (Iterator iter = query("SELECT product, quantity, price FROM order_lines WHERE order_id = ?", order.id).iterator(); iter.hasNext();) {
			Object[] r = (Object[]) iter.next();
			BigDecimal value = ((BigDecimal) r[2]).multiply(BigDecimal.valueOf((Integer) r[1]));
			text += r[0] + " " + r[1] + " x " + r[2] + " = " + value + "\n";
			total = total.add(value);
		}
		return text + "TOTAL " + total;
	}

	/** The id of the location the user picks, -1 (all) when none. */
	public static int getReportLocation(Collection locations) {
		Object[] l = locations.toArray();
		// The options are Location objects labelled by toString; closing the dialog returns -1,
		// which here means all locations.
		int i = JOptionPane.showOptionDialog(MainWindow.frame, AppResources.alegetiLocatia, "X", JOptionPane.DEFAULT_OPTION,
				JOptionPane.QUESTION_MESSAGE, null, l, null);
		return i < 0 ? -1 : ((Location) l[i]).id;
	}

	/** X report: today's order count and total for the location, -1 for all. */
	public final synchronized void printReport(int type, User user, int location) throws SQLException {
		// Unlike query, a SQL failure is thrown to the caller. The aggregate always yields one
		// row, so rs.next() is not checked.
		try (PreparedStatement ps = prepare("SELECT COUNT(DISTINCT o.id), COALESCE(SUM(l.quantity * l.price), 0) FROM orders o "
				+ "JOIN tables t ON t.id = o.table_id LEFT JOIN order_lines l ON l.order_id = o.id "
				+ "WHERE o.created = CURRENT_DATE AND ? IN (-1, t.location)", location); ResultSet rs = ps.executeQuery()) {
			rs.next();
			print(Settings.getInstance().printer, "RAPORT X\nComenzi " + rs.getInt(1) + "\nTotal " + rs.getBigDecimal(2) + "\n" + user.name);
		}
	}

	/** A printer is a file or device path. */
	public final void print(String printer, String text) {
		// With append true, each printout is added after the file's existing text.
		try (FileWriter out = new FileWriter(printer, true)) {
			out.write(text + "\n\n");
		} catch (IOException e) {
			Logger.logException(this, e);
		}
	}
}
