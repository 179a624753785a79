/*
 * Drives the whole application through its Swing components. The settings point at an in-memory
 * database and temporary printer files, and MainWindow starts once. Each test presses buttons by
 * text and answers modal dialogs from a helper thread. All tests share one frame and one database,
 * so rows one test adds or deletes remain for later tests.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.*;
import java.io.File;
import java.nio.file.Files;
import java.util.Vector;

import javax.swing.*;

import org.junit.jupiter.api.*;

import ro.ixsanix.restaurant.gui.shop.ShopModificationsPanel;
import ro.ixsanix.restaurant.logic.RestLogic;
import ro.ixsanix.restaurant.modules.acces.Module;
import ro.ixsanix.restaurant.modules.acces.gui.AccesFOPanel;

/** The jobs, as MainWindow starts them, on the sample data in memory. */
class TouchScreenTest {
	static Settings settings = Settings.getInstance();

	static JFrame frame;

	@BeforeAll
	static void start() throws Exception {
		// Set before MainWindow starts, because RestLogic reads the url only when connecting.
		// DB_CLOSE_DELAY=-1 keeps the in-memory database for the JVM's lifetime.
		settings.url = "jdbc:h2:mem:test;DB_CLOSE_DELAY=-1";
		// print appends, so these files collect every test's output and the checks use contains.
		settings.printer = File.createTempFile("printer", "").getPath();
		settings.fiscalPrinter = File.createTempFile("fiscal", "").getPath();
		MainWindow.main(new String[] { "-acceslocations", "3", "-hardwarereader", "true" });
		frame = MainWindow.frame;
	}

	@BeforeEach
	void logout() {
		// Each test starts logged out on the Salon location, so buttons found by text belong to
		// its tables.
		RestLogic.setCurrentUser(null);
		press(frame, "Salon");
	}

	/** The showing components of a kind under c. */
	static Vector all(Container c, Class kind) {
		// Recurses into every child as a Container but collects only showing components of the
		// kind, so hidden tabs add nothing.
		Vector v = new Vector();
		for (Component x : c.getComponents()) {
			if (kind.isInstance(x) && x.isShowing()) {
				v.add(x);
			}
			v.addAll(all((Container) x, kind));
		}
		return v;
	}

	/**
	 * Returns the first depth-first match whose text contains the given text, or null, on which
	 * press throws.
	 */
	static JButton button(Container c, String text) {
		for (Object b : all(c, JButton.class)) {
			if (((JButton) b).getText().contains(text)) {
				return (JButton) b;
			}
		}
		return null;
	}

	static void press(Container c, String text) {
		button(c, text).doClick();
	}

	/** Presses a button under c; each step answers a dialog: its text fields, then the index of the button to press. */
	static Vector<String> answer(Container c, String text, Object[]... steps) throws Exception {
		Vector<String> seen = new Vector<>();
		// For each step, the helper polls up to 10 s for a showing Dialog and keeps the last one
		// listed. It waits 200 ms, then records the dialog's label texts joined by |. It fills the
		// dialog's text fields in order from step[1], clicks button step[0] on the event thread,
		// and waits until the dialog closes.
		Thread t = new Thread(() -> {
			for (Object[] step : steps) {
				Dialog d = null;
				for (int i = 0; d == null && i < 100; i++) {
					sleep(100);
					for (Window w : Window.getWindows()) {
						d = w instanceof Dialog && w.isShowing() ? (Dialog) w : d;
					}
				}
				sleep(200);
				String s = "";
				for (Object l : all(d, JLabel.class)) {
					s += "|" + ((JLabel) l).getText();
				}
				seen.add(s);
				Vector fields = all(d, JTextField.class), buttons = all(d, JButton.class);
				for (int i = 1; i < step.length; i++) {
					((JTextField) fields.get(i - 1)).setText((String) step[i]);
				}
				SwingUtilities.invokeLater(((JButton) buttons.get((Integer) step[0]))::doClick);
				while (d.isShowing()) {
					sleep(50);
				}
			}
		});
		t.start();
		// Modal dialogs shown from this thread block the press until the helper closes them; join
		// then waits at most 20 s.
		press(c, text);
		t.join(20000);
		return seen;
	}

	static void sleep(long ms) {
		try {
			Thread.sleep(ms);
		} catch (InterruptedException e) {
		}
	}

	static String printed(String printer) throws Exception {
		return Files.readString(new File(printer).toPath());
	}

	/**
	 * Steps for answer: the button index first, then the field texts; YES clicks button 0 and NO
	 * button 1.
	 */
	static final Object[] ION = { 0, "Ion", "1111" }, MARIA = { 0, "Maria", "2222" }, YES = { 0 }, NO = { 1 };

	@Test
	void tablesShowTheirOrdersColourAndWaiter() {
		assertEquals(Color.RED, button(frame, "Masa 1").getBackground());
		assertTrue(button(frame, "Masa 1").getText().contains("Ion"));
		assertEquals(Color.GREEN, button(frame, "Masa 2").getBackground());
		assertTrue(button(frame, "Masa 2").getText().contains("Maria"));
		assertEquals(Color.ORANGE, button(frame, "Masa 3").getBackground());
		assertEquals(Color.WHITE, button(frame, "Masa 4").getBackground());
	}

	@Test
	void locationButtonShowsItsTables() {
		press(frame, "Terasa");
		assertEquals(Color.YELLOW, button(frame, "Terasa 1").getBackground());
		assertNull(button(frame, "Masa 1"));
	}

	@Test
	void loginOpensTheTableAndLogoutClearsTheWaiter() throws Exception {
		// Only the login dialog appears, and the free table then gets an order of the new waiter.
		assertEquals(1, answer(frame, "Masa 5", ION).size());
		assertEquals(Color.YELLOW, button(frame, "Masa 5").getBackground());
		assertEquals("Ion", RestLogic.getCurrentUser().name);
		press(frame, "Logout");
		assertNull(RestLogic.getCurrentUser());
		assertEquals(2, RestLogic.getInstance().query("SELECT 1 FROM actions WHERE user_id = 1").size());
	}

	@Test
	void wrongLoginShowsAnError() throws Exception {
		assertTrue(answer(frame, "Masa 6", new Object[] { 0, "Ion", "0" }, YES).get(1).contains(AppResources.utilizatorSauParolaIncorecta));
		assertEquals(Color.WHITE, button(frame, "Masa 6").getBackground());
	}

	@Test
	void reprintPrintsBillAndFiscalReceipt() throws Exception {
		assertEquals(4, answer(frame, "Retiparire", MARIA, YES, YES, YES).size());
		assertTrue(printed(settings.printer).contains("NOTA DE PLATA\nMasa 1\nIon\nCiorba 2 x 12.50 = 25.00\nBere 3 x 8.00 = 24.00\nTOTAL 49.00"));
		assertTrue(printed(settings.fiscalPrinter).contains("DUPLICAT\nBON FISCAL\n"));
	}

	@Test
	void xReportNeedsTheGroup() throws Exception {
		answer(frame, "X", MARIA, new Object[] { 1 });
		assertTrue(printed(settings.printer).contains("RAPORT X\nComenzi 1\nTotal 20.00\nMaria"));
		assertTrue(answer(frame, "X", ION, YES).get(1).contains(AppResources.nuAvetiDreptTiparireRaport));
		// Renaming order_lines makes the report query fail, so the third dialog has to show a
		// message naming that table. The name is restored before asserting, so a failed check does
		// not break later tests.
		RestLogic.getInstance().update("ALTER TABLE order_lines RENAME TO l");
		Vector<String> seen = answer(frame, "X", MARIA, new Object[] { 1 }, YES);
		RestLogic.getInstance().update("ALTER TABLE l RENAME TO order_lines");
		assertTrue(seen.get(2).contains("ORDER_LINES"));
	}

	@Test
	void eveningReportPrintsTotalsPerWaiter() throws Exception {
		answer(frame, "Seara", MARIA, YES);
		assertTrue(printed(settings.printer).contains("Maria 2 65.00\nTotal 148.00\nMaria"));
	}

	@Test
	void administrationOpensTheShopPanelThatSavesAndRemoves() throws Exception {
		press(frame, "Administrare");
		ShopModificationsPanel panel = null;
		for (Window w : Window.getWindows()) {
			// The panel lives in its own window, so every showing window is searched and the last
			// match is kept.
			panel = w.isShowing() && all(w, ShopModificationsPanel.class).size() > 0 ? (ShopModificationsPanel) all(w, ShopModificationsPanel.class).get(0) : panel;
		}
		// A row must be selected, or both buttons ignore the click.
		ShopModificationsPanel.accessItemTable(panel).setRowSelectionInterval(0, 0);
		press(panel, "Salveaza");
		assertEquals("Cafea", ShopModificationsPanel.accessItemList(panel).get(0).toString());
		answer(panel, "Sterge", YES);
		assertEquals(2, StockManager.getInstance().getItems().size());
		assertEquals(2, RestLogic.getInstance().query("SELECT 1 FROM stock_items").size());
	}

	@Test
	void exitAsksFirst() throws Exception {
		assertTrue(answer(frame, "Exit", NO).get(0).contains(AppResources.doritiSaInchidetiProgramul));
		assertTrue(frame.isShowing());
	}

	@Test
	void refreshShowsAnOrderFromElsewhere() {
		RestLogic.getInstance().update("INSERT INTO orders(table_id, user_id, la_plata) VALUES(7, 1, TRUE)");
		// Nothing is pressed, so only a periodic re-read of the location can turn the button red;
		// the loop waits up to 10 s.
		for (int i = 0; i < 100 && button(frame, "Masa 7").getBackground() != Color.RED; i++) {
			sleep(100);
		}
		assertEquals(Color.RED, button(frame, "Masa 7").getBackground());
	}

	@Test
	void accessModuleTakesItsArguments() {
		assertEquals("Intrare", ((Location) AccesFOPanel.locations.get(0)).name);
		assertTrue(AccesFOPanel.hardwareReader);
		// locations is static and was filled at startup, so it is emptied before configuring again
		// without arguments.
		AccesFOPanel.locations.clear();
		new Module().configure(new String[0], settings.props);
		assertEquals(1, AccesFOPanel.locations.size());
		assertFalse(AccesFOPanel.hardwareReader);
	}
}
