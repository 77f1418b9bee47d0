/*
 * Declares public, final, typed references to the views of a geofence editor screen, plus a click
 * listener slot. The views include a drawing board, a scratchpad, a radius seek bar, circle and
 * polygon radio buttons, and several action buttons. A subclass finds the views, passes them to
 * the constructor in declared order and implements setClickListener. Callers then use the fields
 * directly and read the listener back through getClickListener.
 */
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

public abstract class GeofenceEditorBinding extends ViewDataBinding {

    /**
     * The field is protected so subclasses can assign the listener, and it is null until one does.
     */
    protected View.OnClickListener clickListener;

    // views
    public final AppBarLayout appBar;
    public final ConstraintLayout bottomSheet;
    public final FrameLayout container;
    public final RadioButton circleRadioButton;
    public final FloatingActionButton fab;
    public final ImageView deleteButton;
    /**
     * ImageViewSwitch, DrawingBoard and Scratchpad come from the geofence views package; only
     * references to them are kept here.
     */
    public final ImageViewSwitch drawModeSwitch;
    public final DrawingBoard drawingBoard;
    public final View divider;
    public final EditText geoFenceNameEditText;
    public final TextView titleText;
    public final TextView subtitleText;
    public final RadioGroup radioGroup;
    public final FrameLayout overlay;
    public final Toolbar toolbar;
    public final TextView hintTextView;
    public final IndicatorStayLayout indicatorLayout;
    public final ImageView hiddenIcon;
    public final FloatingActionButton saveFab;
    public final RadioButton polygonRadioButton;
    public final AppCompatButton actionButton;
    public final Scratchpad scratchpad;
    public final ImageView previewImage;
    /**
     * IndicatorSeekBar and IndicatorStayLayout come from the warkiz widget library.
     */
    public final IndicatorSeekBar radiusSeekBar;
    public final ConstraintLayout bottomLayout;
    public final RelativeLayout toolsLayout;
    public final FloatingActionButton undoPolygonActionButton;
    public final View shadow;

    /**
     * The root arrives as view rather than root. Each later argument fills the field of the same
     * name, so if a subclass reorders arguments of the same type, such as the two RadioButtons or
     * the three FloatingActionButtons, it still compiles but swaps those fields.
     */
    protected GeofenceEditorBinding(Object bindingComponent, View view, int localFieldCount
        , AppBarLayout appBar
        , ConstraintLayout bottomSheet
        , FrameLayout container
        , RadioButton circleRadioButton
        , FloatingActionButton fab
        , ImageView deleteButton
        , ImageViewSwitch drawModeSwitch
        , DrawingBoard drawingBoard
        , View divider
        , EditText geoFenceNameEditText
        , TextView titleText
        , TextView subtitleText
        , RadioGroup radioGroup
        , FrameLayout overlay
        , Toolbar toolbar
        , TextView hintTextView
        , IndicatorStayLayout indicatorLayout
        , ImageView hiddenIcon
        , FloatingActionButton saveFab
        , RadioButton polygonRadioButton
        , AppCompatButton actionButton
        , Scratchpad scratchpad
        , ImageView previewImage
        , IndicatorSeekBar radiusSeekBar
        , ConstraintLayout bottomLayout
        , RelativeLayout toolsLayout
        , FloatingActionButton undoPolygonActionButton
        , View shadow
    ) {
        // localFieldCount tells the base class how many observable slots to track.
        super(bindingComponent, view, localFieldCount);
        this.appBar = appBar;
        this.bottomSheet = bottomSheet;
        this.container = container;
        this.circleRadioButton = circleRadioButton;
        this.fab = fab;
        this.deleteButton = deleteButton;
        this.drawModeSwitch = drawModeSwitch;
        this.drawingBoard = drawingBoard;
        this.divider = divider;
        this.geoFenceNameEditText = geoFenceNameEditText;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.radioGroup = radioGroup;
        this.overlay = overlay;
        this.toolbar = toolbar;
        this.hintTextView = hintTextView;
        this.indicatorLayout = indicatorLayout;
        this.hiddenIcon = hiddenIcon;
        this.saveFab = saveFab;
        this.polygonRadioButton = polygonRadioButton;
        this.actionButton = actionButton;
        this.scratchpad = scratchpad;
        this.previewImage = previewImage;
        this.radiusSeekBar = radiusSeekBar;
        this.bottomLayout = bottomLayout;
        this.toolsLayout = toolsLayout;
        this.undoPolygonActionButton = undoPolygonActionButton;
        this.shadow = shadow;
    }
    /**
     * Declared here so that code holding only this base type can supply a listener.
     */
    public abstract void setClickListener(@Nullable View.OnClickListener ClickListener);

    /**
     * Returns the field as it stands, so the result is null before any assignment.
     */
    @Nullable
    public View.OnClickListener getClickListener() {
        return clickListener;
    }
}
