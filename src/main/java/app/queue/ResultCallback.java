/*
 * Receives one result as a key, a value and an extra object.
 */
package app.queue;

public interface ResultCallback {
	void onResult(String key, String value, Object extra);
}
