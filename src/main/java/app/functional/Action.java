/*
 * Callback with no arguments and no result, run for its effects.
 */
package app.functional;

public interface Action {
	void run();
}
