/*
 * Holds the geofence form screen's views: toolbar, header, card, checkbox, action button and three
 * floating action buttons. It also keeps the geofence, an enabled flag and edit and delete click
 * listeners for a subclass to bind into those views. The views are supplied once through the
 * constructor and stay final. The bindable values are protected fields with no setters declared
 * here.
 */
package com.weldazo.devices.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.weldazo.devices.vo.Geofence;

public abstract class GeofenceFormBinding extends ViewDataBinding {

    protected View.OnClickListener onEditClick;

    protected Geofence geofence;

    protected Boolean enabled;

    protected View.OnClickListener onDeleteClick;

    public final View rootView;

    public final ImageView headerImage;

    /**
     * The binding of an included layout, so the geofence views inside it are reached through this
     * object rather than through fields here.
     */
    public final GeofenceBinding geofenceLayout;

    public final FloatingActionButton fab;

    public final LinearLayout container;

    public final CardView cardView;

    public final FrameLayout frameLayout;

    public final ImageButton backButton;

    public final ImageView iconImage;

    public final TextView titleText;

    public final Toolbar toolbar;

    public final ImageView statusIcon;

    public final RelativeLayout contentLayout;

    public final CheckBox enableCheckBox;

    public final FloatingActionButton secondaryFab;

    public final AppCompatButton actionButton;

    public final ConstraintLayout constraintLayout;

    public final RelativeLayout footerLayout;

    public final FloatingActionButton tertiaryFab;

    /**
     * Parameters fill the fields in order. Several share a type: three ImageViews, two
     * RelativeLayouts and three FloatingActionButtons. Swapping two of these still compiles but
     * wires the wrong view.
     */
    protected GeofenceFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
            View rootView, ImageView headerImage, GeofenceBinding geofenceLayout, FloatingActionButton fab,
            LinearLayout container, CardView cardView, FrameLayout frameLayout, ImageButton backButton,
            ImageView iconImage, TextView titleText, Toolbar toolbar, ImageView statusIcon,
            RelativeLayout contentLayout, CheckBox enableCheckBox, FloatingActionButton secondaryFab,
            AppCompatButton actionButton, ConstraintLayout constraintLayout, RelativeLayout footerLayout,
            FloatingActionButton tertiaryFab) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootView = rootView;
        this.headerImage = headerImage;
        this.geofenceLayout = geofenceLayout;
        this.fab = fab;
        this.container = container;
        this.cardView = cardView;
        this.frameLayout = frameLayout;
        this.backButton = backButton;
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.toolbar = toolbar;
        this.statusIcon = statusIcon;
        this.contentLayout = contentLayout;
        this.enableCheckBox = enableCheckBox;
        this.secondaryFab = secondaryFab;
        this.actionButton = actionButton;
        this.constraintLayout = constraintLayout;
        this.footerLayout = footerLayout;
        this.tertiaryFab = tertiaryFab;
    }

}
