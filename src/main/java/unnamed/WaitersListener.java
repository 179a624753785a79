/*
 * An empty interface; RestLogic.removeListener takes one and does nothing.
 */
package unnamed;

public interface WaitersListener {
}
