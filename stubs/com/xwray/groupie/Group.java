// Stand-in for groupie (com.xwray:groupie, not served on Maven Central): Group.
package com.xwray.groupie;

/** A run of items in a GroupAdapter: one Item, or a nested group such as a Section. */
public interface Group {
    int getItemCount();

    Item getItem(int position);

    /** Position of item within this group, or -1. */
    int getPosition(Item item);

    void registerGroupDataObserver(GroupDataObserver groupDataObserver);

    void unregisterGroupDataObserver(GroupDataObserver groupDataObserver);
}
