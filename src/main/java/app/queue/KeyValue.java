/*
 * Supplies a string key and its string value as one pair.
 */
package app.queue;

public interface KeyValue {
	String getKey();
	String getValue();
}
