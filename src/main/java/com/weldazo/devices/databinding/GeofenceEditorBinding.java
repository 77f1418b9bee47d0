package com.weldazo.devices.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.weldazo.geofence.views.DrawingBoard;
import com.weldazo.geofence.views.ImageViewSwitch;
import com.weldazo.geofence.views.Scratchpad;
import com.warkiz.widget.IndicatorSeekBar;
import com.warkiz.widget.IndicatorStayLayout;

/**
 * Holds the editor's views and its click-listener variable. Every argument is stored without any
 * check, so nulls pass through unchanged.
 */
public abstract class GeofenceEditorBinding extends ViewDataBinding {

    /**
     * Stored by the subclass's setClickListener and may be null.
     */
    protected View.OnClickListener mClickListener;

    // views
    public final AppBarLayout appBar;
    /**
     * This ConstraintLayout is a child field and differs from the root view passed to super as
     * "view"; getRoot() returns that view, not this field.
     */
    public final ConstraintLayout root;
    public final FrameLayout container;
    public final RadioButton radioButton;
    public final FloatingActionButton fab;
    public final ImageView imageView;
    public final ImageViewSwitch imageSwitch;
    public final DrawingBoard drawingBoard;
    public final View divider;
    public final EditText editText;
    public final TextView titleText;
    public final TextView subtitleText;
    public final RadioGroup radioGroup;
    public final FrameLayout overlay;
    public final Toolbar toolbar;
    public final TextView hintText;
    public final IndicatorStayLayout indicatorLayout;
    public final ImageView iconView;
    public final FloatingActionButton saveFab;
    public final RadioButton radioOption;
    public final AppCompatButton actionButton;
    public final Scratchpad scratchpad;
    public final ImageView previewImage;
    public final IndicatorSeekBar seekBar;
    public final ConstraintLayout bottomLayout;
    public final RelativeLayout toolsLayout;
    public final FloatingActionButton secondaryFab;
    public final View shadow;

    /**
     * The subclass must pass the views in exactly this parameter order. Many neighbouring
     * parameters share a type, such as the three FloatingActionButtons and the two RadioButtons,
     * so a swap still compiles.
     */
    protected GeofenceEditorBinding(Object bindingComponent, View view, int localFieldCount
        , AppBarLayout appBar
        , ConstraintLayout root
        , FrameLayout container
        , RadioButton radioButton
        , FloatingActionButton fab
        , ImageView imageView
        , ImageViewSwitch imageSwitch
        , DrawingBoard drawingBoard
        , View divider
        , EditText editText
        , TextView titleText
        , TextView subtitleText
        , RadioGroup radioGroup
        , FrameLayout overlay
        , Toolbar toolbar
        , TextView hintText
        , IndicatorStayLayout indicatorLayout
        , ImageView iconView
        , FloatingActionButton saveFab
        , RadioButton radioOption
        , AppCompatButton actionButton
        , Scratchpad scratchpad
        , ImageView previewImage
        , IndicatorSeekBar seekBar
        , ConstraintLayout bottomLayout
        , RelativeLayout toolsLayout
        , FloatingActionButton secondaryFab
        , View shadow
    ) {
        super(bindingComponent, view, localFieldCount);
        this.appBar = appBar;
        this.root = root;
        this.container = container;
        this.radioButton = radioButton;
        this.fab = fab;
        this.imageView = imageView;
        this.imageSwitch = imageSwitch;
        this.drawingBoard = drawingBoard;
        this.divider = divider;
        this.editText = editText;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.radioGroup = radioGroup;
        this.overlay = overlay;
        this.toolbar = toolbar;
        this.hintText = hintText;
        this.indicatorLayout = indicatorLayout;
        this.iconView = iconView;
        this.saveFab = saveFab;
        this.radioOption = radioOption;
        this.actionButton = actionButton;
        this.scratchpad = scratchpad;
        this.previewImage = previewImage;
        this.seekBar = seekBar;
        this.bottomLayout = bottomLayout;
        this.toolsLayout = toolsLayout;
        this.secondaryFab = secondaryFab;
        this.shadow = shadow;
    }
    /**
     * The subclass decides which of these views receive the listener.
     */
    public abstract void setClickListener(@Nullable View.OnClickListener ClickListener);
}
