/*
 * Base binding for a car-care details screen. It holds final references to an included toolbar
 * binding and to title, details and summary containers with their texts. It also holds six icons,
 * three lists, a scroll container, four dividers and ten labels, all passed in by a subclass
 * constructor. The carCareDetails variable is stored by a subclass through the abstract setter.
 */
package com.weldazo.devices.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.weldazo.devices.vo.CarCareDetails;

public abstract class DeviceCarDocsFragmentBinding extends ViewDataBinding {
    /**
     * This field holds a nested binding, not a view, so the toolbar's views are reached through
     * its own fields.
     */
    public final DevicesHeaderCommonAppBarBinding includedToolbar;
    public final TextView titleText;
    public final ConstraintLayout titleContainer;
    public final TextView detailsText;
    public final ConstraintLayout detailsContainer;
    public final TextView subtitleText;
    public final TextView valueText;
    public final ConstraintLayout summaryContainer;
    public final ImageView iconFirst;
    public final ImageView iconSecond;
    public final ImageView iconThird;
    public final ImageView iconFourth;
    public final ImageView iconFifth;
    public final ImageView iconSixth;
    public final RecyclerView listFirst;
    public final RecyclerView listSecond;
    public final RecyclerView listThird;
    public final ScrollView scrollContainer;
    public final View dividerFirst;
    public final View dividerSecond;
    public final View dividerThird;
    public final View dividerFourth;
    public final TextView labelFirst;
    public final TextView labelSecond;
    public final TextView labelThird;
    public final TextView labelFourth;
    public final TextView labelFifth;
    public final TextView labelSixth;
    public final TextView labelSeventh;
    public final TextView labelEighth;
    public final TextView labelNinth;
    public final TextView labelTenth;
    /**
     * This field stays null until setCarCareDetails is implemented to store a value and is called.
     */
    protected CarCareDetails carCareDetails;
    /**
     * The constructor takes 32 view arguments in a fixed order. Many share a type, such as the six
     * ImageViews and the fourteen TextViews, so a subclass that passes them out of order still
     * compiles but fills the wrong fields.
     */
    protected DeviceCarDocsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
        DevicesHeaderCommonAppBarBinding includedToolbar, TextView titleText,
        ConstraintLayout titleContainer, TextView detailsText, ConstraintLayout detailsContainer,
        TextView subtitleText, TextView valueText, ConstraintLayout summaryContainer,
        ImageView iconFirst, ImageView iconSecond, ImageView iconThird, ImageView iconFourth,
        ImageView iconFifth, ImageView iconSixth, RecyclerView listFirst, RecyclerView listSecond,
        RecyclerView listThird, ScrollView scrollContainer, View dividerFirst, View dividerSecond,
        View dividerThird, View dividerFourth, TextView labelFirst, TextView labelSecond,
        TextView labelThird, TextView labelFourth, TextView labelFifth, TextView labelSixth,
        TextView labelSeventh, TextView labelEighth, TextView labelNinth, TextView labelTenth) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includedToolbar = includedToolbar;
        this.titleText = titleText;
        this.titleContainer = titleContainer;
        this.detailsText = detailsText;
        this.detailsContainer = detailsContainer;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
        this.summaryContainer = summaryContainer;
        this.iconFirst = iconFirst;
        this.iconSecond = iconSecond;
        this.iconThird = iconThird;
        this.iconFourth = iconFourth;
        this.iconFifth = iconFifth;
        this.iconSixth = iconSixth;
        this.listFirst = listFirst;
        this.listSecond = listSecond;
        this.listThird = listThird;
        this.scrollContainer = scrollContainer;
        this.dividerFirst = dividerFirst;
        this.dividerSecond = dividerSecond;
        this.dividerThird = dividerThird;
        this.dividerFourth = dividerFourth;
        this.labelFirst = labelFirst;
        this.labelSecond = labelSecond;
        this.labelThird = labelThird;
        this.labelFourth = labelFourth;
        this.labelFifth = labelFifth;
        this.labelSixth = labelSixth;
        this.labelSeventh = labelSeventh;
        this.labelEighth = labelEighth;
        this.labelNinth = labelNinth;
        this.labelTenth = labelTenth;
    }

    /**
     * A subclass implements this setter to store the value in carCareDetails.
     */
    public abstract void setCarCareDetails(CarCareDetails carCareDetails);
}
