/*
 * Abstract binding that exposes the views of a contacts bottom sheet: three LinearLayouts named
 * for single, multiple and no-contact states, a RecyclerView, driver and vehicle text views, an
 * image, a call button and two action texts. It declares no variables, and its constructor only
 * stores the views it is given.
 */
package com.weldazo.devices.databinding;

import android.view.View;

public abstract class ContactsBottomSheetBinding extends androidx.databinding.ViewDataBinding {
    public final androidx.appcompat.widget.AppCompatButton callSingleDriverButton;
    public final android.widget.ImageView driverImageView;
    public final android.widget.LinearLayout multipleContactLayout;
    public final android.widget.LinearLayout noContactLayout;
    public final android.widget.LinearLayout singleContactLayout;
    public final androidx.recyclerview.widget.RecyclerView contactListView;
    public final android.widget.TextView callCancelView;
    public final android.widget.TextView callSetupNowView;
    public final android.widget.TextView driverNameView;
    public final android.widget.TextView driverNumberView;
    public final android.widget.TextView vehicleNameView;
    /**
     * Parameter order must match the subclass call, which picks each view from the mapped bindings
     * array by slot. Several TextView and LinearLayout parameters sit side by side, so a swap
     * would still compile.
     */
    protected ContactsBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatButton callSingleDriverButton
        , android.widget.ImageView driverImageView
        , android.widget.LinearLayout multipleContactLayout
        , android.widget.LinearLayout noContactLayout
        , android.widget.LinearLayout singleContactLayout
        , androidx.recyclerview.widget.RecyclerView contactListView
        , android.widget.TextView callCancelView
        , android.widget.TextView callSetupNowView
        , android.widget.TextView driverNameView
        , android.widget.TextView driverNumberView
        , android.widget.TextView vehicleNameView
    ) {
        // Every field is final and assigned only here, so the views cannot be replaced after
        // construction.
        super(_bindingComponent, _root, _localFieldCount);
        this.callSingleDriverButton = callSingleDriverButton;
        this.driverImageView = driverImageView;
        this.multipleContactLayout = multipleContactLayout;
        this.noContactLayout = noContactLayout;
        this.singleContactLayout = singleContactLayout;
        this.contactListView = contactListView;
        this.callCancelView = callCancelView;
        this.callSetupNowView = callSetupNowView;
        this.driverNameView = driverNameView;
        this.driverNumberView = driverNumberView;
        this.vehicleNameView = vehicleNameView;
    }
}
