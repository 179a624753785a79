/*
 * One listener per location button; a click asks the panel to show the tables of that location,
 * passing its id.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class LocationButtonListener implements ActionListener {
	private LocationsPanel panel;

	private Location location;

	LocationButtonListener(LocationsPanel panel, Location location) {
		this.panel = panel;
		this.location = location;
	}

	@Override
	public final void actionPerformed(ActionEvent ae) {
		panel.showLocation(location.id);
	}
}
