// Stand-in for androidx.car.app (not served on Maven Central): ListTemplate, a titled list (or sectioned lists) with actions.
package androidx.car.app.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ListTemplate implements Template {
    private final CarText title;
    private final Action headerAction;
    private final Header header;
    private final boolean loading;
    private final ItemList singleList;
    private final List<SectionedItemList> sectionedLists;
    private final ActionStrip actionStrip;
    private final List<Action> actions;

    private ListTemplate(Builder b) {
        title = b.title;
        headerAction = b.headerAction;
        header = b.header;
        loading = b.loading;
        singleList = b.singleList;
        sectionedLists = Collections.unmodifiableList(new ArrayList<>(b.sectionedLists));
        actionStrip = b.actionStrip;
        actions = Collections.unmodifiableList(new ArrayList<>(b.actions));
    }

    @Nullable public CarText getTitle() { return title; }
    @Nullable public Action getHeaderAction() { return headerAction; }
    @Nullable public Header getHeader() { return header; }
    public boolean isLoading() { return loading; }
    @Nullable public ItemList getSingleList() { return singleList; }
    @NonNull public List<SectionedItemList> getSectionedLists() { return sectionedLists; }
    @Nullable public ActionStrip getActionStrip() { return actionStrip; }
    @NonNull public List<Action> getActions() { return actions; }

    public static final class Builder {
        private CarText title;
        private Action headerAction;
        private Header header;
        private boolean loading;
        private ItemList singleList;
        private final List<SectionedItemList> sectionedLists = new ArrayList<>();
        private ActionStrip actionStrip;
        private final List<Action> actions = new ArrayList<>();

        @NonNull public Builder setTitle(@NonNull CharSequence title) { this.title = CarText.create(title); return this; }
        @NonNull public Builder setHeaderAction(@NonNull Action action) { headerAction = action; return this; }
        @NonNull public Builder setHeader(@NonNull Header header) { this.header = header; return this; }
        @NonNull public Builder setLoading(boolean loading) { this.loading = loading; return this; }
        @NonNull public Builder setSingleList(@NonNull ItemList list) { singleList = list; sectionedLists.clear(); return this; }
        @NonNull public Builder addSectionedList(@NonNull SectionedItemList list) { sectionedLists.add(list); singleList = null; return this; }
        @NonNull public Builder setActionStrip(@NonNull ActionStrip actionStrip) { this.actionStrip = actionStrip; return this; }
        @NonNull public Builder addAction(@NonNull Action action) { actions.add(action); return this; }

        @NonNull
        public ListTemplate build() {
            if (loading && (singleList != null || !sectionedLists.isEmpty())) {
                throw new IllegalStateException("Template is in a loading state but lists are added");
            }
            return new ListTemplate(this);
        }
    }
}
