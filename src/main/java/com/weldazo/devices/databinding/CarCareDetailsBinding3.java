/*
 * Holds typed references to the views of a car care details screen, plus the CarCareDetails value
 * they show, for a concrete subclass that binds the data. The constructor takes every view in a
 * fixed order and stores each in a public final field, so callers reach views directly and the set
 * of views cannot change afterwards. Writing data into the views is left to the subclass through
 * setCarCareDetails.
 */
package com.weldazo.devices.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.weldazo.devices.vo.CarCareDetails;

/**
 * Abstract because it leaves ViewDataBinding's executeBindings and the setter below unimplemented,
 * so only a subclass that supplies them can be created.
 */
public abstract class CarCareDetailsBinding3 extends ViewDataBinding {
    // views
    public final TextView titleView;
    /**
     * A nested binding for an included header layout, not a plain view; its own views are reached
     * through this object.
     */
    public final com.weldazo.devices.databinding.DevicesHeaderCommonAppBarBinding headerInclude;
    public final TextView subtitleView;
    public final ImageView imageView1;
    public final ImageView imageView2;
    public final ImageView imageView3;
    public final ImageView imageView4;
    public final ImageView imageView5;
    public final ImageView imageView6;
    public final ImageView imageView7;
    public final ImageView imageView8;
    public final TextView textView5;
    public final TextView vehicleTypeText;
    public final TextView textView7;
    public final TextView colorText;
    public final TextView manufacturerModelText;
    public final TextView textView11;
    public final TextView textView10;
    public final TextView textView12;
    public final TextView textView13;
    public final TextView makeYearText;
    public final TextView tyreSizeText;
    public final TextView textView15;
    /**
     * divider1 to divider6 and the carOnly fields are typed as plain View, so without a cast only
     * View methods such as setVisibility are available on them.
     */
    public final View divider1;
    public final View divider2;
    public final View divider3;
    public final View divider4;
    public final View divider5;
    public final View divider6;
    public final ImageView carImage;
    public final ImageView defaultCarImage;
    public final View carOnlyImage;
    public final View carOnlyRow;
    public final View carOnlyGroup;
    public final View carOnlyPanel;
    public final View carOnlyLayout;
    public final ImageView vehicleTypeIcon;
    // variables
    protected CarCareDetails carCareDetails;
    /**
     * Parameter names differ from field names. AcSystem goes to titleView,
     * IndicatorStatusDescription to subtitleView, and View1 to View6 to divider1 to divider6.
     * textView11 comes before textView10 and tyreSizeText before textView15. Callers must pass views
     * in exactly this order, because swapped views of the same type would compile and bind to the
     * wrong fields.
     */
    protected CarCareDetailsBinding3(Object bindingComponent, View root, int localFieldCount, TextView AcSystem, com.weldazo.devices.databinding.DevicesHeaderCommonAppBarBinding HeaderInclude, TextView IndicatorStatusDescription, ImageView ImageView1, ImageView ImageView2, ImageView ImageView3, ImageView ImageView4, ImageView ImageView5, ImageView ImageView6, ImageView ImageView7, ImageView ImageView8, TextView TextView5, TextView TextView6, TextView TextView7, TextView TextView8, TextView TextView9, TextView TextView11, TextView TextView10, TextView TextView12, TextView TextView13, TextView TextView14, TextView TextView16, TextView TextView15, View View1, View View2, View View3, View View4, View View5, View View6, ImageView CarImage, ImageView DefaultCarImage, View CarOnlyImage, View CarOnlyRow, View CarOnlyGroup, View CarOnlyPanel, View CarOnlyLayout, ImageView VehicleTypeIcon) {
        // localFieldCount sizes ViewDataBinding's table of observed fields, so a subclass can
        // register field ids from 0 up to one less than this count.
        super(bindingComponent, root, localFieldCount);
        this.titleView = AcSystem;
        this.headerInclude = HeaderInclude;
        this.subtitleView = IndicatorStatusDescription;
        this.imageView1 = ImageView1;
        this.imageView2 = ImageView2;
        this.imageView3 = ImageView3;
        this.imageView4 = ImageView4;
        this.imageView5 = ImageView5;
        this.imageView6 = ImageView6;
        this.imageView7 = ImageView7;
        this.imageView8 = ImageView8;
        this.textView5 = TextView5;
        // Order matters here as well: the argument named TextView6 becomes vehicleTypeText, and
        // TextView8 and TextView9 become colorText and manufacturerModelText.
        this.vehicleTypeText = TextView6;
        this.textView7 = TextView7;
        this.colorText = TextView8;
        this.manufacturerModelText = TextView9;
        this.textView11 = TextView11;
        this.textView10 = TextView10;
        this.textView12 = TextView12;
        this.textView13 = TextView13;
        // TextView14 becomes makeYearText and TextView16 becomes tyreSizeText, so the numbers in
        // parameter names do not match the field names.
        this.makeYearText = TextView14;
        this.tyreSizeText = TextView16;
        this.textView15 = TextView15;
        this.divider1 = View1;
        this.divider2 = View2;
        this.divider3 = View3;
        this.divider4 = View4;
        this.divider5 = View5;
        this.divider6 = View6;
        this.carImage = CarImage;
        this.defaultCarImage = DefaultCarImage;
        this.carOnlyImage = CarOnlyImage;
        this.carOnlyRow = CarOnlyRow;
        this.carOnlyGroup = CarOnlyGroup;
        this.carOnlyPanel = CarOnlyPanel;
        this.carOnlyLayout = CarOnlyLayout;
        this.vehicleTypeIcon = VehicleTypeIcon;
    }
    /**
     * Implemented by a subclass; it is the only way this class declares to supply the value the
     * views display.
     */
    public abstract void setCarCareDetails(CarCareDetails CarCareDetails);
}
