/*
 * Takes two untyped values together and returns nothing.
 */
package app.functional;

public interface PairConsumer {
	void accept(Object first, Object second);
}
