/*
 * Pairs a private copy of an item list with a count and a marked flag; equality and hashing use
 * the items and marked only, so count never affects equals.
 */
package encoding;

import java.util.ArrayList;
import java.util.List;

final class ItemGroup {
    private final List items;
    private final int count;
    private final boolean marked;

    ItemGroup(List items, int count, boolean marked) {
        // Copying means later changes to the caller's list leave this group unchanged; a null list
        // throws NullPointerException here.
        this.items = new ArrayList(items);
        this.count = count;
        this.marked = marked;
    }

    List getItems() {
        return this.items;
    }

    int getCount() {
        return this.count;
    }

    /**
     * Unlike equals, this ignores marked, so groups with equal items but different flags both
     * match the same list.
     */
    boolean matchesItems(List itemList) {
        return this.items.equals(itemList);
    }

    public boolean equals(Object obj) {
        if (!(obj instanceof ItemGroup))
            return false;
        ItemGroup other = (ItemGroup) obj;
        return (this.items.equals(other.getItems()) && this.marked == other.marked);
    }

    public int hashCode() {
        return this.items.hashCode() ^ Boolean.valueOf(this.marked).hashCode();
    }

    public String toString() {
        return "{ " + this.items + " }";
    }
}
