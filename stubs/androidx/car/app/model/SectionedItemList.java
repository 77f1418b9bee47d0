// Stand-in for androidx.car.app (not served on Maven Central): SectionedItemList, a list with a header.
package androidx.car.app.model;

import androidx.annotation.NonNull;

public final class SectionedItemList {
    private final ItemList itemList;
    private final CarText header;

    private SectionedItemList(ItemList itemList, CarText header) {
        this.itemList = itemList;
        this.header = header;
    }

    @NonNull
    public static SectionedItemList create(@NonNull ItemList itemList, @NonNull CharSequence header) {
        return new SectionedItemList(itemList, CarText.create(header));
    }

    @NonNull
    public ItemList getItemList() {
        return itemList;
    }

    @NonNull
    public CarText getHeader() {
        return header;
    }
}
