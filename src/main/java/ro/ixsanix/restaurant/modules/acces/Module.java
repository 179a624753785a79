/*
 * Registers a single access panel and sets it up from command-line arguments. configure puts the
 * shared RestLogic into the app context, then writes two static fields of AccesFOPanel: the
 * hardware-reader flag and the list of locations it serves.
 */
package ro.ixsanix.restaurant.modules.acces;

import java.util.Collection;
import java.util.Hashtable;
import java.util.Vector;

import ro.ixsanix.restaurant.logic.RestLogic;
import ro.ixsanix.restaurant.modules.acces.gui.AccesFOPanel;
import ro.deversoft.utils.noarch.Validators;

import unnamed.AccessLocation;
import unnamed.ArgUtils;
import unnamed.AppContext;
import unnamed.ModuleInterface;
import unnamed.PanelDescriptor;
import unnamed.StringUtils;

public class Module implements ModuleInterface {
    @Override
    public final Collection getPanelDescriptors() {
        Vector panels = new Vector();
        // The panel is described by its fully qualified class name plus the title "Acces".
        panels.add(new PanelDescriptor("ro.ixsanix.restaurant.modules.acces.gui.AccesFOPanel", "Acces"));
        return panels;
    }

    @Override
    public final void configure(String[] args, Hashtable props) {
        AppContext.getInstance().restLogic = RestLogic.getInstance();
        String s = ArgUtils.getValue("-acceslocations", args, "");
        String reader = ArgUtils.getValue("-hardwarereader", args, "false");
        // The flag changes only when the argument passes the boolean check; otherwise the panel
        // keeps its current value.
        if (Validators.correctBoolean(reader)) {
            AccesFOPanel.hardwareReader = Boolean.parseBoolean(reader);
        }
        if (Validators.correctString(s)) {
            // explicit comma-separated list of location ids
            for (String s1 : (Vector<String>) StringUtils.split(s, ',')) {
                AccessLocation location = RestLogic.getInstance().getLocation(s1);
                AccesFOPanel.locations.add(location);
            }
        } else {
            // When no id list is given, every location RestLogic returns for 1 is appended.
            AccesFOPanel.locations.addAll(RestLogic.getInstance().getLocations(1));
        }
    }
}
