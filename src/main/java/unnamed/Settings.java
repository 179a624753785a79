/*
 * Built and loaded on the first getInstance. Each public field whose name is a key in
 * restaurant.properties is set from its text. An int goes through Integer.valueOf; a boolean
 * through Boolean.valueOf, so anything but true in any case is false; anything else is kept as the
 * string. A missing file or a bad number is logged and stops the loading. Fields not yet set keep
 * 20 for waiterNameFontSize, otherwise 0, false or null.
 */
package unnamed;

import java.io.FileReader;
import java.lang.reflect.Field;
import java.util.Properties;

import ro.deversoft.utils.noarch.Logger;

/** restaurant.properties in the working directory: each public field takes the key of its name. */
public final class Settings {
	private static Settings instance;

	public Properties props = new Properties();

	public int loginMode, waiterNameFontSize = 20;

	public boolean loginForReprint, xReportForAll, eveningReportForAll, locationRefresh, xReportButton, eveningReportButton,
			administrationButton;

	public String url, printer, fiscalPrinter, modules;

	public static synchronized Settings getInstance() {
		if (instance == null) {
			instance = new Settings();
			instance.load();
		}
		return instance;
	}

	private void load() {
		try (FileReader in = new FileReader("restaurant.properties")) {
			props.load(in);
			for (Field f : getClass().getFields()) {
				String v = props.getProperty(f.getName());
				if (v != null) {
					f.set(this, f.getType() == int.class ? Integer.valueOf(v) : f.getType() == boolean.class ? Boolean.valueOf(v) : v);
				}
			}
		} catch (Exception e) {
			Logger.logException(this, e);
		}
	}
}
