/*
 * A stateless singleton over RestLogic's query and update, covering login, group membership,
 * lookup by id and action logging. Each lookup takes the first matching row, or null when there is
 * none.
 */
package unnamed;

import java.awt.Component;
import java.awt.GridLayout;
import java.util.Vector;

import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JTextField;

import ro.ixsanix.restaurant.logic.RestLogic;

public final class UserManager {
	private static UserManager instance;

	public static synchronized UserManager getInstance() {
		if (instance == null) {
			instance = new UserManager();
		}
		return instance;
	}

	/** Login mode 0 asks name and password, 1 the password only. A failed or cancelled login gives null. */
	public final User authenticate(Component parent, int loginMode) {
		JTextField name = new JTextField(12);
		JPasswordField password = new JPasswordField(12);
		JPanel p = new JPanel(new GridLayout(0, 1));
		// Only mode 0 shows the name field; in other modes its text stays empty.
		if (loginMode == 0) {
			p.add(new JLabel(AppResources.nume));
			p.add(name);
		}
		p.add(new JLabel(AppResources.parola));
		p.add(password);
		if (JOptionPane.showConfirmDialog(parent, p, AppResources.login, JOptionPane.OK_CANCEL_OPTION) != JOptionPane.OK_OPTION) {
			return null;
		}
		// In mode 1 the ? = 1 test makes the name irrelevant, so the first user with that password
		// logs in. In mode 0, name and password must match the same row.
		return user(RestLogic.getInstance().query("SELECT id, name FROM users WHERE (? = 1 OR name = ?) AND password = ?",
				loginMode, name.getText(), new String(password.getPassword())));
	}

	public final boolean isInGroup(int id, String group) {
		// True when the user has at least one row for that group name.
		return !RestLogic.getInstance().query("SELECT 1 FROM user_groups WHERE user_id = ? AND group_name = ?", id, group).isEmpty();
	}

	public final User findUser(int id) {
		return user(RestLogic.getInstance().query("SELECT id, name FROM users WHERE id = ?", id));
	}

	public final void logAction(int id, String action) {
		RestLogic.getInstance().update("INSERT INTO actions(user_id, action) VALUES(?, ?)", id, action);
	}

	private User user(Vector rows) {
		if (rows.isEmpty()) {
			return null;
		}
		Object[] r = (Object[]) rows.get(0);
		return new User((Integer) r[0], (String) r[1]);
	}
}
