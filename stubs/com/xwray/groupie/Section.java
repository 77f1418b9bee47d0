// Stand-in for groupie (com.xwray:groupie, not served on Maven Central): Section.
package com.xwray.groupie;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * A group of child groups with an optional header, footer and placeholder (shown while it has no child
 * items). With hideWhenEmpty, an empty section shows nothing at all.
 */
public class Section implements Group, GroupDataObserver {
    private final List<GroupDataObserver> observers = new ArrayList<>();
    private final List<Group> children = new ArrayList<>();
    private Group header;
    private Group footer;
    private Group placeholder;
    private boolean hideWhenEmpty;

    public Section() {
    }

    public Section(Group header) {
        setHeader(header);
    }

    public Section(Collection<? extends Group> children) {
        addAll(children);
    }

    public Section(Group header, Collection<? extends Group> children) {
        setHeader(header);
        addAll(children);
    }

    private List<Group> visibleGroups() {
        List<Group> groups = new ArrayList<>();
        boolean empty = GroupUtils.itemCount(children) == 0;
        boolean decorations = !(empty && hideWhenEmpty);
        if (decorations && header != null) {
            groups.add(header);
        }
        if (empty && decorations && placeholder != null) {
            groups.add(placeholder);
        }
        groups.addAll(children);
        if (decorations && footer != null) {
            groups.add(footer);
        }
        return groups;
    }

    @Override
    public int getItemCount() {
        return GroupUtils.itemCount(visibleGroups());
    }

    @Override
    public Item getItem(int position) {
        int before = 0;
        for (Group group : visibleGroups()) {
            int count = group.getItemCount();
            if (position < before + count) {
                return group.getItem(position - before);
            }
            before += count;
        }
        throw new IndexOutOfBoundsException("Wanted item at " + position + " but there are only " + before + " items");
    }

    @Override
    public int getPosition(Item item) {
        return GroupUtils.position(visibleGroups(), item);
    }

    /** The visible groups: header, placeholder, children, footer. */
    public int getGroupCount() {
        return visibleGroups().size();
    }

    public Group getGroup(int position) {
        return visibleGroups().get(position);
    }

    public void add(Group group) {
        group.registerGroupDataObserver(this);
        children.add(group);
        notifyStructureChanged();
    }

    public void add(int position, Group group) {
        group.registerGroupDataObserver(this);
        children.add(position, group);
        notifyStructureChanged();
    }

    public void addAll(Collection<? extends Group> groups) {
        for (Group group : groups) {
            group.registerGroupDataObserver(this);
        }
        children.addAll(groups);
        notifyStructureChanged();
    }

    public void remove(Group group) {
        if (children.remove(group)) {
            group.unregisterGroupDataObserver(this);
            notifyStructureChanged();
        }
    }

    public void clear() {
        for (Group group : children) {
            group.unregisterGroupDataObserver(this);
        }
        children.clear();
        notifyStructureChanged();
    }

    /** Replaces the children; rows the old and new children share stay in place. */
    public void update(Collection<? extends Group> groups) {
        for (Group group : children) {
            group.unregisterGroupDataObserver(this);
        }
        children.clear();
        for (Group group : groups) {
            group.registerGroupDataObserver(this);
        }
        children.addAll(groups);
        notifyStructureChanged();
    }

    public void setHeader(Group group) {
        if (header != null) {
            header.unregisterGroupDataObserver(this);
        }
        header = group;
        group.registerGroupDataObserver(this);
        notifyStructureChanged();
    }

    public void removeHeader() {
        if (header != null) {
            header.unregisterGroupDataObserver(this);
            header = null;
            notifyStructureChanged();
        }
    }

    public void setFooter(Group group) {
        if (footer != null) {
            footer.unregisterGroupDataObserver(this);
        }
        footer = group;
        group.registerGroupDataObserver(this);
        notifyStructureChanged();
    }

    public void removeFooter() {
        if (footer != null) {
            footer.unregisterGroupDataObserver(this);
            footer = null;
            notifyStructureChanged();
        }
    }

    public void setPlaceholder(Group group) {
        if (placeholder != null) {
            placeholder.unregisterGroupDataObserver(this);
        }
        placeholder = group;
        group.registerGroupDataObserver(this);
        notifyStructureChanged();
    }

    public void removePlaceholder() {
        if (placeholder != null) {
            placeholder.unregisterGroupDataObserver(this);
            placeholder = null;
            notifyStructureChanged();
        }
    }

    public void setHideWhenEmpty(boolean hide) {
        if (hideWhenEmpty != hide) {
            hideWhenEmpty = hide;
            notifyStructureChanged();
        }
    }

    @Override
    public void registerGroupDataObserver(GroupDataObserver groupDataObserver) {
        observers.add(groupDataObserver);
    }

    @Override
    public void unregisterGroupDataObserver(GroupDataObserver groupDataObserver) {
        observers.remove(groupDataObserver);
    }

    private void notifyStructureChanged() {
        for (GroupDataObserver observer : new ArrayList<>(observers)) {
            observer.onGroupStructureChanged(this);
        }
    }

    @Override
    public void onItemRangeChanged(Group group, int positionStart, int itemCount, Object payload) {
        int before = GroupUtils.countBefore(visibleGroups(), group);
        if (before >= 0) {
            for (GroupDataObserver observer : new ArrayList<>(observers)) {
                observer.onItemRangeChanged(this, before + positionStart, itemCount, payload);
            }
        }
    }

    @Override
    public void onGroupStructureChanged(Group group) {
        notifyStructureChanged();
    }
}
