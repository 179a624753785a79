/*
 * A JPanel that only passes the given layout manager on.
 */
package unnamed;

import java.awt.LayoutManager;

import javax.swing.JPanel;

final class LocationTablesPanel extends JPanel {
	LocationTablesPanel(LayoutManager layout) {
		super(layout);
	}
}
