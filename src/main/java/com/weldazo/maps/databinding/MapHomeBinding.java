/*
 * Declares the view references and bindable inputs for the map home screen. It holds about two
 * dozen views, including search bar parts, map control buttons, coordinator and bottom-sheet
 * containers, a translation list, and a nested HomeContentBinding for the header. Views arrive
 * once through the constructor and are kept in final fields. Two Boolean flags and a
 * MapActionListener are bindable, and only subclass setters fill them, since no getters are
 * declared.
 */
package com.weldazo.maps.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.weldazo.maps.ui.home.MapActionListener;

public abstract class MapHomeBinding extends ViewDataBinding {

    @NonNull
    public final ImageButton imageButton;

    @NonNull
    public final NestedScrollView btmSHLay2;

    @NonNull
    public final CoordinatorLayout btmSHLay3;

    /**
     * This is a nested binding, not a View, so reach its views through its own fields.
     */
    @NonNull
    public final HomeContentBinding mapHeader;

    @NonNull
    public final CoordinatorLayout maincoordinator;

    @NonNull
    public final ImageButton menuButton;

    @NonNull
    public final ImageButton myLoc;

    @NonNull
    public final ImageButton ntvFb;

    @NonNull
    public final ImageButton ntvFb2;

    @NonNull
    public final RelativeLayout searchBackgroundLayout;

    @NonNull
    public final Toolbar searchBar;

    @NonNull
    public final ImageView searchBarLogo;

    @NonNull
    public final MaterialCardView searchCardView;

    @NonNull
    public final TextView searchInputText;

    @NonNull
    public final ImageButton showCenterButton;

    @NonNull
    public final ImageButton showMapCompassButton;

    @NonNull
    public final ImageButton showMapLayers;

    @NonNull
    public final ImageButton showMapTrafficButton;

    @NonNull
    public final CoordinatorLayout sortercoordinator;

    @NonNull
    public final RelativeLayout topLayout;

    @NonNull
    public final ImageButton translateICon;

    @NonNull
    public final ImageButton translateICon1;

    @NonNull
    public final ImageButton translateICon2;

    @NonNull
    public final RecyclerView translateRecyclerView;

    @NonNull
    public final RelativeLayout viewMap;

    /**
     * The Boolean is boxed, so null is a separate state from false, and any code that unboxes it
     * must handle null.
     */
    @Bindable
    protected Boolean mShowSearch;

    @Bindable
    protected Boolean mShowLocation;

    /**
     * Holds the MapActionListener that setViewModel stores, despite its field name.
     */
    @Bindable
    protected MapActionListener mViewModel;

    /**
     * Passes the binding component, root and local field count to ViewDataBinding and stores each
     * view. Many parameters share a type (for example, the ImageButtons and the three
     * CoordinatorLayouts), so arguments in the wrong order would still compile and bind the wrong
     * views.
     */
    protected MapHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
                             ImageButton imageButton, NestedScrollView btmSHLay2, CoordinatorLayout btmSHLay3,
                             HomeContentBinding mapHeader, CoordinatorLayout maincoordinator,
                             ImageButton menuButton, ImageButton myLoc, ImageButton ntvFb, ImageButton ntvFb2,
                             RelativeLayout searchBackgroundLayout, Toolbar searchBar, ImageView searchBarLogo,
                             MaterialCardView searchCardView, TextView searchInputText, ImageButton showCenterButton,
                             ImageButton showMapCompassButton, ImageButton showMapLayers, ImageButton showMapTrafficButton,
                             CoordinatorLayout sortercoordinator, RelativeLayout topLayout, ImageButton translateICon,
                             ImageButton translateICon1, ImageButton translateICon2, RecyclerView translateRecyclerView,
                             RelativeLayout viewMap) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageButton = imageButton;
        this.btmSHLay2 = btmSHLay2;
        this.btmSHLay3 = btmSHLay3;
        this.mapHeader = mapHeader;
        this.maincoordinator = maincoordinator;
        this.menuButton = menuButton;
        this.myLoc = myLoc;
        this.ntvFb = ntvFb;
        this.ntvFb2 = ntvFb2;
        this.searchBackgroundLayout = searchBackgroundLayout;
        this.searchBar = searchBar;
        this.searchBarLogo = searchBarLogo;
        this.searchCardView = searchCardView;
        this.searchInputText = searchInputText;
        this.showCenterButton = showCenterButton;
        this.showMapCompassButton = showMapCompassButton;
        this.showMapLayers = showMapLayers;
        this.showMapTrafficButton = showMapTrafficButton;
        this.sortercoordinator = sortercoordinator;
        this.topLayout = topLayout;
        this.translateICon = translateICon;
        this.translateICon1 = translateICon1;
        this.translateICon2 = translateICon2;
        this.translateRecyclerView = translateRecyclerView;
        this.viewMap = viewMap;
    }

    public abstract void setShowSearch(@Nullable Boolean item);

    public abstract void setShowLocation(@Nullable Boolean item);

    public abstract void setViewModel(@Nullable MapActionListener item);

}
