/*
 * Builds each class named in the comma-separated modules setting through its no-argument
 * constructor. Each module is given the command-line arguments and the properties, then asked for
 * its panel descriptors, collected in order. The static frame exists before TouchMain is built, so
 * dialogs opened during or after construction can use it as parent.
 */
package unnamed;

import java.util.Iterator;
import java.util.Vector;

import javax.swing.JFrame;

import ro.ixsanix.restaurant.gui.touch.TouchMain;
import ro.ixsanix.restaurant.logic.RestLogic;

/** Configures the modules named in the settings and shows the touch screen. */
public final class MainWindow {
	public static JFrame frame;

	public static void main(String[] args) throws Exception {
		Settings settings = Settings.getInstance();
		Vector panels = new Vector();
		for (Iterator iter = StringUtils.split(settings.modules, ',').iterator(); iter.hasNext();) {
			ModuleInterface module = (ModuleInterface) Class.forName((String) iter.next()).getDeclaredConstructor().newInstance();
			module.configure(args, settings.props);
			panels.addAll(module.getPanelDescriptors());
		}
		frame = new JFrame("Restaurant");
		frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		frame.add(new TouchMain(RestLogic.getInstance(), panels));
		frame.pack();
		frame.setVisible(true);
	}
}
