/*
 * Binds a settings screen to two variables, a ViewClickListener presenter and a SettingsViewModel,
 * and sends user input back to them. The constructor builds click and checked-change listeners
 * that each carry a source id. onClick2 and onCheckedChange switch on that id and read the current
 * presenter when the event arrives. The setters set a dirty bit and request a rebind;
 * executeBindings then copies view-model state into switches, text, colours, a margin and
 * visibilities, and attaches the listeners only on a full rebind marked by bit 0x4. Dirty bits are
 * changed under the binding's own lock.
 */
package com.weldazo.maps.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.galvivio.app.base.bindings.LayoutBindingAdapters;
import com.weldazo.maps.R;
import com.weldazo.maps.ui.activities.ViewClickListener;
import com.weldazo.maps.ui.setting.SettingsViewModel;

/**
 * Implementing both handler interfaces lets each listener object call back into this binding with
 * its source id.
 */
public class SettingsActivityBinding extends SettingsBinding implements com.weldazo.maps.generated.callback.CheckedChangeListener.CheckedChangeHandler, com.weldazo.maps.generated.callback.ClickListener.ClickHandler {

  /**
   * No included layouts, so mapBindings receives null for them.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Maps view ids to slots 21 through 95 of the bindings array; slots 0 to 20 have no entry in
   * this table.
   */
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.common_app_bar, 21);
    sViewsWithIds.put(R.id.toolbar, 22);
    sViewsWithIds.put(R.id.text_view_general_setting, 23);
    sViewsWithIds.put(R.id.view_change_password, 24);
    sViewsWithIds.put(R.id.text_view_change_language, 25);
    sViewsWithIds.put(R.id.switch_enable_change_language, 26);
    sViewsWithIds.put(R.id.text_view_change_language_description, 27);
    sViewsWithIds.put(R.id.view_change_language, 28);
    sViewsWithIds.put(R.id.text_view_map_settings, 29);
    sViewsWithIds.put(R.id.text_view_unit, 30);
    sViewsWithIds.put(R.id.km_per_hour_button, 31);
    sViewsWithIds.put(R.id.km_per_hour_text_view, 32);
    sViewsWithIds.put(R.id.miles_per_hour_button, 33);
    sViewsWithIds.put(R.id.miles_per_hour_text_view, 34);
    sViewsWithIds.put(R.id.text_view_avoid, 35);
    sViewsWithIds.put(R.id.switch_enable_avoid, 36);
    sViewsWithIds.put(R.id.linear_layout_toll_highway_ferries, 37);
    sViewsWithIds.put(R.id.recyclerview_avoid, 38);
    sViewsWithIds.put(R.id.constraint_navigation_marker_layout, 39);
    sViewsWithIds.put(R.id.text_view_set_navigation_marker, 40);
    sViewsWithIds.put(R.id.text_view_navigation_marker_selected, 41);
    sViewsWithIds.put(R.id.view_navigation_marker, 42);
    sViewsWithIds.put(R.id.text_view_show_current_speed_limit, 43);
    sViewsWithIds.put(R.id.text_view_current_speed_limit_description, 44);
    sViewsWithIds.put(R.id.view_current_speed_limit, 45);
    sViewsWithIds.put(R.id.text_view_over_speeding_alarm, 46);
    sViewsWithIds.put(R.id.switch_enable_over_speeding_alarm, 47);
    sViewsWithIds.put(R.id.text_view_over_speeding_set_limit, 48);
    sViewsWithIds.put(R.id.view_current_over_speed_limit, 49);
    sViewsWithIds.put(R.id.text_view_lane_guidance, 50);
    sViewsWithIds.put(R.id.switch_enable_lane_guidance, 51);
    sViewsWithIds.put(R.id.text_view_lane_guidance_description, 52);
    sViewsWithIds.put(R.id.view_lane_guidance, 53);
    sViewsWithIds.put(R.id.text_view_junction_view, 54);
    sViewsWithIds.put(R.id.switch_enable_junction_view, 55);
    sViewsWithIds.put(R.id.text_view_junction_view_description, 56);
    sViewsWithIds.put(R.id.view_junction_view, 57);
    sViewsWithIds.put(R.id.text_view_voice_guidance, 58);
    sViewsWithIds.put(R.id.switch_enable_voice_guidance, 59);
    sViewsWithIds.put(R.id.text_view_voice_guidance_description, 60);
    sViewsWithIds.put(R.id.recyclerview_voice_guidance, 61);
    sViewsWithIds.put(R.id.linear_layout_voice_guidance, 62);
    sViewsWithIds.put(R.id.image_view_traffic_selector, 63);
    sViewsWithIds.put(R.id.image_view_safety_selector, 64);
    sViewsWithIds.put(R.id.image_view_navigation_selector, 65);
    sViewsWithIds.put(R.id.layout_guidance_instruction_frequency, 66);
    sViewsWithIds.put(R.id.text_view_guidance_instruction_frequency, 67);
    sViewsWithIds.put(R.id.guidance_instruction_layout, 68);
    sViewsWithIds.put(R.id.frame_layout_low, 69);
    sViewsWithIds.put(R.id.text_view_low, 70);
    sViewsWithIds.put(R.id.frame_layout_high, 71);
    sViewsWithIds.put(R.id.text_view_high, 72);
    sViewsWithIds.put(R.id.text_view_guidance_description, 73);
    sViewsWithIds.put(R.id.view_voice_guidance, 74);
    sViewsWithIds.put(R.id.text_view_visual_alert, 75);
    sViewsWithIds.put(R.id.switch_enable_visual_alert, 76);
    sViewsWithIds.put(R.id.text_view_get_visual_alert, 77);
    sViewsWithIds.put(R.id.recyclerview_visual_alerts, 78);
    sViewsWithIds.put(R.id.view_visual_alerts, 79);
    sViewsWithIds.put(R.id.enable_bluetooth_layout, 80);
    sViewsWithIds.put(R.id.text_view_bluetooth, 81);
    sViewsWithIds.put(R.id.switch_enable_bluetooth, 82);
    sViewsWithIds.put(R.id.text_view_bluetooth_description, 83);
    sViewsWithIds.put(R.id.enable_voice_over_phone_call_layout, 84);
    sViewsWithIds.put(R.id.text_view_bluetooth_voice_over_phone_call, 85);
    sViewsWithIds.put(R.id.switch_enable_voice_over_phone_call, 86);
    sViewsWithIds.put(R.id.enable_voice_over_bluetooth_layout, 87);
    sViewsWithIds.put(R.id.text_view_play_voice_over_bluetooth, 88);
    sViewsWithIds.put(R.id.switch_enable_voice_over_bluetooth, 89);
    sViewsWithIds.put(R.id.text_view_about, 90);
    sViewsWithIds.put(R.id.view_learn_more, 91);
    sViewsWithIds.put(R.id.view_privacy_policy, 92);
    sViewsWithIds.put(R.id.view_term_and_condition, 93);
    sViewsWithIds.put(R.id.text_view_build, 94);
    sViewsWithIds.put(R.id.view_build, 95);
  }
  /**
   * Slot 12, a view the superclass does not receive; it takes firstClickListener and a text colour
   * chosen by locationAllowed.
   */
  private final android.widget.TextView languageDescriptionView;
  /**
   * Slot 0; only its tag is cleared, and no value is bound to it.
   */
  private final CoordinatorLayout coordinatorLayout;
  /**
   * Slot 13; its visibility follows safetyVisibility, so it is hidden when safety is on.
   */
  private final ConstraintLayout mapSettingsLayout;
  /**
   * Source id 1, attached to switchEight, so toggling that switch calls updateLocationSetting.
   */
  private final CompoundButton.OnCheckedChangeListener unitCheckedListener;
  /**
   * Source id 5, attached to switchThree, which reaches setPreferenceFlag.
   */
  private final CompoundButton.OnCheckedChangeListener alertCheckedListener;
  /**
   * Source id 4, set on languageDescriptionView, so a tap there calls onCloseClick.
   */
  private final android.view.View.OnClickListener firstClickListener;
  /**
   * Source id 6, set on labelTwentyThree, which leads to onShareClick.
   */
  private final android.view.View.OnClickListener secondClickListener;
  /**
   * Source id 2, attached to switchSix, which reaches setToggleValue.
   */
  private final CompoundButton.OnCheckedChangeListener thirdCheckedListener;
  /**
   * Source id 3, set on labelTen, which leads to onSearchClick.
   */
  private final android.view.View.OnClickListener fourthClickListener;
  /**
   * Source id 7, set on labelThirtyTwo, which leads to onRouteClick.
   */
  private final android.view.View.OnClickListener fifthClickListener;
  /**
   * Source id 8, set on labelThirtyFive, which leads to onMenuClick.
   */
  private final android.view.View.OnClickListener sixthClickListener;
  // dirty flag bits: 0x1 activity presenter, 0x2 settings presenter, 0x4 full rebind
  private long mDirtyFlags = -1L;

  /**
   * Sizes the slot array at 96, one more than the highest slot, 95, in sViewsWithIds.
   */
  public SettingsActivityBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 96, sIncludes, sViewsWithIds));
  }
  /**
   * Arguments follow the superclass constructor's parameter order, so slot numbers jump, starting
   * with 16, 21, 39. Every slot except 0, 12 and 13 is passed up, and each cast must match the
   * layout's view type or construction throws ClassCastException.
   */
  private SettingsActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
        , (com.google.android.material.appbar.AppBarLayout) bindings[21]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[39]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[80]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[87]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[84]
        , (android.widget.FrameLayout) bindings[71]
        , (android.widget.FrameLayout) bindings[69]
        , (android.widget.LinearLayout) bindings[68]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.ImageView) bindings[65]
        , (android.widget.ImageView) bindings[64]
        , (android.widget.ImageView) bindings[63]
        , (android.widget.FrameLayout) bindings[31]
        , (android.widget.TextView) bindings[32]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[66]
        , (android.widget.LinearLayout) bindings[37]
        , (android.widget.LinearLayout) bindings[62]
        , (android.widget.FrameLayout) bindings[33]
        , (android.widget.TextView) bindings[34]
        , (androidx.recyclerview.widget.RecyclerView) bindings[38]
        , (androidx.recyclerview.widget.RecyclerView) bindings[78]
        , (androidx.recyclerview.widget.RecyclerView) bindings[61]
        , (androidx.appcompat.widget.SwitchCompat) bindings[36]
        , (androidx.appcompat.widget.SwitchCompat) bindings[82]
        , (android.widget.ImageView) bindings[26]
        , (androidx.appcompat.widget.SwitchCompat) bindings[15]
        , (androidx.appcompat.widget.SwitchCompat) bindings[55]
        , (androidx.appcompat.widget.SwitchCompat) bindings[51]
        , (androidx.appcompat.widget.SwitchCompat) bindings[8]
        , (androidx.appcompat.widget.SwitchCompat) bindings[47]
        , (androidx.appcompat.widget.SwitchCompat) bindings[3]
        , (androidx.appcompat.widget.SwitchCompat) bindings[76]
        , (androidx.appcompat.widget.SwitchCompat) bindings[59]
        , (androidx.appcompat.widget.SwitchCompat) bindings[89]
        , (androidx.appcompat.widget.SwitchCompat) bindings[86]
        , (android.widget.TextView) bindings[90]
        , (android.widget.TextView) bindings[35]
        , (android.widget.TextView) bindings[81]
        , (android.widget.TextView) bindings[83]
        , (android.widget.TextView) bindings[85]
        , (android.widget.TextView) bindings[94]
        , (android.widget.TextView) bindings[20]
        , (android.widget.TextView) bindings[25]
        , (android.widget.TextView) bindings[27]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[44]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[23]
        , (android.widget.TextView) bindings[77]
        , (android.widget.TextView) bindings[73]
        , (android.widget.TextView) bindings[67]
        , (android.widget.TextView) bindings[72]
        , (android.widget.TextView) bindings[54]
        , (android.widget.TextView) bindings[56]
        , (android.widget.TextView) bindings[50]
        , (android.widget.TextView) bindings[52]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[70]
        , (android.widget.TextView) bindings[29]
        , (android.widget.TextView) bindings[41]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[46]
        , (android.widget.TextView) bindings[48]
        , (android.widget.TextView) bindings[88]
        , (android.widget.TextView) bindings[18]
        , (android.widget.TextView) bindings[40]
        , (android.widget.TextView) bindings[43]
        , (android.widget.TextView) bindings[19]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[30]
        , (android.widget.TextView) bindings[75]
        , (android.widget.TextView) bindings[58]
        , (android.widget.TextView) bindings[60]
        , (androidx.appcompat.widget.Toolbar) bindings[22]
        , (android.view.View) bindings[95]
        , (android.view.View) bindings[28]
        , (android.view.View) bindings[24]
        , (android.view.View) bindings[49]
        , (android.view.View) bindings[45]
        , (android.view.View) bindings[57]
        , (android.view.View) bindings[53]
        , (android.view.View) bindings[91]
        , (android.view.View) bindings[5]
        , (android.view.View) bindings[42]
        , (android.view.View) bindings[10]
        , (android.view.View) bindings[92]
        , (android.view.View) bindings[93]
        , (android.view.View) bindings[79]
        , (android.view.View) bindings[74]
        );
    // Slots 12, 0 and 13 are kept here because the superclass call above does not take them.
    this.languageDescriptionView = (android.widget.TextView) bindings[12];
    this.languageDescriptionView.setTag(null);
    this.coordinatorLayout = (CoordinatorLayout) bindings[0];
    this.coordinatorLayout.setTag(null);
    this.mapSettingsLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[13];
    this.mapSettingsLayout.setTag(null);
    // Each view cleared here is one that executeBindings later writes a value to or attaches a
    // listener to; rootLayout and the rest are superclass fields filled by the call above.
    this.rootLayout.setTag(null);
    this.iconOne.setTag(null);
    this.panelOne.setTag(null);
    this.switchThree.setTag(null);
    this.switchSix.setTag(null);
    this.switchEight.setTag(null);
    this.labelSeven.setTag(null);
    this.labelTen.setTag(null);
    this.labelTwelve.setTag(null);
    this.labelThirteen.setTag(null);
    this.labelTwentyThree.setTag(null);
    this.labelTwentySeven.setTag(null);
    this.labelTwentyEight.setTag(null);
    this.labelThirtyTwo.setTag(null);
    this.labelThirtyFive.setTag(null);
    this.labelThirtySix.setTag(null);
    this.divider09.setTag(null);
    this.divider11.setTag(null);
    // Associates the root view with this binding.
    setRootTag(root);
    // The number given to each listener is the source id that picks the case in the
    // onClick2 and onCheckedChange: 1 updateLocationSetting, 2 setToggleValue, 5 setPreferenceFlag, 3
    // onSearchClick, 4 onCloseClick, 6 onShareClick, 7 onRouteClick, 8 onMenuClick. The field
    // names do not match these actions, so check the id before moving a listener to another view.
    this.unitCheckedListener = new com.weldazo.maps.generated.callback.CheckedChangeListener(this, 1);
    this.alertCheckedListener = new com.weldazo.maps.generated.callback.CheckedChangeListener(this, 5);
    this.firstClickListener = new com.weldazo.maps.generated.callback.ClickListener(this, 4);
    this.secondClickListener = new com.weldazo.maps.generated.callback.ClickListener(this, 6);
    this.thirdCheckedListener = new com.weldazo.maps.generated.callback.CheckedChangeListener(this, 2);
    this.fourthClickListener = new com.weldazo.maps.generated.callback.ClickListener(this, 3);
    this.fifthClickListener = new com.weldazo.maps.generated.callback.ClickListener(this, 7);
    this.sixthClickListener = new com.weldazo.maps.generated.callback.ClickListener(this, 8);
    // Runs after every listener field is assigned, so the full pass it schedules has non-null
    // listeners to attach.
    invalidateAll();
  }

  /**
   * Each case copies mActivityPresenter into a local before testing it, so the test and the call
   * use the same object even if setActivityPresenter runs between them. With no presenter the
   * click is dropped. Only ids 3, 4, 6, 7 and 8 have cases; any other id does nothing.
   */
  @Override
  public final void onClick2(int sourceId, View callbackArg_0) {
    switch(sourceId) {
      // Comes from firstClickListener on languageDescriptionView.
      case 4: {
        // localize variables for thread safety
        boolean activityPresenterJavaLangObjectNull = false;
        ViewClickListener activityPresenter = mActivityPresenter;

        activityPresenterJavaLangObjectNull = (activityPresenter) != (null);
        if (activityPresenterJavaLangObjectNull) {
          activityPresenter.onCloseClick(callbackArg_0);
        }
        break;
      }
      // Comes from secondClickListener on labelTwentyThree.
      case 6: {
        // localize variables for thread safety
        boolean activityPresenterJavaLangObjectNull = false;
        ViewClickListener activityPresenter = mActivityPresenter;

        activityPresenterJavaLangObjectNull = (activityPresenter) != (null);
        if (activityPresenterJavaLangObjectNull) {
          activityPresenter.onShareClick(callbackArg_0);
        }
        break;
      }
      // Comes from fourthClickListener on labelTen.
      case 3: {
        // localize variables for thread safety
        boolean activityPresenterJavaLangObjectNull = false;
        ViewClickListener activityPresenter = mActivityPresenter;

        activityPresenterJavaLangObjectNull = (activityPresenter) != (null);
        if (activityPresenterJavaLangObjectNull) {
          activityPresenter.onSearchClick(callbackArg_0);
        }
        break;
      }
      // Comes from fifthClickListener on labelThirtyTwo.
      case 7: {
        // localize variables for thread safety
        boolean activityPresenterJavaLangObjectNull = false;
        ViewClickListener activityPresenter = mActivityPresenter;

        activityPresenterJavaLangObjectNull = (activityPresenter) != (null);
        if (activityPresenterJavaLangObjectNull) {
          activityPresenter.onRouteClick(callbackArg_0);
        }
        break;
      }
      // Comes from sixthClickListener on labelThirtyFive.
      case 8: {
        // localize variables for thread safety
        boolean activityPresenterJavaLangObjectNull = false;
        ViewClickListener activityPresenter = mActivityPresenter;

        activityPresenterJavaLangObjectNull = (activityPresenter) != (null);
        if (activityPresenterJavaLangObjectNull) {
          activityPresenter.onMenuClick(callbackArg_0);
        }
        break;
      }
    }
  }

  /**
   * Passes only the new checked state, callbackArg_1, to the view model. The view model is read
   * from mSettingsPresenter when the event arrives, so a presenter set after the listeners were
   * attached still receives it. If mSettingsPresenter is null, the switch keeps its new position
   * and the view model is not told.
   */
  @Override
  public final void onCheckedChange(int sourceId, CompoundButton callbackArg_0, boolean callbackArg_1) {
    switch(sourceId) {
      // Comes from unitCheckedListener on switchEight.
      case 1: {
        // localize variables for thread safety
        SettingsViewModel settingsPresenter = mSettingsPresenter;
        boolean settingsPresenterJavaLangObjectNull = false;
        settingsPresenterJavaLangObjectNull = (settingsPresenter) != (null);
        if (settingsPresenterJavaLangObjectNull) {
          settingsPresenter.updateLocationSetting(callbackArg_1);
        }
        break;
      }
      // Comes from thirdCheckedListener on switchSix.
      case 2: {
        // localize variables for thread safety
        SettingsViewModel settingsPresenter = mSettingsPresenter;
        boolean settingsPresenterJavaLangObjectNull = false;
        settingsPresenterJavaLangObjectNull = (settingsPresenter) != (null);
        if (settingsPresenterJavaLangObjectNull) {
          settingsPresenter.setToggleValue(callbackArg_1);
        }
        break;
      }
      // Comes from alertCheckedListener on switchThree.
      case 5: {
        // localize variables for thread safety
        SettingsViewModel settingsPresenter = mSettingsPresenter;
        boolean settingsPresenterJavaLangObjectNull = false;
        settingsPresenterJavaLangObjectNull = (settingsPresenter) != (null);
        if (settingsPresenterJavaLangObjectNull) {
          settingsPresenter.setPreferenceFlag(callbackArg_1);
        }
        break;
      }
    }
  }

  /**
   * Stores the presenter before marking bit 0x1 so the pass that requestRebind schedules can see
   * it, and notifies property id 33, the id setVariable maps to this setter. Bit 0x1 alone passes
   * neither test in executeBindings, so no view is redrawn; that is enough because the click
   * handlers read mActivityPresenter at click time.
   */
  @Override
  public void setActivityPresenter(ViewClickListener ActivityPresenter) {
    this.mActivityPresenter = ActivityPresenter;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(33);
    super.requestRebind();
  }

  /**
   * Copies the flags and resets them to 0 in one locked step, so a setter called while the pass
   * runs sets a fresh bit and requests another pass instead of being lost.
   */
  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    float labelTwentySevenMargin = 0f;
    SettingsViewModel settingsPresenter = mSettingsPresenter;
    // Non-zero when bit 0x2 (new view model) or bit 0x4 (full rebind) is set; either one means
    // every view-model value below is read again and written to its view.
    long settingsPresenterDirtyFlags = dirtyFlags & 0x6L;
    boolean settingsPresenterIsPendingChange;
    boolean settingsPresenterIsLocationEnabled;
    boolean settingsPresenterIsMapEnabled;
    int labelTenTextColor;
    int labelThirteenTextColor;
    int permissionVisibility;
    int labelThirtySixTextColor;
    boolean settingsPresenterIsLocationAllowed;
    int trafficVisibility;
    int safetyVisibility;
    String settingsPresenterSelectedLanguage;
    int labelTwentyEightTextColor;
    int labelTwelveTextColor;
    int languageDescriptionViewTextColor;

    if (settingsPresenterDirtyFlags != 0L) {
        boolean settingsPresenterIsSafetyOn;
        boolean locationAllowed;
        boolean settingsPresenterHasLocationPermission;
        boolean settingsPresenterIsTrafficEnabled;
        // locationAllowed and settingsPresenterIsLocationAllowed both come from
        // getLocationAllowed: the first picks text colours, the second sets the switches' enabled
        // and clickable state.
        if (settingsPresenter != null) {
            settingsPresenterIsSafetyOn = settingsPresenter.getSafetyOn();
            settingsPresenterIsPendingChange = settingsPresenter.getHasPendingChange();
            settingsPresenterIsLocationEnabled = settingsPresenter.getLocationEnabled();
            settingsPresenterIsMapEnabled = settingsPresenter.getMapEnabled();
            locationAllowed = settingsPresenter.getLocationAllowed();
            settingsPresenterSelectedLanguage = settingsPresenter.getSelectedLanguage();
            settingsPresenterIsLocationAllowed = settingsPresenter.getLocationAllowed();
            settingsPresenterHasLocationPermission = settingsPresenter.hasLocationPermission();
            settingsPresenterIsTrafficEnabled = settingsPresenter.getTrafficEnabled();
        } else {
            settingsPresenterIsSafetyOn = false;
            settingsPresenterIsTrafficEnabled = false;
            settingsPresenterIsPendingChange = false;
            settingsPresenterIsLocationEnabled = false;
            settingsPresenterIsMapEnabled = false;
            locationAllowed = false;
            settingsPresenterSelectedLanguage = null;
            settingsPresenterIsLocationAllowed = false;
            settingsPresenterHasLocationPermission = false;
        }
        if (settingsPresenterDirtyFlags != 0L) {
            if(settingsPresenterIsSafetyOn) {
                    dirtyFlags |= 0x400L;
                    dirtyFlags |= 0x100000L;
            }
            else {
                    dirtyFlags |= 0x200L;
                    dirtyFlags |= 0x80000L;
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            if(locationAllowed) {
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x100L;
                    dirtyFlags |= 0x1000L;
                    dirtyFlags |= 0x4000L;
                    dirtyFlags |= 0x10000L;
                    dirtyFlags |= 0x40000L;
            }
            else {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x800L;
                    dirtyFlags |= 0x2000L;
                    dirtyFlags |= 0x8000L;
                    dirtyFlags |= 0x20000L;
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            if(settingsPresenterHasLocationPermission) {
                    dirtyFlags |= 0x10L;
            }
            else {
                    dirtyFlags |= 0x8L;
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            if(settingsPresenterIsTrafficEnabled) {
                    dirtyFlags |= 0x400000L;
            }
            else {
                    dirtyFlags |= 0x200000L;
            }
        }

        // Safety on picks margin_zero and off picks margin_regular; getDimension gives the
        // resource in pixels as a float for LayoutBindingAdapters.setMargin.
        labelTwentySevenMargin = labelTwentySeven.getResources().getDimension(settingsPresenterIsSafetyOn ? R.dimen.margin_zero : R.dimen.margin_regular);
        // 8 is View.GONE and 0 is View.VISIBLE, so safety on hides rootLayout, panelOne and
        // mapSettingsLayout, which all use this value.
        safetyVisibility = settingsPresenterIsSafetyOn ? 8 : 0;
        // When location is allowed each label gets its normal colour, colorTextSecondary2 or
        // colorTextPrimary; otherwise all six share colorTextSecondary4. Each colour is looked up
        // through the target view's own resources.
        labelThirtySixTextColor = locationAllowed ? ViewDataBinding.getColorFromResource(labelThirtySix, R.color.colorTextSecondary2)
                : ViewDataBinding.getColorFromResource(labelThirtySix, R.color.colorTextSecondary4);
        labelTenTextColor = locationAllowed ? ViewDataBinding.getColorFromResource(labelTen, R.color.colorTextPrimary)
                : ViewDataBinding.getColorFromResource(labelTen, R.color.colorTextSecondary4);
        labelTwentyEightTextColor = locationAllowed ? ViewDataBinding.getColorFromResource(labelTwentyEight, R.color.colorTextSecondary2)
                : ViewDataBinding.getColorFromResource(labelTwentyEight, R.color.colorTextSecondary4);
        languageDescriptionViewTextColor = locationAllowed ? ViewDataBinding.getColorFromResource(languageDescriptionView, R.color.colorTextPrimary)
                : ViewDataBinding.getColorFromResource(languageDescriptionView, R.color.colorTextSecondary4);
        labelThirteenTextColor = locationAllowed ? ViewDataBinding.getColorFromResource(labelThirteen, R.color.colorTextPrimary)
                : ViewDataBinding.getColorFromResource(labelThirteen, R.color.colorTextSecondary4);
        labelTwelveTextColor = locationAllowed ? ViewDataBinding.getColorFromResource(labelTwelve, R.color.colorTextPrimary)
                : ViewDataBinding.getColorFromResource(labelTwelve, R.color.colorTextSecondary4);
        // Having location permission gives 8, which hides switchEight, labelThirteen,
        // labelThirtySix and divider09.
        permissionVisibility = settingsPresenterHasLocationPermission ? 8 : 0;
        // Traffic enabled gives 0, the reverse sense of the two values above: it shows iconOne and
        // its parent, switchSix, labelTwelve, labelTwentyEight and divider11.
        trafficVisibility = settingsPresenterIsTrafficEnabled ? 0 : 8;
    } else {
        trafficVisibility = 0;
        languageDescriptionViewTextColor = 0;
        settingsPresenterIsLocationAllowed = false;
        labelTenTextColor = 0;
        labelTwelveTextColor = 0;
        settingsPresenterSelectedLanguage = null;
        labelThirteenTextColor = 0;
        safetyVisibility = 0;
        settingsPresenterIsPendingChange = false;
        settingsPresenterIsLocationEnabled = false;
        settingsPresenterIsMapEnabled = false;
        permissionVisibility = 0;
        labelTwentyEightTextColor = 0;
        labelThirtySixTextColor = 0;
    }
    // Uses the same test as the branch that computed the values, so every value used here came
    // from the view model or its null defaults.
    if ((dirtyFlags & 0x6L) != 0) {
        this.rootLayout.setVisibility(safetyVisibility);
        // The icon's parent takes the same visibility, so the whole container hides with the icon.
        this.iconOne.setVisibility(trafficVisibility);
        ((android.view.View) this.iconOne.getParent()).setVisibility(trafficVisibility);
        this.panelOne.setVisibility(safetyVisibility);
        this.languageDescriptionView.setTextColor(languageDescriptionViewTextColor);
        this.mapSettingsLayout.setVisibility(safetyVisibility);
        // Once listeners are attached, a checked-state change made here fires that switch's
        // callback; for example, switchSix going from off to on calls setToggleValue(true) on the
        // view model.
        CompoundButtonBindingAdapter.setChecked(this.switchThree, settingsPresenterIsLocationEnabled);
        CompoundButtonBindingAdapter.setChecked(this.switchSix, settingsPresenterIsMapEnabled);
        // switchSix and switchEight accept taps only while getLocationAllowed is true; whether
        // they show depends on their own visibility values.
        this.switchSix.setClickable(settingsPresenterIsLocationAllowed);
        this.switchSix.setEnabled(settingsPresenterIsLocationAllowed);
        this.switchSix.setVisibility(trafficVisibility);
        CompoundButtonBindingAdapter.setChecked(this.switchEight, settingsPresenterIsPendingChange);
        this.switchEight.setClickable(settingsPresenterIsLocationAllowed);
        this.switchEight.setEnabled(settingsPresenterIsLocationAllowed);
        this.switchEight.setVisibility(permissionVisibility);
        // Shows getSelectedLanguage as labelSeven's text.
        TextViewBindingAdapter.setText(this.labelSeven, settingsPresenterSelectedLanguage);
        this.labelTen.setTextColor(labelTenTextColor);
        this.labelTwelve.setTextColor(labelTwelveTextColor);
        this.labelTwelve.setVisibility(trafficVisibility);
        this.labelThirteen.setTextColor(labelThirteenTextColor);
        this.labelThirteen.setVisibility(permissionVisibility);
        // Applies the pixel margin computed above through the library adapter.
        LayoutBindingAdapters.setMargin(this.labelTwentySeven, labelTwentySevenMargin);
        this.labelTwentyEight.setTextColor(labelTwentyEightTextColor);
        this.labelTwentyEight.setVisibility(trafficVisibility);
        this.labelThirtySix.setTextColor(labelThirtySixTextColor);
        this.labelThirtySix.setVisibility(permissionVisibility);
        this.divider09.setVisibility(permissionVisibility);
        this.divider11.setVisibility(trafficVisibility);
    }
    // Only a full rebind (0x4) attaches listeners. This block runs after the value block, so on
    // the first pass the initial checked states are set before any listener exists and no
    // view-model callback fires for them.
    if ((dirtyFlags & 0x4L) != 0) {
        // A tap here goes to case 4, onCloseClick.
        this.languageDescriptionView.setOnClickListener(this.firstClickListener);
        // The null inverse listener means the checked state is never written back through two-way
        // binding; it reaches the view model only through these callbacks. switchThree feeds
        // setPreferenceFlag, switchSix feeds setToggleValue and switchEight feeds updateLocationSetting.
        CompoundButtonBindingAdapter.setListeners(this.switchThree, this.alertCheckedListener, null);
        CompoundButtonBindingAdapter.setListeners(this.switchSix, this.thirdCheckedListener, null);
        CompoundButtonBindingAdapter.setListeners(this.switchEight, this.unitCheckedListener, null);
        // labelTen, labelTwentyThree, labelThirtyTwo and labelThirtyFive lead to cases 3, 6, 7 and
        // 8: the search, share, route and menu clicks.
        this.labelTen.setOnClickListener(this.fourthClickListener);
        this.labelTwentyThree.setOnClickListener(this.secondClickListener);
        this.labelThirtyTwo.setOnClickListener(this.fifthClickListener);
        this.labelThirtyFive.setOnClickListener(this.sixthClickListener);
    }
  }

  /**
   * Bit 0x2 reruns the value block but not the listener block. The listeners attached on the first
   * full pass read mSettingsPresenter at event time, so they reach the new view model. Property id
   * 179 is the one setVariable maps here.
   */
  @Override
  public void setSettingsPresenter(SettingsViewModel SettingsPresenter) {
    this.mSettingsPresenter = SettingsPresenter;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(179);
    super.requestRebind();
  }

  /**
   * True from construction, when flags start at -1 and then become 0x4, until a pass resets them,
   * and true again after any setter or invalidateAll.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0L) {
        return true;
      }
      return false;
    }
  }

  /**
   * Assigns 0x4 rather than OR-ing, which drops pending 0x1 and 0x2 without loss: with dirtyFlags
   * 0x4, 0x4 & 0x6 = 0x4 runs the value block and 0x4 & 0x4 attaches the listeners.
   */
  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  /**
   * Id 33 goes to setActivityPresenter and 179 to setSettingsPresenter; any other id returns false
   * so the caller knows the variable was not taken. A value of the wrong type for a known id
   * throws ClassCastException at the cast.
   */
  @Override
  public boolean setVariable(int variableId, Object variable) {
    if (33 == variableId) {
      setActivityPresenter((ViewClickListener) variable);
    } else {
      if (179 != variableId) {
        return false;
      }
      setSettingsPresenter((SettingsViewModel) variable);
    }
    return true;
  }

  /**
   * Returns false for every field id, so a field change reported to this binding never marks it
   * dirty; views pick up new view-model values only after setSettingsPresenter or invalidateAll.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
