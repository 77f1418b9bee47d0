/*
 * Binds a map home screen to a MapActionListener and two Boolean flags, and owns an included
 * HomeContentBinding held in mapHeader. Ten ClickListener objects with ids 1 to 10 are attached to
 * ten buttons on a full rebind and routed through onClick2 to the listener. Setters OR bits into
 * mDirtyFlags and request a rebind. executeBindings sets visibility from showSearch and
 * showLocation, then runs mapHeader's pending work. invalidateAll, hasPendingBindings and
 * setLifecycleOwner each pass on to mapHeader as well.
 */
package com.weldazo.maps.databinding;

import android.view.View;

import com.weldazo.maps.R;

public class HomeFragmentBinding extends MapHomeBinding implements com.weldazo.maps.generated.callback.ClickListener.ClickHandler {

  private static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES;
  static {
    // The array has room for all 25 slots. setIncludes says the view in slot 11 holds
    // layout_home_quick_access_menu, and that layout's binding goes into slot 12.
    INCLUDES = new androidx.databinding.ViewDataBinding.IncludedLayouts(25);
    INCLUDES.setIncludes(11, new String[] {"layout_home_quick_access_menu"},new int[] {12}, new int[] { R.layout.layout_home_quick_access_menu});
  }
  private static final android.util.SparseIntArray VIEW_ID_MAP;
  static {
    // Views with no binding expression, found by id, fill slots 13 to 24.
    VIEW_ID_MAP = new android.util.SparseIntArray();
    VIEW_ID_MAP.put(R.id.home_search_background, 13);
    VIEW_ID_MAP.put(R.id.fragment_home_screen_main_content, 14);
    VIEW_ID_MAP.put(R.id.fragment_home_search_layout, 15);
    VIEW_ID_MAP.put(R.id.fragment_home_search_icon, 16);
    VIEW_ID_MAP.put(R.id.fragment_home_search_txt, 17);
    VIEW_ID_MAP.put(R.id.home_screen_button_container, 18);
    VIEW_ID_MAP.put(R.id.bottom_sheet_container, 19);
    VIEW_ID_MAP.put(R.id.evtetro_pin, 20);
    VIEW_ID_MAP.put(R.id.group_navigation_button, 21);
    VIEW_ID_MAP.put(R.id.geo_cam_button, 22);
    VIEW_ID_MAP.put(R.id.event_button, 23);
    VIEW_ID_MAP.put(R.id.recycler_view_events, 24);
  }

  // listeners
  private final View.OnClickListener clickListener10;
  /**
   * Each clickListenerN carries id N. The id, not the field name, picks the case in onClick2.
   */
  private final View.OnClickListener clickListener8;
  private final View.OnClickListener clickListener6;
  private final View.OnClickListener clickListener3;
  private final View.OnClickListener clickListener1;
  private final View.OnClickListener clickListener9;
  private final View.OnClickListener clickListener7;
  private final View.OnClickListener clickListener5;
  private final View.OnClickListener clickListener4;
  private final View.OnClickListener clickListener2;

  public HomeFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // mapBindings fills 25 slots, and the private constructor reads views and the included binding
    // out of them by index.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 25, INCLUDES, VIEW_ID_MAP));
  }
  private HomeFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The local field count of 1 is the one slot, 0, used to watch the included mapHeader binding.
    super(bindingComponent, root, 1
        , (android.widget.ImageButton) bindings[5]
        , (androidx.core.widget.NestedScrollView) bindings[11]
        , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[19]
        , (com.weldazo.maps.databinding.HomeContentBinding) bindings[12]
        , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
        , (android.widget.ImageButton) bindings[7]
        , (android.widget.ImageButton) bindings[10]
        , (android.widget.ImageButton) bindings[23]
        , (android.widget.ImageButton) bindings[3]
        , (android.widget.RelativeLayout) bindings[14]
        , (androidx.appcompat.widget.Toolbar) bindings[1]
        , (android.widget.ImageView) bindings[16]
        , (com.google.android.material.card.MaterialCardView) bindings[15]
        , (android.widget.TextView) bindings[17]
        , (android.widget.ImageButton) bindings[2]
        , (android.widget.ImageButton) bindings[4]
        , (android.widget.ImageButton) bindings[22]
        , (android.widget.ImageButton) bindings[21]
        , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[18]
        , (android.widget.RelativeLayout) bindings[13]
        , (android.widget.ImageButton) bindings[6]
        , (android.widget.ImageButton) bindings[20]
        , (android.widget.ImageButton) bindings[8]
        , (androidx.recyclerview.widget.RecyclerView) bindings[24]
        , (android.widget.RelativeLayout) bindings[9]
        );
    // These views' tags were used by mapBindings to find them and are cleared now.
    this.imageButton.setTag(null);
    this.maincoordinator.setTag(null);
    this.menuButton.setTag(null);
    this.myLoc.setTag(null);
    this.translateICon2.setTag(null);
    this.btmSHLay2.setTag(null);
    this.viewMap.setTag(null);
    this.ntvFb2.setTag(null);
    this.searchBar.setTag(null);
    this.showCenterButton.setTag(null);
    this.showMapCompassButton.setTag(null);
    this.translateICon.setTag(null);
    // Links mapHeader to this binding as the binding that contains it.
    setContainedBinding(this.mapHeader);
    setRootTag(root);
    // listeners
    this.clickListener10 = new com.weldazo.maps.generated.callback.ClickListener(this, 10);
    this.clickListener8 = new com.weldazo.maps.generated.callback.ClickListener(this, 8);
    this.clickListener6 = new com.weldazo.maps.generated.callback.ClickListener(this, 6);
    this.clickListener3 = new com.weldazo.maps.generated.callback.ClickListener(this, 3);
    this.clickListener1 = new com.weldazo.maps.generated.callback.ClickListener(this, 1);
    this.clickListener9 = new com.weldazo.maps.generated.callback.ClickListener(this, 9);
    this.clickListener7 = new com.weldazo.maps.generated.callback.ClickListener(this, 7);
    this.clickListener5 = new com.weldazo.maps.generated.callback.ClickListener(this, 5);
    this.clickListener4 = new com.weldazo.maps.generated.callback.ClickListener(this, 4);
    this.clickListener2 = new com.weldazo.maps.generated.callback.ClickListener(this, 2);
    // Starts the first pass with the full-rebind bit, which attaches the click listeners.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x10 is the full-rebind bit, and both masks 0x12 and 0x18 contain it, so every view
        // update runs.
        mDirtyFlags = 0x10L;
    }
      // The included binding is invalidated too, so executeBindingsOn at the end of the pass
      // redoes its views.
      mapHeader.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
      // Work is also pending when the included binding has some, even if this binding has no bits
      // set.
      if (mapHeader.hasPendingBindings()) {
          return true;
      }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    // Ids 184, 33 and 182 go to the three setters. Any other id returns false. A Boolean setter
    // given a non-Boolean throws ClassCastException.
    boolean variableSet = true;
    if (184 == variableId) {
      setShowLocation((java.lang.Boolean) variable);
    }
    else if (33 == variableId) {
      setViewModel((com.weldazo.maps.ui.home.MapActionListener) variable);
    }
    else if (182 == variableId) {
      setShowSearch((java.lang.Boolean) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setViewModel(com.weldazo.maps.ui.home.MapActionListener ViewModel) {
    // No mask in executeBindings contains 0x4. The listener is read only in onClick2, so a new one
    // takes effect on the next tap.
    this.mViewModel = ViewModel;
    synchronized(this) {
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(33);
    super.requestRebind();
  }
  @Override
  public void setShowSearch(java.lang.Boolean ShowSearch) {
    // 0x8 matches mask 0x18, which passes showSearch to setVisibleState for viewMap.
    this.mShowSearch = ShowSearch;
    synchronized(this) {
        mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(182);
    super.requestRebind();
  }
  @Override
  public void setShowLocation(java.lang.Boolean ShowLocation) {
    // 0x2 matches mask 0x12, which passes showLocation to setVisibleState for translateICon2.
    this.mShowLocation = ShowLocation;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(184);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    // The included layout gets the same lifecycle owner as this binding.
    super.setLifecycleOwner(lifecycleOwner);
    mapHeader.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only slot 0, the included mapHeader, is watched. Other slots return false.
    switch (localFieldId) {
      case 0 :
        return onQuickAccessMenuChanged((com.weldazo.maps.databinding.HomeContentBinding) object, fieldId);
    }
    return false;
  }
  private boolean onQuickAccessMenuChanged(com.weldazo.maps.databinding.HomeContentBinding QuickAccessMenu, int fieldId) {
    // fieldId 0 sets 0x1. No mask in executeBindings contains 0x1, so the resulting pass reaches
    // only executeBindingsOn(mapHeader).
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Both flags are read once into locals for the pass.
    java.lang.Boolean showLocation = this.mShowLocation;
    boolean androidxDatabindingViewDataBindingSafeUnboxShowLocation = false;
    java.lang.Boolean showSearch = this.mShowSearch;
    boolean androidxDatabindingViewDataBindingSafeUnboxShowSearch = false;

    // safeUnbox turns null into false. showLocation null or false both give false.
    if ((dirtyFlags & 0x12L) != 0) {



        // read androidx.databinding.ViewDataBinding.safeUnbox(showLocation)
        androidxDatabindingViewDataBindingSafeUnboxShowLocation = androidx.databinding.ViewDataBinding.safeUnbox(showLocation);
    }
    if ((dirtyFlags & 0x18L) != 0) {



        // read androidx.databinding.ViewDataBinding.safeUnbox(showSearch)
        androidxDatabindingViewDataBindingSafeUnboxShowSearch = androidx.databinding.ViewDataBinding.safeUnbox(showSearch);
    }
    if ((dirtyFlags & 0x10L) != 0) {

        // View to id to handler: imageButton 5 onLocateClicked; menuButton 9 onDirectionsClicked;
        // myLoc 10 onSearchClicked; ntvFb2 3 onZoomClicked; searchBar 1 onCompassClicked;
        // showCenterButton 2 onCompassClicked; showMapCompassButton 4 onFeedbackClicked;
        // translateICon 6 onSettingsClicked; translateICon2 8 onTrafficClicked; viewMap 7
        // onMapStyleClicked.
        this.imageButton.setOnClickListener(clickListener5);
        this.menuButton.setOnClickListener(clickListener9);
        this.myLoc.setOnClickListener(clickListener10);
        this.ntvFb2.setOnClickListener(clickListener3);
        this.searchBar.setOnClickListener(clickListener1);
        this.showCenterButton.setOnClickListener(clickListener2);
        this.showMapCompassButton.setOnClickListener(clickListener4);
        this.translateICon.setOnClickListener(clickListener6);
        this.translateICon2.setOnClickListener(clickListener8);
        this.viewMap.setOnClickListener(clickListener7);
    }
    if ((dirtyFlags & 0x18L) != 0) {

        // Gets the unboxed showSearch, which is false when it is null.
        com.weldazo.devices.binding.BindingAdapters.setVisibleState(this.viewMap, androidxDatabindingViewDataBindingSafeUnboxShowSearch);
    }
    if ((dirtyFlags & 0x12L) != 0) {

        // Gets the unboxed showLocation, which is false when it is null.
        com.weldazo.devices.binding.BindingAdapters.setVisibleState(this.translateICon2, androidxDatabindingViewDataBindingSafeUnboxShowLocation);
    }
    // Runs the included binding's pending work inside this pass, after this binding's own views.
    androidx.databinding.ViewDataBinding.executeBindingsOn(mapHeader);
  }
  // callback impls
  @Override
  public final void onClick2(int callbackId, android.view.View callbackArg_0) {
    // Each case reads mViewModel into a local and calls it with the tapped view. With no listener
    // the tap is ignored. Ids 1 and 2 both call onCompassClicked.
    switch(callbackId) {
      case 1: {
        // localize variables for thread safety
        // viewModel
        com.weldazo.maps.ui.home.MapActionListener viewModel = this.mViewModel;
        // viewModel != null
        boolean viewModelAndroidDatabindingViewDataBindingSafeUnboxViewModelJAndroidDataBindingObservableOrNull = false;



        viewModelAndroidDatabindingViewDataBindingSafeUnboxViewModelJAndroidDataBindingObservableOrNull = (viewModel) != (null);
        if (viewModelAndroidDatabindingViewDataBindingSafeUnboxViewModelJAndroidDataBindingObservableOrNull) {


          viewModel.onCompassClicked(callbackArg_0);
        }
        break;
      }
      case 2: {
        // localize variables for thread safety
        // viewModel
        com.weldazo.maps.ui.home.MapActionListener viewModel = this.mViewModel;
        // viewModel != null
        boolean viewModelAndroidDatabindingViewDataBindingSafeUnboxViewModelJAndroidDataBindingObservableOrNull = false;



        viewModelAndroidDatabindingViewDataBindingSafeUnboxViewModelJAndroidDataBindingObservableOrNull = (viewModel) != (null);
        if (viewModelAndroidDatabindingViewDataBindingSafeUnboxViewModelJAndroidDataBindingObservableOrNull) {


          viewModel.onCompassClicked(callbackArg_0);
        }
        break;
      }
      case 3: {
        // localize variables for thread safety
        // viewModel
        com.weldazo.maps.ui.home.MapActionListener viewModel = this.mViewModel;
        // viewModel != null
        boolean viewModelAndroidDatabindingViewDataBindingSafeUnboxViewModelJAndroidDataBindingObservableOrNull = false;



        viewModelAndroidDatabindingViewDataBindingSafeUnboxViewModelJAndroidDataBindingObservableOrNull = (viewModel) != (null);
        if (viewModelAndroidDatabindingViewDataBindingSafeUnboxViewModelJAndroidDataBindingObservableOrNull) {


          viewModel.onZoomClicked(callbackArg_0);
        }
        break;
      }
      case 4: {
        // localize variables for thread safety
        // viewModel
        com.weldazo.maps.ui.home.MapActionListener viewModel = this.mViewModel;
        // viewModel != null
        boolean viewModelAndroidDatabindingViewDataBindingSafeUnboxViewModelJAndroidDataBindingObservableOrNull = false;



        viewModelAndroidDatabindingViewDataBindingSafeUnboxViewModelJAndroidDataBindingObservableOrNull = (viewModel) != (null);
        if (viewModelAndroidDatabindingViewDataBindingSafeUnboxViewModelJAndroidDataBindingObservableOrNull) {


          viewModel.onFeedbackClicked(callbackArg_0);
        }
        break;
      }
      case 5: {
        // localize variables for thread safety
        // viewModel
        com.weldazo.maps.ui.home.MapActionListener viewModel = this.mViewModel;
        // viewModel != null
        boolean viewModelAndroidDatabindingViewDataBindingSafeUnboxViewModelJAndroidDataBindingObservableOrNull = false;



        viewModelAndroidDatabindingViewDataBindingSafeUnboxViewModelJAndroidDataBindingObservableOrNull = (viewModel) != (null);
        if (viewModelAndroidDatabindingViewDataBindingSafeUnboxViewModelJAndroidDataBindingObservableOrNull) {


          viewModel.onLocateClicked(callbackArg_0);
        }
        break;
      }
      case 6: {
        // localize variables for thread safety
        // viewModel
        com.weldazo.maps.ui.home.MapActionListener viewModel = this.mViewModel;
        // viewModel != null
        boolean viewModelAndroidDatabindingViewDataBindingSafeUnboxViewModelJAndroidDataBindingObservableOrNull = false;



        viewModelAndroidDatabindingViewDataBindingSafeUnboxViewModelJAndroidDataBindingObservableOrNull = (viewModel) != (null);
        if (viewModelAndroidDatabindingViewDataBindingSafeUnboxViewModelJAndroidDataBindingObservableOrNull) {


          viewModel.onSettingsClicked(callbackArg_0);
        }
        break;
      }
      case 7: {
        // localize variables for thread safety
        // viewModel
        com.weldazo.maps.ui.home.MapActionListener viewModel = this.mViewModel;
        // viewModel != null
        boolean viewModelAndroidDatabindingViewDataBindingSafeUnboxViewModelJAndroidDataBindingObservableOrNull = false;



        viewModelAndroidDatabindingViewDataBindingSafeUnboxViewModelJAndroidDataBindingObservableOrNull = (viewModel) != (null);
        if (viewModelAndroidDatabindingViewDataBindingSafeUnboxViewModelJAndroidDataBindingObservableOrNull) {


          viewModel.onMapStyleClicked(callbackArg_0);
        }
        break;
      }
      case 8: {
        // localize variables for thread safety
        // viewModel
        com.weldazo.maps.ui.home.MapActionListener viewModel = this.mViewModel;
        // viewModel != null
        boolean viewModelAndroidDatabindingViewDataBindingSafeUnboxViewModelJAndroidDataBindingObservableOrNull = false;



        viewModelAndroidDatabindingViewDataBindingSafeUnboxViewModelJAndroidDataBindingObservableOrNull = (viewModel) != (null);
        if (viewModelAndroidDatabindingViewDataBindingSafeUnboxViewModelJAndroidDataBindingObservableOrNull) {


          viewModel.onTrafficClicked(callbackArg_0);
        }
        break;
      }
      case 9: {
        // localize variables for thread safety
        // viewModel
        com.weldazo.maps.ui.home.MapActionListener viewModel = this.mViewModel;
        // viewModel != null
        boolean viewModelAndroidDatabindingViewDataBindingSafeUnboxViewModelJAndroidDataBindingObservableOrNull = false;



        viewModelAndroidDatabindingViewDataBindingSafeUnboxViewModelJAndroidDataBindingObservableOrNull = (viewModel) != (null);
        if (viewModelAndroidDatabindingViewDataBindingSafeUnboxViewModelJAndroidDataBindingObservableOrNull) {


          viewModel.onDirectionsClicked(callbackArg_0);
        }
        break;
      }
      case 10: {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelAndroidDatabindingViewDataBindingSafeUnboxViewModelJAndroidDataBindingObservableOrNull = false;
        // viewModel
        com.weldazo.maps.ui.home.MapActionListener viewModel = this.mViewModel;



        viewModelAndroidDatabindingViewDataBindingSafeUnboxViewModelJAndroidDataBindingObservableOrNull = (viewModel) != (null);
        if (viewModelAndroidDatabindingViewDataBindingSafeUnboxViewModelJAndroidDataBindingObservableOrNull) {


          viewModel.onSearchClicked(callbackArg_0);
        }
        break;
      }
    }
  }
  // dirty flag
  private  long mDirtyFlags = -1L;
}
