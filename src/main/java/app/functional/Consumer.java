/*
 * Takes one untyped value and returns nothing; used for effects.
 */
package app.functional;

public interface Consumer {
	void accept(Object obj);
}
