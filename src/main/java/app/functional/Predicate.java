/*
 * Tests a single untyped value and returns true or false.
 */
package app.functional;

public interface Predicate {
	boolean test(Object value);
}
