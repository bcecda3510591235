/*
 * Converts one integer index into another integer index.
 */
package app.list;

public interface IndexMapper {
	int mapIndex(int index);
}
