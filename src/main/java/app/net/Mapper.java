/*
 * Single-method contract mapping one input of type K to a result of type V.
 */
package app.net;

public interface Mapper<K, V> {
    V apply(K input);
}
