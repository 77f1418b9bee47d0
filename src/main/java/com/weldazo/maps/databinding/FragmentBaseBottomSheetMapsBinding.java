package com.weldazo.maps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.galvivio.app.base.views.ViewPagerFixed;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.weldazo.maps.R;
import me.relex.circleindicator.CircleIndicator;

/**
 * View references for fragment_base_bottom_sheet_maps. It holds no bound variables; the root coordinator layout is a field too.
 */
public abstract class FragmentBaseBottomSheetMapsBinding extends ViewDataBinding {
  @NonNull
  public final View background;

  @NonNull
  public final ImageView expandedOverflowIcon;

  @NonNull
  public final Toolbar expandedToolbar;

  @NonNull
  public final LinearLayout expandedToolbarOverflow;

  @NonNull
  public final AppBarLayout fragmentPoiAppBar;

  @NonNull
  public final CircleIndicator fragmentPoiAppBarIndicator;

  @NonNull
  public final ViewPagerFixed fragmentPoiAppBarViewPager;

  @NonNull
  public final FrameLayout fragmentPoiAppBarViewPagerContainer;

  @NonNull
  public final FrameLayout fragmentPoiProgress;

  @NonNull
  public final FloatingActionButton getDirectionsFab;

  @NonNull
  public final AppBarLayout mergedAppbarlayout;

  @NonNull
  public final NestedScrollView poiDetailsBottomSheet;

  @NonNull
  public final LinearLayout poiDetailsBottomSheetContent;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final ImageButton searchClearBtn;

  @NonNull
  public final ImageButton searchFilter;

  @NonNull
  public final ImageView searchFilterBadge;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final EditText searchInput;

  @NonNull
  public final LinearLayout searchLayoutChild;

  @NonNull
  public final CardView searchLayoutParent;

  @NonNull
  public final ImageButton searchVoice;

  protected FragmentBaseBottomSheetMapsBinding(Object _bindingComponent, View _root, int _localFieldCount
      , View background
      , ImageView expandedOverflowIcon
      , Toolbar expandedToolbar
      , LinearLayout expandedToolbarOverflow
      , AppBarLayout fragmentPoiAppBar
      , CircleIndicator fragmentPoiAppBarIndicator
      , ViewPagerFixed fragmentPoiAppBarViewPager
      , FrameLayout fragmentPoiAppBarViewPagerContainer
      , FrameLayout fragmentPoiProgress
      , FloatingActionButton getDirectionsFab
      , AppBarLayout mergedAppbarlayout
      , NestedScrollView poiDetailsBottomSheet
      , LinearLayout poiDetailsBottomSheetContent
      , CoordinatorLayout coordinatorLayout
      , ImageButton searchClearBtn
      , ImageButton searchFilter
      , ImageView searchFilterBadge
      , ImageView searchIcon
      , EditText searchInput
      , LinearLayout searchLayoutChild
      , CardView searchLayoutParent
      , ImageButton searchVoice
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.background = background;
    this.expandedOverflowIcon = expandedOverflowIcon;
    this.expandedToolbar = expandedToolbar;
    this.expandedToolbarOverflow = expandedToolbarOverflow;
    this.fragmentPoiAppBar = fragmentPoiAppBar;
    this.fragmentPoiAppBarIndicator = fragmentPoiAppBarIndicator;
    this.fragmentPoiAppBarViewPager = fragmentPoiAppBarViewPager;
    this.fragmentPoiAppBarViewPagerContainer = fragmentPoiAppBarViewPagerContainer;
    this.fragmentPoiProgress = fragmentPoiProgress;
    this.getDirectionsFab = getDirectionsFab;
    this.mergedAppbarlayout = mergedAppbarlayout;
    this.poiDetailsBottomSheet = poiDetailsBottomSheet;
    this.poiDetailsBottomSheetContent = poiDetailsBottomSheetContent;
    this.coordinatorLayout = coordinatorLayout;
    this.searchClearBtn = searchClearBtn;
    this.searchFilter = searchFilter;
    this.searchFilterBadge = searchFilterBadge;
    this.searchIcon = searchIcon;
    this.searchInput = searchInput;
    this.searchLayoutChild = searchLayoutChild;
    this.searchLayoutParent = searchLayoutParent;
    this.searchVoice = searchVoice;
  }

  @NonNull
  public static FragmentBaseBottomSheetMapsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBaseBottomSheetMapsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ((FragmentBaseBottomSheetMapsBinding)inflateInternal(inflater, R.layout.fragment_base_bottom_sheet_maps, root, attachToRoot, component));
  }
}
