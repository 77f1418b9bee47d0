// Stand-in for groupie (com.xwray:groupie, not served on Maven Central): GroupDataObserver.
package com.xwray.groupie;

/**
 * Told by a group about changes to its items. Items that keep their place and only need rebinding come as
 * onItemRangeChanged; any other change as onGroupStructureChanged, after which the observer reads the group again.
 */
public interface GroupDataObserver {
    void onItemRangeChanged(Group group, int positionStart, int itemCount, Object payload);

    void onGroupStructureChanged(Group group);
}
