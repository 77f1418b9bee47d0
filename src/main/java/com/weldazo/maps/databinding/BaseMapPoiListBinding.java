package com.weldazo.maps.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

/**
 * Base of the two fragment_poi_results bindings (portrait FragmentPoiResultsBinding, landscape
 * MapPoiListBinding): the POI list screen's views and its two included headers.
 */
public abstract class BaseMapPoiListBinding extends ViewDataBinding {
    @NonNull
    public final ImageButton arButton;
    /** container_main; only the landscape layout has it. */
    @Nullable
    public final CoordinatorLayout containerMain;
    /** coordinatorLayout; only the portrait layout has it. */
    @Nullable
    public final CoordinatorLayout coordinatorLayout;
    @NonNull
    public final EmptyStateBinding2 toolbarLayout;
    @NonNull
    public final HeaderSearchViewWhatWhereBinding whatWhereHeader;
    @NonNull
    public final ImageView arrowIcon;
    @NonNull
    public final View emptyStateLayout;
    @NonNull
    public final LinearLayout mainLayout;
    @NonNull
    public final LinearLayout mapFabContainer;
    @NonNull
    public final ImageButton mapActionButton;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final View sheetHeader;
    @NonNull
    public final FrameLayout poiListToolbarSearch;
    @NonNull
    public final ImageButton myLocationButton;
    @NonNull
    public final AppCompatButton searchAreaButton;
    @NonNull
    public final LinearLayout listToggleBar;
    @NonNull
    public final AppBarLayout appBarLayout;
    @NonNull
    public final View progressLayout;
    @NonNull
    public final RelativeLayout stripLayout;
    @NonNull
    public final TextView resultsCountText;

    protected BaseMapPoiListBinding(Object bindingComponent, View root, int localFieldCount,
                                    ImageButton arButton, CoordinatorLayout containerMain,
                                    CoordinatorLayout coordinatorLayout, EmptyStateBinding2 toolbarLayout,
                                    HeaderSearchViewWhatWhereBinding whatWhereHeader, ImageView arrowIcon, View emptyStateLayout,
                                    LinearLayout mainLayout, LinearLayout mapFabContainer,
                                    ImageButton mapActionButton, RecyclerView recyclerView, View sheetHeader,
                                    FrameLayout poiListToolbarSearch, ImageButton myLocationButton,
                                    AppCompatButton searchAreaButton, LinearLayout listToggleBar,
                                    AppBarLayout appBarLayout, View progressLayout, RelativeLayout stripLayout,
                                    TextView resultsCountText) {
        super(bindingComponent, root, localFieldCount);
        this.arButton = arButton;
        this.containerMain = containerMain;
        this.coordinatorLayout = coordinatorLayout;
        this.toolbarLayout = toolbarLayout;
        this.whatWhereHeader = whatWhereHeader;
        this.arrowIcon = arrowIcon;
        this.emptyStateLayout = emptyStateLayout;
        this.mainLayout = mainLayout;
        this.mapFabContainer = mapFabContainer;
        this.mapActionButton = mapActionButton;
        this.recyclerView = recyclerView;
        this.sheetHeader = sheetHeader;
        this.poiListToolbarSearch = poiListToolbarSearch;
        this.myLocationButton = myLocationButton;
        this.searchAreaButton = searchAreaButton;
        this.listToggleBar = listToggleBar;
        this.appBarLayout = appBarLayout;
        this.progressLayout = progressLayout;
        this.stripLayout = stripLayout;
        this.resultsCountText = resultsCountText;
    }
}
