/*
 * Declares the abstract base for a directions screen binding. It holds the screen's views and
 * nested bindings as public final fields and the bound variables as protected fields, and leaves
 * every setter to a subclass. The constructor only stores the references it is handed, so a
 * subclass must pass each one in parameter order after the local field count. This class reads
 * none of the variables itself.
 */
package com.weldazo.maps.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;
import com.galvivio.app.module.http.model.DirectionStateModel;
import com.galvivio.app.module.http.model.Stop;
import com.weldazo.maps.ui.activities.DirectionStateViewModel;
import com.weldazo.maps.ui.directions.ui.drive.DialogCallback;
import com.weldazo.maps.ui.directions.ui.drive.DirectionsViewModel;
import com.weldazo.maps.viewmodels.LocationShareViewModel;

public abstract class DirectionsActivityBinding extends ViewDataBinding {

    /**
     * These are protected so the implementing subclass can store setter arguments here and read
     * them back while binding. The Observable types allow registration for value changes.
     */
    protected ObservableBoolean isSourceVisible;
    protected ObservableBoolean isDestinationVisible;
    protected ObservableField<Long> sourceStopId;
    protected ObservableField<Long> destinationStopId;
    protected androidx.databinding.ObservableList<Stop> stops;
    protected View.OnClickListener closeListener;
    protected View.OnClickListener addStopListener;
    protected ObservableBoolean isLoading;
    protected ObservableBoolean isEditable;
    protected ObservableBoolean isExpanded;
    protected DirectionStateModel directionStateModel;
    protected ObservableField<String> titleText;
    protected DirectionsViewModel stopsAdapter;
    protected DirectionStateViewModel activityHandler;
    protected LocationShareViewModel directionsViewModel;
    protected DialogCallback presenter;

    /**
     * These are assigned once in the constructor and never reassigned. The fields typed as
     * *Binding hold nested binding objects rather than plain views.
     */
    public final AppBarLayout appBar;
    public final TabItem tabRoute;
    public final FrameLayout contentFrame;
    public final TabItem tabSummary;
    public final ConstraintLayout panelStart;
    public final ConstraintLayout panelEnd;
    public final ConstraintLayout panelCenter;
    public final DirectionsBinding headerBinding;
    public final RecyclerViewBinding2 bottomBinding;
    public final StopSelectionBinding originBinding;
    public final DriveStopBaseBinding destinationBinding;
    public final TextView summaryText;
    public final ImageButton cancelButton;
    public final AppCompatButton confirmButton;
    public final DriveRouteBinding stopBinding;
    public final AppCompatButton startButton;
    public final ConstraintLayout rootLayout;
    public final TabItem tabTracks;
    public final ImageView iconView;
    public final FrameLayout frameContainer;
    public final TabLayout tabLayout;
    public final TabItem tabStops;

    /**
     * The view arguments map one to one onto the final fields below, so swapping two arguments of
     * the same type would silently bind the wrong view.
     */
    protected DirectionsActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
            , AppBarLayout appBar, TabItem tabRoute, FrameLayout contentFrame, TabItem tabSummary
            , ConstraintLayout panelStart, ConstraintLayout panelEnd, ConstraintLayout panelCenter
            , DirectionsBinding headerBinding, RecyclerViewBinding2 bottomBinding
            , StopSelectionBinding originBinding, DriveStopBaseBinding destinationBinding
            , TextView summaryText, ImageButton cancelButton, AppCompatButton confirmButton
            , DriveRouteBinding stopBinding, AppCompatButton startButton, ConstraintLayout rootLayout
            , TabItem tabTracks, ImageView iconView, FrameLayout frameContainer, TabLayout tabLayout
            , TabItem tabStops) {
        // _localFieldCount tells ViewDataBinding how many observable slots to reserve for the
        // subclass's registrations.
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.tabRoute = tabRoute;
        this.contentFrame = contentFrame;
        this.tabSummary = tabSummary;
        this.panelStart = panelStart;
        this.panelEnd = panelEnd;
        this.panelCenter = panelCenter;
        this.headerBinding = headerBinding;
        this.bottomBinding = bottomBinding;
        this.originBinding = originBinding;
        this.destinationBinding = destinationBinding;
        this.summaryText = summaryText;
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
        this.stopBinding = stopBinding;
        this.startButton = startButton;
        this.rootLayout = rootLayout;
        this.tabTracks = tabTracks;
        this.iconView = iconView;
        this.frameContainer = frameContainer;
        this.tabLayout = tabLayout;
        this.tabStops = tabStops;
    }

    /**
     * Each abstract setter is left to the subclass, which decides which dirty bit the value sets
     * and when views are rewritten.
     */
    public abstract void setTitleText(ObservableField<String> TitleText);

    public abstract void setSwapListener(View.OnClickListener SwapListener);

    public abstract void setActivityHandler(DirectionStateViewModel ActivityHandler);

    public abstract void setPresenter(DialogCallback Presenter);

    public abstract void setViewModel(LocationShareViewModel ViewModel);

    public abstract void setLoading(ObservableBoolean Loading);

    public abstract void setEditable(ObservableBoolean Editable);

    public abstract void setExpanded(ObservableBoolean Expanded);

    public abstract void setAddStopListener(View.OnClickListener AddStopListener);

    /**
     * It takes the same ObservableList type as the stops field, so a subclass can store the
     * argument there directly.
     */
    public abstract void setStops(androidx.databinding.ObservableList<Stop> Stops);

    public abstract void setStopsAdapter(DirectionsViewModel StopsAdapter);

}
