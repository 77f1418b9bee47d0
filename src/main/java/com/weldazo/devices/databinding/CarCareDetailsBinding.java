/*
 * Abstract data-binding holder for a car-care details layout with a large set of text views,
 * inputs, icons, rows and dividers, plus a nested app-bar binding. The constructor stores each
 * view it receives in a public final field and passes the binding component, root and local field
 * count to ViewDataBinding. Four @Bindable variables hold the layout's data: a details object, a
 * refresh handler and two observable flags. Only the details object has an abstract setter
 * declared here.
 */
package com.weldazo.devices.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.weldazo.devices.ui.common.Refreshable;
import com.weldazo.devices.vo.CarCareDetails;

public abstract class CarCareDetailsBinding extends ViewDataBinding {

    @NonNull
    public final ImageView headerIcon;
    @NonNull
    public final ConstraintLayout rootContainer;
    @NonNull
    public final RelativeLayout headerLayout;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final EditText searchInput;
    @NonNull
    public final ImageView actionIcon;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final RelativeLayout footerLayout;
    @NonNull
    public final TextView valueText;
    @NonNull
    public final LinearLayout firstRow;
    @NonNull
    public final LinearLayout secondRow;
    @NonNull
    public final LinearLayout thirdRow;
    @NonNull
    public final LinearLayout fourthRow;
    @NonNull
    public final RelativeLayout buttonLayout;
    @NonNull
    public final RelativeLayout panelLayout;
    /**
     * Nested binding for the shared app-bar layout; reach its AppBarLayout and Toolbar through
     * this object rather than through fields on this class.
     */
    @NonNull
    public final DevicesHeaderCommonAppBarBinding toolbarBinding;
    @NonNull
    public final ImageView editIcon;
    @NonNull
    public final ImageView deleteIcon;
    @NonNull
    public final ImageView addIcon;
    @NonNull
    public final ImageView shareIcon;
    @NonNull
    public final ImageView callIcon;
    @NonNull
    public final ImageView mailIcon;
    @NonNull
    public final ImageView closeIcon;
    @NonNull
    public final LinearLayout detailsRow;
    @NonNull
    public final LinearLayout summaryRow;
    @NonNull
    public final LinearLayout extraRow;
    /**
     * Second EditText in the layout next to searchInput; both are plain EditText fields, so any
     * reading or validating of typed text happens outside this class.
     */
    @NonNull
    public final EditText noteInput;
    @NonNull
    public final TextView noteLabel;
    /**
     * The six divider fields are plain View objects with no behaviour here; keep them in order 1
     * to 6 when passing them, because they share one type.
     */
    @NonNull
    public final View divider1;
    @NonNull
    public final View divider2;
    @NonNull
    public final View divider3;
    @NonNull
    public final View divider4;
    @NonNull
    public final View divider5;
    @NonNull
    public final View divider6;
    @NonNull
    public final TextView footnoteText;
    /**
     * Only carCareDetails gets an abstract setter in this class; commonHandler, visibleFlag and
     * enabledFlag have none declared here.
     */
    @Bindable
    protected CarCareDetails carCareDetails;
    @Bindable
    protected Refreshable commonHandler;
    /**
     * As ObservableBoolean objects, visibleFlag and enabledFlag can change value through set()
     * without the variable itself being replaced; replacing the object is a separate change to the
     * variable.
     */
    @Bindable
    protected ObservableBoolean visibleFlag;
    @Bindable
    protected ObservableBoolean enabledFlag;

    /**
     * Arguments are positional, and many share a type (eight View dividers, several ImageView
     * icons, TextView labels, LinearLayout rows). Swapping two of the same type still compiles but
     * wires the wrong view to a field, so any caller must keep exactly this order.
     */
    protected CarCareDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView headerIcon
        , ConstraintLayout rootContainer
        , RelativeLayout headerLayout
        , TextView titleText
        , TextView subtitleText
        , EditText searchInput
        , ImageView actionIcon
        , TextView statusText
        , RelativeLayout footerLayout
        , TextView valueText
        , LinearLayout firstRow
        , LinearLayout secondRow
        , LinearLayout thirdRow
        , LinearLayout fourthRow
        , RelativeLayout buttonLayout
        , RelativeLayout panelLayout
        , DevicesHeaderCommonAppBarBinding toolbarBinding
        , ImageView editIcon
        , ImageView deleteIcon
        , ImageView addIcon
        , ImageView shareIcon
        , ImageView callIcon
        , ImageView mailIcon
        , ImageView closeIcon
        , LinearLayout detailsRow
        , LinearLayout summaryRow
        , LinearLayout extraRow
        , EditText noteInput
        , TextView noteLabel
        , View divider1
        , View divider2
        , View divider3
        , View divider4
        , View divider5
        , View divider6
        , TextView footnoteText
    ) {
        // ViewDataBinding must be set up before any field is assigned; every later line only
        // copies a constructor argument into its matching final field.
        super(_bindingComponent, _root, _localFieldCount);
        this.headerIcon = headerIcon;
        this.rootContainer = rootContainer;
        this.headerLayout = headerLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.searchInput = searchInput;
        this.actionIcon = actionIcon;
        this.statusText = statusText;
        this.footerLayout = footerLayout;
        this.valueText = valueText;
        this.firstRow = firstRow;
        this.secondRow = secondRow;
        this.thirdRow = thirdRow;
        this.fourthRow = fourthRow;
        this.buttonLayout = buttonLayout;
        this.panelLayout = panelLayout;
        this.toolbarBinding = toolbarBinding;
        this.editIcon = editIcon;
        this.deleteIcon = deleteIcon;
        this.addIcon = addIcon;
        this.shareIcon = shareIcon;
        this.callIcon = callIcon;
        this.mailIcon = mailIcon;
        this.closeIcon = closeIcon;
        this.detailsRow = detailsRow;
        this.summaryRow = summaryRow;
        this.extraRow = extraRow;
        this.noteInput = noteInput;
        this.noteLabel = noteLabel;
        this.divider1 = divider1;
        this.divider2 = divider2;
        this.divider3 = divider3;
        this.divider4 = divider4;
        this.divider5 = divider5;
        this.divider6 = divider6;
        this.footnoteText = footnoteText;
    }

    /**
     * The other bindable variables (commonHandler and both flags) can only be set by a subclass or
     * through setVariable, since no setter is declared for them here.
     */
    public abstract void setCarCareDetails(@Nullable CarCareDetails carCareDetails);

}
