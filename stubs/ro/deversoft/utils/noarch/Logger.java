// Stand-in for the outside utility library's logger: writes the exception to standard error.
package ro.deversoft.utils.noarch;

public final class Logger {
	public static void logException(Object source, Exception e) {
		System.err.println(source.getClass().getName() + ": " + e);
	}
}
