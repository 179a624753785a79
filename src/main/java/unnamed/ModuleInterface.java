/*
 * MainWindow calls configure first, then reads getPanelDescriptors.
 */
package unnamed;

import java.util.Collection;
import java.util.Hashtable;

public interface ModuleInterface {
	Collection getPanelDescriptors();

	void configure(String[] args, Hashtable props);
}
