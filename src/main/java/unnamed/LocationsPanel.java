/*
 * Builds the touch screen's main view: a left column of actions and a colour legend, and a right
 * area that shows the table buttons of one location at a time. Tables and locations come from
 * RestLogic. Each table gets a TouchButton kept in a map, so later order changes can recolour and
 * relabel it. Location buttons call back into showLocation, which swaps the right area's content
 * and refreshes that location's buttons from the current orders. An optional refresh thread starts
 * once the whole layout exists.
 */
package unnamed;

import java.awt.Color;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.Collection;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.TitledBorder;

import ro.ixsanix.restaurant.gui.touch.TouchMain;
import ro.ixsanix.restaurant.logic.RestLogic;
import ro.ixsanix.utils.Order;

/**
 * Touch panel showing the tables of each location, a column of actions and a
 * colour legend.
 */
public final class LocationsPanel extends JPanel implements ReleasablePanel {

	private static Color orangeColor = Color.ORANGE;

	private static Color redColor = Color.RED;

	public static final Color greenColor = Color.GREEN;

	private static Color yellowColor = Color.YELLOW;

	private static Color whiteColor = Color.WHITE;

	/**
	 * Set once in buildLocations and iterated again by buildActionsPanel, so it must be filled
	 * before the actions panel is built.
	 */
	private Collection locations;

	/**
	 * Maps each location id (a boxed Integer) to its prebuilt panel of table buttons; showLocation
	 * looks panels up here.
	 */
	private Hashtable locationsPanels = new Hashtable();

	/**
	 * Maps each RestaurantTable to its button; updateTableButton ignores tables not present here,
	 * so only tables loaded during construction can be updated.
	 */
	private Hashtable meseButtons = new Hashtable();

	/**
	 * Maps each location button to its location name.
	 */
	private Hashtable locationsButtons = new Hashtable();

	private JPanel right;

	private GridBagConstraints rightConstrains;

	RestLogic logic;

	TouchMain parent;

	private JLabel waiterName;

	private Insets insets = new Insets(7, 7, 7, 7);

	private WaitersListener waitersListener;

	/**
	 * Id of the location last passed to showLocation.
	 */
	int locatieCurenta;

	/**
	 * Wall-clock time in milliseconds of the last refreshLocation call.
	 */
	long lastRefresh;

	public LocationsPanel(RestLogic logic, TouchMain parent, Vector aOrders) {
		this.logic = logic;
		this.parent = parent;
		buildLocations(aOrders);

		// The thread starts only after buildLocations has finished, so it receives a fully built
		// panel.
		if (Settings.getInstance().locationRefresh) {
			Thread th = new LocationRefreshThread(this);
			th.setName("LocationRefreshThread");
			th.start();
		}
	}

	private void buildLocations(Vector aOrders) {

		// Prefers the locations tied to the given orders; if that yields none, falls back to
		// logic.getLocations(-1).
		locations = logic.getLocationsForOrders(aOrders);

		if (locations.size() == 0) {
			locations = logic.getLocations(-1);
		}

		for (Iterator iter = locations.iterator(); iter.hasNext();) {
			final Location loc = (Location) iter.next();
			LocationTablesPanel locationPanel = new LocationTablesPanel(new GridBagLayout());
			locationPanel.setBorder(new TitledBorder(loc.name));
			GridBagConstraints c = new GridBagConstraints();
			c.fill = GridBagConstraints.BOTH;
			c.anchor = GridBagConstraints.CENTER;
			c.insets = insets;
			c.weightx = 1;
			c.weighty = 1;

			// Starting the row at -1 lets the first table, with gridx 0, pass the modulo test and
			// move to row 0; for example, seven tables fill row 0 with gridx 0 to 4 and row 1 with
			// gridx 0 and 1.
			c.gridy = -1;
			c.gridx = 0;

			for (Iterator iterator = logic.getTables(loc.id).iterator(); iterator.hasNext();) {
				// five tables per row
				if ((c.gridx % 5) == 0) {
					c.gridy++;
					c.gridx = 0;
				}

				final RestaurantTable mt = (RestaurantTable) iterator.next();

				TouchButton mb = new TouchButton("<html><center><br>&nbsp;" + mt.name + "<br>&nbsp;</center></html>");
				mb.addActionListener(new TableButtonListener(this, mt));
				meseButtons.put(mt, mb);

				Order order;
				// Sets the new button's first colour and label from the table's current order,
				// with null meaning the table is free.
				if ((order = logic.getOrder(mt)) != null) {

					updateTableButton(mt, order);
				} else {
					updateTableButton(mt, null);
				}

				locationPanel.add(mb, c);
				c.gridx++;
			}
			// The same id later selects this panel in showLocation.
			locationsPanels.put(loc.id, locationPanel);
		}
		// actions
		setLayout(new GridBagLayout());
		GridBagConstraints c = new GridBagConstraints();
		c.fill = GridBagConstraints.BOTH;
		c.anchor = GridBagConstraints.CENTER;
		c.insets = new Insets(2, 2, 2, 2);
		c.weightx = 0.0;
		c.weighty = 1.0;
		c.gridx = 0;
		c.gridy = 0;

		// The actions panel in row 0 takes all vertical slack (weighty 1); the legend below gets
		// weighty 0, so it keeps its preferred height.
		add(buildActionsPanel(), c);

		c.gridy = 1;
		c.weighty = 0;

		// legenda
		JPanel legenda = new JPanel(new GridBagLayout());
		GridBagConstraints cl = new GridBagConstraints();
		legenda.setBorder(new TitledBorder(AppResources.legenda));
		cl.fill = GridBagConstraints.HORIZONTAL;
		cl.anchor = GridBagConstraints.CENTER;
		cl.insets = new Insets(3, 2, 3, 2);
		cl.weightx = 0.0;
		cl.weighty = 0.0;
		cl.gridx = 0;
		cl.gridy = 0;
		// Legend rows pair each colour sample with its resource label, using the same colours that
		// updateTableButton applies.
		legenda.add(new ColorSample(redColor), cl);
		cl.gridx = 1;
		legenda.add(new JLabel(AppResources.laPlata), cl);
		cl.gridy++;
		cl.gridx = 0;
		legenda.add(new ColorSample(orangeColor), cl);
		cl.gridx = 1;
		legenda.add(new JLabel(AppResources.clientiFideli), cl);
		cl.gridy++;
		cl.gridx = 0;
		legenda.add(new ColorSample(yellowColor), cl);
		cl.gridx = 1;
		legenda.add(new JLabel(AppResources.clienti), cl);
		cl.gridy++;
		cl.gridx = 0;
		legenda.add(new ColorSample(greenColor), cl);
		cl.gridx = 1;
		legenda.add(new JLabel(AppResources.protocol), cl);

		add(legenda, c);

		// buttons
		c.gridx = 1;
		c.gridy = 0;
		c.gridheight = 2;
		c.weightx = 1;
		c.weighty = 1.0;

		right = new JPanel(new GridBagLayout());
		rightConstrains = new GridBagConstraints();
		rightConstrains.fill = GridBagConstraints.BOTH;
		rightConstrains.anchor = GridBagConstraints.CENTER;
		rightConstrains.insets = insets;
		rightConstrains.weightx = 1;
		rightConstrains.weighty = 1;
		rightConstrains.gridx = 0;
		rightConstrains.gridy = 0;
		// Uses whichever key the Hashtable iterator returns first as the starting location;
		// Hashtable order is not insertion order, so this need not be the first location listed.
		// If no panel was built, -1 is passed on.
		int locatie = -1;
		for (Iterator iterator = locationsPanels.keySet().iterator(); iterator.hasNext();) {
			locatie = ((Integer) iterator.next()).intValue();
			break;
		}

		showLocation(locatie);
		add(right, c);
	}

	@Override
	public final void release() {
		logic.removeListener(waitersListener);
	}

	private JPanel buildActionsPanel() {
		JPanel instructiuni = new JPanel(new GridBagLayout());
		GridBagConstraints ci1 = new GridBagConstraints();
		instructiuni.setBorder(new TitledBorder(AppResources.actiuni));
		ci1.fill = GridBagConstraints.BOTH;
		ci1.anchor = GridBagConstraints.CENTER;
		ci1.insets = new Insets(3, 2, 3, 2);
		ci1.weightx = 0.0;
		ci1.weighty = 1.0;
		ci1.gridheight = 1;
		ci1.gridx = 0;
		ci1.gridy = 0;
		ci1.weighty = 0.0;
		// clock
		instructiuni.add(new ClockPanel(), ci1);
		// login
		ci1.gridy++;
		// Rows after the clock get weighty 1, so the waiter label and the buttons share the extra
		// height.
		ci1.weighty = 1.0;
		waiterName = new JLabel(AppResources.neautentificat);
		waiterName.setForeground(Color.RED);
		waiterName.setFont(new Font(null, Font.BOLD, Settings.getInstance().waiterNameFontSize));
		instructiuni.add(waiterName, ci1);

		ci1.gridy++;

		// One button per location; the loop's update clause advances gridy, so after the loop
		// gridy points at the first free row.
		for (Iterator iterator = locations.iterator(); iterator.hasNext(); ci1.gridy++) {
			final Location location = (Location) iterator.next();
			TouchButton b = new TouchButton("<html><center>" + location.name + "<br></center></html>");

			locationsButtons.put(b, location.name);
			b.addActionListener(new LocationButtonListener(this,location));
			instructiuni.add(b, ci1);
		}

		// logout
		instructiuni.add(new JLabel(""), ci1);
		ci1.gridy++;
		TouchButton logout = new TouchButton("<html><center>Logout<br></center></html>");
		logout.addActionListener(new LogoutListener(this));
		instructiuni.add(logout, ci1);

		instructiuni.add(new JLabel(""), ci1);
		ci1.gridy++;

		// tiparire factura
		TouchButton prtBill = new TouchButton("<html><center>Retiparire note<br></center></html>");
		prtBill.addActionListener(new PrintBillListener(this));
		instructiuni.add(prtBill, ci1);
		ci1.gridy++;

		// Each optional button advances gridy only when it is added, so a disabled button leaves
		// no empty row.
		if (Settings.getInstance().xReportButton) {
			// tiparire raport x
			TouchButton prtX = new TouchButton("<html><center>X<br></center></html>");
			prtX.addActionListener(new PrintReportListener(this));
			instructiuni.add(prtX, ci1);
			ci1.gridy++;
		}

		if (Settings.getInstance().eveningReportButton) {
			// tiparire raport seara
			TouchButton prtShift = new TouchButton("<html><center>Seara<br></center></html>");
			prtShift.addActionListener(new PrintShiftListener(this, this));
			instructiuni.add(prtShift, ci1);
			ci1.gridy++;
		}

		if (Settings.getInstance().administrationButton) {
			// administrare
			TouchButton prtAdmin = new TouchButton("<html><center>Administrare<br></center></html>");
			prtAdmin.addActionListener(new AdministrationListener());
			instructiuni.add(prtAdmin, ci1);
			ci1.gridy++;
		}

		// exit
		TouchButton exit = new TouchButton("<html><center>Exit<br></center></html>");
		exit.addActionListener(new ExitListener(this));
		instructiuni.add(exit, ci1);

		return instructiuni;
	}

	/**
	 * Replaces the right area's single child with the chosen location's panel, refreshes its
	 * buttons and records it as current. Hiding the area during the swap and showing it again
	 * makes Swing lay out and repaint the new content.
	 */
	void showLocation(int location) {

		JPanel lp = (JPanel) locationsPanels.get(location);
		right.removeAll();
		right.add(lp, rightConstrains);
		right.setVisible(false);
		refreshLocation(location);

		right.setVisible(true);
		locatieCurenta = location;
	}

	/**
	 * Synchronized on the panel, so two callers cannot interleave updates to the same buttons;
	 * reads each table's current order from logic and recolours its button.
	 */
	final synchronized void refreshLocation(int location) {
		// actualizare meselor
		final Vector meseLocatie = logic.getTables(location);
		for (Iterator iterator = meseLocatie.iterator(); iterator.hasNext();) {
			RestaurantTable mt = (RestaurantTable) iterator.next();
			updateTableButton(mt, logic.getOrder(mt));
		}

		lastRefresh = System.currentTimeMillis();
	}

	/**
	 * Checks colours in a fixed order: isLaPlata gives red, then isProtocol green, then
	 * isClientFidel orange, and any other order yellow, so an order that is both isLaPlata and
	 * isProtocol shows red. A null order shows the table as free in white. The label is the table
	 * name, with the waiter's name on a second line when the order's user resolves to a User.
	 */
	public final void updateTableButton(final RestaurantTable mt, final Order order) {
		JButton mb;
		// Tables without a button are ignored.
		if ((mb = (JButton) meseButtons.get(mt)) == null) {
			return;
		}

		if (order != null) {
			// masa ocupata
			final Color color;
			if (order.isLaPlata()) {
				color = redColor;
			} else if (order.isProtocol()) {
				color = greenColor;
			} else if (order.isClientFidel()) {
				color = orangeColor;
			} else {
				color = yellowColor;
			}
			mb.setBackground(color);

			User waiter = UserManager.getInstance().findUser(order.getUser());
			String waiterName = "";
			if (waiter != null) {
				waiterName = "<br>" + waiter.name;
			}

			mb.setText("<html><center>" + mt.name + waiterName + "</center></html>");
			
			// Toggling visibility forces the button to repaint with its new colour and text.
			mb.setVisible(false);
			mb.setVisible(true);
		} else {
			// masa libera
			mb.setBackground(whiteColor);
			mb.setText("<html><center>" + mt.name + "<br></center></html>");
			
			mb.setVisible(false);
			mb.setVisible(true);
		}
	}

	/**
	 * A non-null u is a login: it shows the name, makes u the current RestLogic user and logs the
	 * action. A null u is a logout: the label returns to the unauthenticated text, and the logout
	 * is logged for pw only when pw is non-null.
	 */
	public final void updateWaiter(User u, User pw) {
		if (u != null) {
			// login
			waiterName.setText(u.name);
			RestLogic.setCurrentUser(u);
			UserManager.getInstance().logAction(u.id, AppResources.login);
		} else {
			// logout
			waiterName.setText(AppResources.neautentificat);
			if (pw != null) {
				UserManager.getInstance().logAction(pw.id, AppResources.logout);
			}
		}
	}
}
