package ro.ixsanix.restaurant.modules.acces.gui;

import java.awt.GridLayout;
import java.util.Iterator;
import java.util.Vector;

import javax.swing.JLabel;
import javax.swing.JPanel;

import unnamed.AppResources;
import unnamed.Location;

/** The access locations set by the module, and whether the hardware reader is on. */
public final class AccesFOPanel extends JPanel {
	public static boolean hardwareReader;

	public static Vector locations = new Vector();

	public AccesFOPanel() {
		super(new GridLayout(0, 1));
		for (Iterator iter = locations.iterator(); iter.hasNext();) {
			add(new JLabel(((Location) iter.next()).name));
		}
		add(new JLabel(AppResources.cititorHardware + (hardwareReader ? "da" : "nu")));
	}
}
