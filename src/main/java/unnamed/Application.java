/*
 * Ends the whole JVM with status 0; nothing after the call runs.
 */
package unnamed;

public final class Application {
	public static void exit() {
		System.exit(0);
	}
}
