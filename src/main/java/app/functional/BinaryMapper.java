/*
 * Combines two untyped values into a single untyped result.
 */
package app.functional;

public interface BinaryMapper {
	Object apply(Object a, Object b);
}
