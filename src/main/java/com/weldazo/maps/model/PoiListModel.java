/*
 * Pairs any object with an int type code. getData returns Object, so users cast it according to
 * that code. The class is not Parcelable.
 */
package com.weldazo.maps.model;

public class PoiListModel {

    private Object itemData;
    private int itemType;

    public PoiListModel(Object itemData, int itemType) {
        this.itemData = itemData;
        this.itemType = itemType;
    }

    public Object getData() {
        return itemData;
    }

    public int getType() {
        return itemType;
    }
}
