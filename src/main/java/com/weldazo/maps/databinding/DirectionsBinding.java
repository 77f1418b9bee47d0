/*
 * Holds the views of a directions panel and the observable state it shows, leaving the binding
 * logic to a concrete subclass. Twenty-one view references are fixed at construction. Five
 * protected fields hold a visibility flag, a label string, an expanded flag, a stop list and a
 * direction state model, which a subclass reads in its binding pass. Four abstract setters are the
 * entry points for the labels, the two mode booleans and the stop list. Concrete bindings pass the
 * views in by position and supply each setter's body.
 */
package com.weldazo.maps.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class DirectionsBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.TextView destinationText;
    @NonNull
    public final android.widget.LinearLayout headerContainer;
    @NonNull
    public final android.widget.TextView headerText;
    @NonNull
    public final android.widget.TextView closeText;
    @NonNull
    public final android.widget.ImageView dayModeIcon;
    @NonNull
    public final android.widget.ImageView nightModeIcon;
    @NonNull
    public final android.widget.TextView distanceText;
    @NonNull
    public final android.widget.TextView etaText;
    @NonNull
    public final android.view.View separatorView;
    @NonNull
    public final android.widget.LinearLayout topLayout;
    /**
     * From the Shimmer library; it is the only view type here outside the platform and AndroidX
     * widgets.
     */
    @NonNull
    public final com.facebook.shimmer.ShimmerFrameLayout shimmerLayout;
    @NonNull
    public final android.widget.LinearLayout progressLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView optionsRecyclerView;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mainContentLayout;
    @NonNull
    public final android.widget.RelativeLayout rootLayout;
    @NonNull
    public final android.widget.LinearLayout actionLayout;
    @NonNull
    public final android.widget.TextView remainingText;
    @NonNull
    public final android.widget.TextView timeText;
    @NonNull
    public final android.widget.ImageView navIcon;
    @NonNull
    public final android.widget.TextView speedText;
    @NonNull
    public final android.widget.LinearLayout bottomLayout;
    // variables
    @Nullable
    protected androidx.databinding.ObservableBoolean visibleFlag;
    /**
     * Observable fields let a subclass react when the wrapped value changes, not only when the
     * field itself is replaced.
     */
    @Nullable
    protected androidx.databinding.ObservableField<String> labels;
    @Nullable
    protected androidx.databinding.ObservableBoolean expandedFlag;
    /**
     * An ObservableList can change its items while the reference stays the same, so code that
     * compares only this reference cannot see item changes.
     */
    @Nullable
    protected androidx.databinding.ObservableList<com.galvivio.app.module.http.model.Stop> stops;
    @Nullable
    protected com.galvivio.app.module.http.model.DirectionStateModel directionState;

    /**
     * The parameters run in a different order from the field declarations, and subclasses pass the
     * views by position. That makes this parameter order the contract. Three ImageViews and many
     * TextViews sit near each other, so a swapped argument compiles and only shows up as the wrong
     * view being updated.
     */
    protected DirectionsBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , @NonNull android.widget.TextView headerText
        , @NonNull android.widget.LinearLayout headerContainer
        , @NonNull android.widget.TextView etaText
        , @NonNull android.widget.TextView distanceText
        , @NonNull android.widget.TextView destinationText
        , @NonNull android.widget.LinearLayout topLayout
        , @NonNull android.widget.TextView timeText
        , @NonNull androidx.recyclerview.widget.RecyclerView optionsRecyclerView
        , @NonNull androidx.constraintlayout.widget.ConstraintLayout mainContentLayout
        , @NonNull android.widget.ImageView dayModeIcon
        , @NonNull android.widget.ImageView nightModeIcon
        , @NonNull android.widget.ImageView navIcon
        , @NonNull android.widget.LinearLayout progressLayout
        , @NonNull android.widget.LinearLayout actionLayout
        , @NonNull com.facebook.shimmer.ShimmerFrameLayout shimmerLayout
        , @NonNull android.widget.RelativeLayout rootLayout
        , @NonNull android.widget.TextView speedText
        , @NonNull android.widget.TextView remainingText
        , @NonNull android.widget.LinearLayout bottomLayout
        , @NonNull android.widget.TextView closeText
        , @NonNull android.view.View separatorView
    ) {
        // The local field count is handed to ViewDataBinding before any view is stored; none of
        // the assignments below depend on it.
        super(_bindingComponent, _root, _localFieldCount);
        this.destinationText = destinationText;
        this.headerContainer = headerContainer;
        this.headerText = headerText;
        this.closeText = closeText;
        this.dayModeIcon = dayModeIcon;
        this.nightModeIcon = nightModeIcon;
        this.distanceText = distanceText;
        this.etaText = etaText;
        this.separatorView = separatorView;
        this.topLayout = topLayout;
        this.shimmerLayout = shimmerLayout;
        this.progressLayout = progressLayout;
        this.optionsRecyclerView = optionsRecyclerView;
        this.mainContentLayout = mainContentLayout;
        this.rootLayout = rootLayout;
        this.actionLayout = actionLayout;
        this.remainingText = remainingText;
        this.timeText = timeText;
        this.navIcon = navIcon;
        this.speedText = speedText;
        this.bottomLayout = bottomLayout;
    }

    /**
     * Abstract: the subclass decides how and when the label string reaches the views.
     */
    public abstract void setLabels(@Nullable androidx.databinding.ObservableField<String> labels);

    /**
     * Both mode setters take an ObservableBoolean; which views each one affects is left to the
     * subclass.
     */
    public abstract void setDayMode(@Nullable androidx.databinding.ObservableBoolean dayMode);

    public abstract void setNightMode(@Nullable androidx.databinding.ObservableBoolean nightMode);

    /**
     * Accepts the observable stop list; a null list is allowed by the annotation, so the subclass
     * must handle it.
     */
    public abstract void setStops(@Nullable androidx.databinding.ObservableList<com.galvivio.app.module.http.model.Stop> stops);
}
