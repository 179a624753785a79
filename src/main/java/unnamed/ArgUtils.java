package unnamed;

public final class ArgUtils {
	/** The argument after name, or def when name is not given. */
	public static String getValue(String name, String[] args, String def) {
		for (int i = 0; i < args.length - 1; i++) {
			if (args[i].equals(name)) {
				return args[i + 1];
			}
		}
		return def;
	}
}
