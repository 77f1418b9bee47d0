/*
 * Abstract binding for a geofence row that exposes three image views, a delete button, and name
 * and address text views, with one Geofence variable.
 */
package com.weldazo.devices.databinding;

import android.view.View;

public abstract class GeofenceItemBinding extends androidx.databinding.ViewDataBinding {
    public final android.widget.ImageView iconView;
    public final android.widget.ImageButton deleteButton;
    public final android.widget.ImageView markerIcon;
    public final android.widget.TextView nameText;
    public final android.widget.ImageView statusIcon;
    public final android.widget.TextView addressText;
    protected GeofenceItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView iconView
        , android.widget.ImageButton deleteButton
        , android.widget.ImageView markerIcon
        , android.widget.TextView nameText
        , android.widget.ImageView statusIcon
        , android.widget.TextView addressText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.deleteButton = deleteButton;
        this.markerIcon = markerIcon;
        this.nameText = nameText;
        this.statusIcon = statusIcon;
        this.addressText = addressText;
    }
    public abstract void setGeofence(com.weldazo.devices.vo.Geofence geofence);
    /**
     * Unlike the other variables in these bindings, the geofence has a getter. It returns the
     * field as last assigned and is null before any assignment.
     */
    public com.weldazo.devices.vo.Geofence getGeofence() { return mGeofence; }
    protected com.weldazo.devices.vo.Geofence mGeofence;
}
