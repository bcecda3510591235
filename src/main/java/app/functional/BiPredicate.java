/*
 * Tests two untyped objects together and returns true or false.
 */
package app.functional;

public interface BiPredicate {
	boolean test(Object a, Object b);
}
