/*
 * Maps one untyped value to an untyped result.
 */
package app.functional;

public interface Function {
	Object apply(Object obj);
}
