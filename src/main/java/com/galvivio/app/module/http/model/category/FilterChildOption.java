/*
 * Contract for a selectable filter entry that exposes an int id and a display name.
 */
package com.galvivio.app.module.http.model.category;

public interface FilterChildOption {
    int getFilterChildId();
    String getFilterChildName();
}
