// Stand-in for the outside utility library's validators: only the checks this program calls.
package ro.deversoft.utils.noarch;

public final class Validators {
	public static boolean correctBoolean(String s) {
		return "true".equalsIgnoreCase(s) || "false".equalsIgnoreCase(s);
	}

	public static boolean correctString(String s) {
		return s != null && s.trim().length() > 0;
	}
}
