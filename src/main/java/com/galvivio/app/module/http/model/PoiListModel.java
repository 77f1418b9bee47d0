/*
 * Pairs an untyped payload with an int type tag so that one list can hold mixed items; this class
 * does not check that the tag matches the payload.
 */
package com.galvivio.app.module.http.model;

public class PoiListModel {

    private int itemType;
    private Object itemData;

    /**
     * The payload comes first and the type tag second.
     */
    public PoiListModel(Object followingUser, int type) {
        this.itemData = followingUser;
        this.itemType = type;
    }

    public Object getData() {
        return itemData;
    }

    public int getType() {
        return itemType;
    }
}
