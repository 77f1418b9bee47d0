// Stand-in for androidx.car.app (not served on Maven Central): PlaceListNavigationTemplate, a list of places over the map.
package androidx.car.app.navigation.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.car.app.model.Action;
import androidx.car.app.model.ActionStrip;
import androidx.car.app.model.CarText;
import androidx.car.app.model.Header;
import androidx.car.app.model.ItemList;
import androidx.car.app.model.Template;

public final class PlaceListNavigationTemplate implements Template {
    private final CarText title;
    private final Action headerAction;
    private final Header header;
    private final boolean loading;
    private final ItemList itemList;
    private final ActionStrip actionStrip;
    private final ActionStrip mapActionStrip;
    private final PanModeListener panModeListener;


    private PlaceListNavigationTemplate(Builder b) {
        title = b.title;
        headerAction = b.headerAction;
        header = b.header;
        loading = b.loading;
        itemList = b.itemList;
        actionStrip = b.actionStrip;
        mapActionStrip = b.mapActionStrip;
        panModeListener = b.panModeListener;

    }

    @Nullable public CarText getTitle() { return title; }
    @Nullable public Action getHeaderAction() { return headerAction; }
    @Nullable public Header getHeader() { return header; }
    public boolean isLoading() { return loading; }
    @Nullable public ItemList getItemList() { return itemList; }
    @Nullable public ActionStrip getActionStrip() { return actionStrip; }
    @Nullable public ActionStrip getMapActionStrip() { return mapActionStrip; }
    @Nullable public PanModeListener getPanModeListener() { return panModeListener; }


    public static final class Builder {
        private CarText title;
        private Action headerAction;
        private Header header;
        private boolean loading;
        private ItemList itemList;
        private ActionStrip actionStrip;
        private ActionStrip mapActionStrip;
        private PanModeListener panModeListener;


        @NonNull public Builder setTitle(@NonNull CharSequence title) { this.title = CarText.create(title); return this; }
        @NonNull public Builder setHeaderAction(@NonNull Action action) { headerAction = action; return this; }
        @NonNull public Builder setHeader(@NonNull Header header) { this.header = header; return this; }
        @NonNull public Builder setLoading(boolean loading) { this.loading = loading; return this; }
        @NonNull public Builder setItemList(@NonNull ItemList itemList) { this.itemList = itemList; return this; }
        @NonNull public Builder setActionStrip(@NonNull ActionStrip actionStrip) { this.actionStrip = actionStrip; return this; }
        @NonNull public Builder setMapActionStrip(@NonNull ActionStrip actionStrip) { mapActionStrip = actionStrip; return this; }
        @NonNull public Builder setPanModeListener(@NonNull PanModeListener listener) { panModeListener = listener; return this; }


        @NonNull
        public PlaceListNavigationTemplate build() {
            if (loading && itemList != null) throw new IllegalStateException("Template is in a loading state but a list is set");
            return new PlaceListNavigationTemplate(this);
        }
    }
}
