/*
 * Builds the touch screen as tabs. The first is the tables tab, a LocationsPanel given the open
 * orders. After it comes one tab per PanelDescriptor in the given order, each an instance of its
 * named class made through the no-argument constructor. A class that cannot be found, built or
 * cast to Component throws out of the constructor.
 */
package ro.ixsanix.restaurant.gui.touch;

import java.awt.BorderLayout;
import java.awt.Component;
import java.util.Iterator;
import java.util.Vector;

import javax.swing.JPanel;
import javax.swing.JTabbedPane;

import ro.ixsanix.restaurant.logic.RestLogic;
import unnamed.AppResources;
import unnamed.LocationsPanel;
import unnamed.PanelDescriptor;

/** The tables of the locations, then a tab for each panel that a module describes. */
public final class TouchMain extends JPanel {
	public TouchMain(RestLogic logic, Vector panels) throws Exception {
		super(new BorderLayout());
		JTabbedPane tabs = new JTabbedPane();
		tabs.addTab(AppResources.mese, new LocationsPanel(logic, this, logic.getOpenOrders()));
		for (Iterator iter = panels.iterator(); iter.hasNext();) {
			PanelDescriptor d = (PanelDescriptor) iter.next();
			tabs.addTab(d.title, (Component) Class.forName(d.className).getDeclaredConstructor().newInstance());
		}
		add(tabs);
	}
}
