/*
 * Looks up objects by integer key in a SparseArray created empty at construction; SparseArray.get
 * returns null for a key that is absent.
 */
package app.list;

import android.util.SparseArray;

public class SparseStore {
    private int count;
    private SparseArray items;

    public SparseStore() {
        super();
        count = 0;
        items = new SparseArray();
    }

    public Object getItem(int key) {
        return items.get(key);
    }
}
