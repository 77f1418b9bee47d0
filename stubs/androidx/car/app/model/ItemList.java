// Stand-in for androidx.car.app (not served on Maven Central): ItemList, the rows of a list template.
package androidx.car.app.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ItemList {
    public interface OnSelectedListener {
        void onSelected(int selectedIndex);
    }

    public interface OnItemVisibilityChangedListener {
        void onItemVisibilityChanged(int startIndex, int endIndex);
    }

    private final List<Item> items;
    private final CarText noItemsMessage;
    private final int selectedIndex;
    private final OnSelectedListener onSelectedListener;
    private final OnItemVisibilityChangedListener onItemVisibilityChangedListener;

    private ItemList(Builder b) {
        items = Collections.unmodifiableList(new ArrayList<>(b.items));
        noItemsMessage = b.noItemsMessage;
        selectedIndex = b.selectedIndex;
        onSelectedListener = b.onSelectedListener;
        onItemVisibilityChangedListener = b.onItemVisibilityChangedListener;
    }

    @NonNull
    public List<Item> getItems() {
        return items;
    }

    @Nullable
    public CarText getNoItemsMessage() {
        return noItemsMessage;
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    @Nullable
    public OnSelectedListener getOnSelectedListener() {
        return onSelectedListener;
    }

    @Nullable
    public OnItemVisibilityChangedListener getOnItemVisibilityChangedListener() {
        return onItemVisibilityChangedListener;
    }

    public static final class Builder {
        private final List<Item> items = new ArrayList<>();
        private CarText noItemsMessage;
        private int selectedIndex;
        private OnSelectedListener onSelectedListener;
        private OnItemVisibilityChangedListener onItemVisibilityChangedListener;

        @NonNull
        public Builder addItem(@NonNull Item item) {
            items.add(item);
            return this;
        }

        @NonNull
        public Builder setNoItemsMessage(@NonNull CharSequence message) {
            noItemsMessage = CarText.create(message);
            return this;
        }

        @NonNull
        public Builder setSelectedIndex(int selectedIndex) {
            this.selectedIndex = selectedIndex;
            return this;
        }

        @NonNull
        public Builder setOnSelectedListener(@NonNull OnSelectedListener listener) {
            onSelectedListener = listener;
            return this;
        }

        @NonNull
        public Builder setOnItemsVisibilityChangedListener(@NonNull OnItemVisibilityChangedListener listener) {
            onItemVisibilityChangedListener = listener;
            return this;
        }

        @NonNull
        public ItemList build() {
            return new ItemList(this);
        }
    }
}
