/*
 * Splits at each separator and trims each part; n separators give n+1 parts, so "a, b," gives a, b
 * and an empty part.
 */
package unnamed;

import java.util.Vector;

public final class StringUtils {
	public static Vector split(String s, char separator) {
		Vector parts = new Vector();
		int start = 0;
		for (int end; (end = s.indexOf(separator, start)) >= 0; start = end + 1) {
			parts.add(s.substring(start, end).trim());
		}
		parts.add(s.substring(start).trim());
		return parts;
	}
}
