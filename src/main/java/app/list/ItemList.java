/*
 * Reports the size of an optional backing list and treats a missing list as empty: the count is
 * zero, and getItem throws an index-out-of-bounds error reporting size 0.
 */
package app.list;

import com.airbnb.epoxy.n_2;

import java.util.ArrayList;

public class ItemList {
    private ArrayList items;

    public ItemList() {
        super();
    }

    public int getItemCount() {
        return (items != null) ? items.size() : 0;
    }

    public ListItem getItem(int index) {
        if (items == null) {
            throw new IndexOutOfBoundsException("Index: " + index + ", Size: 0");
        }
        n_2.a(items.get(index));
        return null;
    }
}
