// Stand-in for groupie (com.xwray:groupie, not served on Maven Central): helpers shared by Section and GroupAdapter.
package com.xwray.groupie;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListUpdateCallback;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

final class GroupUtils {
    private GroupUtils() {
    }

    static List<Item> flatten(Collection<? extends Group> groups) {
        List<Item> items = new ArrayList<>();
        for (Group group : groups) {
            for (int i = 0, n = group.getItemCount(); i < n; i++) {
                items.add(group.getItem(i));
            }
        }
        return items;
    }

    static int itemCount(Collection<? extends Group> groups) {
        int count = 0;
        for (Group group : groups) {
            count += group.getItemCount();
        }
        return count;
    }

    /** Index of item in the flattened groups, or -1. */
    static int position(Collection<? extends Group> groups, Item item) {
        int before = 0;
        for (Group group : groups) {
            int position = group.getPosition(item);
            if (position >= 0) {
                return before + position;
            }
            before += group.getItemCount();
        }
        return -1;
    }

    /** Item count of the groups before group (group may be an item nested deeper), or -1 if it is not there. */
    static int countBefore(Collection<? extends Group> groups, Group group) {
        int before = 0;
        for (Group g : groups) {
            if (g == group) {
                return before;
            }
            before += g.getItemCount();
        }
        if (group instanceof Item) {
            return position(groups, (Item) group);
        }
        return -1;
    }

    /** Tells callback how oldItems became newItems (rows matched with Item.isSameAs / hasSameContentAs). */
    static void dispatchDiff(final List<Item> oldItems, final List<Item> newItems, ListUpdateCallback callback) {
        DiffUtil.calculateDiff(new DiffUtil.Callback() {
            @Override
            public int getOldListSize() {
                return oldItems.size();
            }

            @Override
            public int getNewListSize() {
                return newItems.size();
            }

            @Override
            public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
                Item oldItem = oldItems.get(oldItemPosition);
                Item newItem = newItems.get(newItemPosition);
                return oldItem == newItem || newItem.isSameAs(oldItem);
            }

            @Override
            public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
                return newItems.get(newItemPosition).hasSameContentAs(oldItems.get(oldItemPosition));
            }

            @Nullable
            @Override
            public Object getChangePayload(int oldItemPosition, int newItemPosition) {
                return oldItems.get(oldItemPosition).getChangePayload(newItems.get(newItemPosition));
            }
        }).dispatchUpdatesTo(callback);
    }
}
