// Stand-in for androidx.car.app (not served on Maven Central): SearchTemplate, a search box with its result list; the host hands typed text to the callback.
package androidx.car.app.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class SearchTemplate implements Template {
    public interface SearchCallback {
        default void onSearchTextChanged(@NonNull String searchText) {
        }

        default void onSearchSubmitted(@NonNull String searchText) {
        }
    }

    private final SearchCallback searchCallback;
    private final String initialSearchText;
    private final String searchHint;
    private final boolean loading;
    private final boolean showKeyboardByDefault;
    private final ItemList itemList;
    private final Action headerAction;
    private final ActionStrip actionStrip;

    private SearchTemplate(Builder b) {
        searchCallback = b.searchCallback;
        initialSearchText = b.initialSearchText;
        searchHint = b.searchHint;
        loading = b.loading;
        showKeyboardByDefault = b.showKeyboardByDefault;
        itemList = b.itemList;
        headerAction = b.headerAction;
        actionStrip = b.actionStrip;
    }

    @NonNull public SearchCallback getSearchCallback() { return searchCallback; }
    @Nullable public String getInitialSearchText() { return initialSearchText; }
    @Nullable public String getSearchHint() { return searchHint; }
    public boolean isLoading() { return loading; }
    public boolean isShowKeyboardByDefault() { return showKeyboardByDefault; }
    @Nullable public ItemList getItemList() { return itemList; }
    @Nullable public Action getHeaderAction() { return headerAction; }
    @Nullable public ActionStrip getActionStrip() { return actionStrip; }

    public static final class Builder {
        private final SearchCallback searchCallback;
        private String initialSearchText;
        private String searchHint;
        private boolean loading;
        private boolean showKeyboardByDefault = true;
        private ItemList itemList;
        private Action headerAction;
        private ActionStrip actionStrip;

        public Builder(@NonNull SearchCallback callback) { searchCallback = callback; }

        @NonNull public Builder setInitialSearchText(@NonNull String text) { initialSearchText = text; return this; }
        @NonNull public Builder setSearchHint(@NonNull String hint) { searchHint = hint; return this; }
        @NonNull public Builder setLoading(boolean loading) { this.loading = loading; return this; }
        @NonNull public Builder setShowKeyboardByDefault(boolean show) { showKeyboardByDefault = show; return this; }
        @NonNull public Builder setItemList(@NonNull ItemList list) { itemList = list; return this; }
        @NonNull public Builder setHeaderAction(@NonNull Action action) { headerAction = action; return this; }
        @NonNull public Builder setActionStrip(@NonNull ActionStrip actionStrip) { this.actionStrip = actionStrip; return this; }
        @NonNull public SearchTemplate build() { return new SearchTemplate(this); }
    }
}
