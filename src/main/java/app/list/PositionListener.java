/*
 * Called to bind a holder object to the item at an adapter position.
 */
package app.list;

public interface PositionListener {
	void bindItem(int adapterPosition, Object holder);
}
