/*
 * Binds the widgets of a filter layout to two models and a filter id:
 * DeviceFilterEnableDisableModel decides which alarm options are enabled, DeviceTrailsFilterModel
 * supplies which of them are checked, and a filterId of 5 swaps one group of sections for another.
 * Each setter stores its value, sets its bit in mDirtyFlags and requests a rebind. executeBindings
 * later takes and clears those bits under the lock, computes every value, and writes only the view
 * groups whose masks are dirty. Ten switches get CheckedChangeHandler callbacks on the
 * full-invalidation pass, and each one forwards to whatever checkedChangeListener holds when the
 * switch toggles, while apply, reset and the three checkboxes share one OnClickListenerWrapper.
 */
package com.weldazo.devices.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

import com.google.android.material.appbar.AppBarLayout;
import com.weldazo.devices.BR;
import com.weldazo.devices.R;
import com.weldazo.devices.ui.trails.filter.DeviceFilterEnableDisableModel;
import com.weldazo.devices.ui.trails.filter.DeviceTrailsFilterModel;

/**
 * Implements CheckedChangeTarget so that each CheckedChangeHandler built in the constructor,
 * created with this object and its own id, has a target for handleCheckedChange. The view fields
 * declared here are the ones TrailsFilterBinding does not already hold, and the constructor fills
 * both sets from one bindings array.
 */
public class DeviceActivityFilterBinding extends TrailsFilterBinding implements com.weldazo.devices.generated.callback.CheckedChangeHandler.CheckedChangeTarget {

    /**
     * No included layouts are mapped, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that carry an id but no binding expression get the fixed slots 50 to 52, after the
     * slots 0 to 49 used by bound views, and the constructor casts bindings[50], [51] and [52] to
     * AppBarLayout, Toolbar and LinearLayout.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.device_activity_filter_appbar, 50);
        sViewsWithIds.put(R.id.toolbar, 51);
        sViewsWithIds.put(R.id.linear_layout_bottom, 52);
    }

    /**
     * Created on the first pass that has a non-null click listener and then kept, so every later
     * pass rewraps into the same object instead of allocating a new one.
     */
    @Nullable
    private OnClickListenerWrapper clickListenerWrapper;
    /**
     * Root view of the layout, taken from bindings[0].
     */
    @NonNull
    private final RelativeLayout rootLayout;
    /**
     * These views are reached only by executeBindings. The frames and the dividers whose names end
     * in 2 switch visibility with filterId, with frameSectionSix and dividerSeven2 following the
     * opposite rule, and each textSection view is enabled in step with one option.
     */
    @NonNull
    private final FrameLayout frameSectionOne;
    @NonNull
    private final TextView textSectionOne;
    @NonNull
    private final View dividerOne2;
    @NonNull
    private final FrameLayout frameSectionTwo;
    @NonNull
    private final TextView textSectionTwo;
    @NonNull
    private final View dividerTwo2;
    @NonNull
    private final FrameLayout frameSectionThree;
    @NonNull
    private final TextView textSectionThree;
    @NonNull
    private final View dividerThree2;
    @NonNull
    private final FrameLayout frameSectionFour;
    @NonNull
    private final TextView textSectionFour;
    @NonNull
    private final View dividerFour2;
    @NonNull
    private final FrameLayout frameSectionFive;
    @NonNull
    private final TextView textSectionFive;
    @NonNull
    private final View dividerFive2;
    @NonNull
    private final TextView textSectionSix;
    @NonNull
    private final TextView textSectionSeven;
    @NonNull
    private final TextView textSectionEight;
    @NonNull
    private final View dividerSix2;
    @NonNull
    private final TextView textSectionNine;
    @NonNull
    private final View dividerSeven2;
    @NonNull
    private final FrameLayout frameSectionSix;
    @NonNull
    private final TextView textSectionTen;
    /**
     * Each of these ten callbacks is a CheckedChangeHandler holding this object and a distinct id
     * from 1 to 10. They are final, built once in the constructor, and attached to the switches
     * only on a pass where bit 0x20 is set.
     */
    @Nullable
    private final CompoundButton.OnCheckedChangeListener notifySwitchCallback;
    @Nullable
    private final CompoundButton.OnCheckedChangeListener enableSwitchCallback;
    @Nullable
    private final CompoundButton.OnCheckedChangeListener vibrateSwitchCallback;
    @Nullable
    private final CompoundButton.OnCheckedChangeListener autoSwitchCallback;
    @Nullable
    private final CompoundButton.OnCheckedChangeListener mapSwitchCallback;
    @Nullable
    private final CompoundButton.OnCheckedChangeListener soundSwitchCallback;
    @Nullable
    private final CompoundButton.OnCheckedChangeListener wifiSwitchCallback;
    @Nullable
    private final CompoundButton.OnCheckedChangeListener nightSwitchCallback;
    @Nullable
    private final CompoundButton.OnCheckedChangeListener bluetoothSwitchCallback;
    @Nullable
    private final CompoundButton.OnCheckedChangeListener lightSwitchCallback;

    /**
     * All ten ids take the same path: read checkedChangeListener at the moment of the call and, if
     * it is non-null, pass the button and its new state on, while an id outside 1 to 10 does
     * nothing. Since the id selects no different behaviour, a listener has to tell the switches
     * apart by the CompoundButton it receives. For example, wifiSwitch carries the handler made
     * with id 7, and a call with sourceId 7 forwards (button, checked) to the listener.
     */
    @Override
    public final void handleCheckedChange(int sourceId, CompoundButton callbackArg_0,
            boolean callbackArg_1) {
        switch(sourceId) {
            case 1: {
                // The field is copied into a local before the null check, so the check and the
                // call use the same listener even if setCheckedChangeListener replaces it in
                // between.
                android.widget.CompoundButton.OnCheckedChangeListener javaListener = this.checkedChangeListener;
                boolean javaListenerNotNull = javaListener != null;
                if (javaListenerNotNull) {
                    // Trigger Listener
                    javaListener.onCheckedChanged(callbackArg_0, callbackArg_1);
                }
                break;
            }
            case 2: {
                android.widget.CompoundButton.OnCheckedChangeListener javaListener = this.checkedChangeListener;
                boolean javaListenerNotNull = javaListener != null;
                if (javaListenerNotNull) {
                    // Trigger Listener
                    javaListener.onCheckedChanged(callbackArg_0, callbackArg_1);
                }
                break;
            }
            case 3: {
                android.widget.CompoundButton.OnCheckedChangeListener javaListener = this.checkedChangeListener;
                boolean javaListenerNotNull = javaListener != null;
                if (javaListenerNotNull) {
                    // Trigger Listener
                    javaListener.onCheckedChanged(callbackArg_0, callbackArg_1);
                }
                break;
            }
            case 4: {
                android.widget.CompoundButton.OnCheckedChangeListener javaListener = this.checkedChangeListener;
                boolean javaListenerNotNull = javaListener != null;
                if (javaListenerNotNull) {
                    // Trigger Listener
                    javaListener.onCheckedChanged(callbackArg_0, callbackArg_1);
                }
                break;
            }
            case 5: {
                android.widget.CompoundButton.OnCheckedChangeListener javaListener = this.checkedChangeListener;
                boolean javaListenerNotNull = javaListener != null;
                if (javaListenerNotNull) {
                    // Trigger Listener
                    javaListener.onCheckedChanged(callbackArg_0, callbackArg_1);
                }
                break;
            }
            case 6: {
                android.widget.CompoundButton.OnCheckedChangeListener javaListener = this.checkedChangeListener;
                boolean javaListenerNotNull = javaListener != null;
                if (javaListenerNotNull) {
                    // Trigger Listener
                    javaListener.onCheckedChanged(callbackArg_0, callbackArg_1);
                }
                break;
            }
            case 7: {
                android.widget.CompoundButton.OnCheckedChangeListener javaListener = this.checkedChangeListener;
                boolean javaListenerNotNull = javaListener != null;
                if (javaListenerNotNull) {
                    // Trigger Listener
                    javaListener.onCheckedChanged(callbackArg_0, callbackArg_1);
                }
                break;
            }
            case 8: {
                android.widget.CompoundButton.OnCheckedChangeListener javaListener = this.checkedChangeListener;
                boolean javaListenerNotNull = javaListener != null;
                if (javaListenerNotNull) {
                    // Trigger Listener
                    javaListener.onCheckedChanged(callbackArg_0, callbackArg_1);
                }
                break;
            }
            case 9: {
                android.widget.CompoundButton.OnCheckedChangeListener javaListener = this.checkedChangeListener;
                boolean javaListenerNotNull = javaListener != null;
                if (javaListenerNotNull) {
                    // Trigger Listener
                    javaListener.onCheckedChanged(callbackArg_0, callbackArg_1);
                }
                break;
            }
            case 10: {
                android.widget.CompoundButton.OnCheckedChangeListener javaListener = this.checkedChangeListener;
                boolean javaListenerNotNull = javaListener != null;
                if (javaListenerNotNull) {
                    // Trigger Listener
                    javaListener.onCheckedChanged(callbackArg_0, callbackArg_1);
                }
                break;
            }
        }
    }

    /**
     * Bit map of pending work: 0x1 click listener, 0x2 trailsFilterModel, 0x4
     * checkedChangeListener, 0x8 filterId, 0x10 enableDisableModel and 0x20 a full rebind. Every
     * access to it happens inside synchronized(this). The starting value of -1 is replaced by
     * invalidateAll before the constructor returns.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings fills a 53-slot array, indices 0 to 52 with 52 the highest id slot, from the
     * views under root, and the private constructor casts those slots into fields.
     */
    public DeviceActivityFilterBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 53, sIncludes, sViewsWithIds));
    }
    private DeviceActivityFilterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Superclass views are passed in the order of its constructor's parameters. Each cast must
        // match the view type actually found at that slot, or creating the binding fails with
        // ClassCastException.
        super(bindingComponent, root, 0
            , (AppBarLayout) bindings[50]
            , (CardView) bindings[3]
            , (AppCompatButton) bindings[2]
            , (AppCompatButton) bindings[1]
            , (SwitchCompat) bindings[12]
            , (SwitchCompat) bindings[5]
            , (View) bindings[9]
            , (SwitchCompat) bindings[43]
            , (View) bindings[44]
            , (AppCompatCheckBox) bindings[6]
            , (AppCompatCheckBox) bindings[7]
            , (AppCompatCheckBox) bindings[8]
            , (View) bindings[18]
            , (SwitchCompat) bindings[17]
            , (View) bindings[23]
            , (SwitchCompat) bindings[22]
            , (LinearLayout) bindings[52]
            , (SwitchCompat) bindings[48]
            , (View) bindings[49]
            , (SwitchCompat) bindings[32]
            , (View) bindings[33]
            , (SwitchCompat) bindings[36]
            , (View) bindings[37]
            , (SwitchCompat) bindings[39]
            , (View) bindings[40]
            , (Toolbar) bindings[51]
            , (SwitchCompat) bindings[27]
            , (View) bindings[28]
            , (View) bindings[13]
            );
        // Each captured view has its tag reset to null. This covers the superclass views here and
        // this class's own views further down.
        this.cardView.setTag(null);
        this.applyButton.setTag(null);
        this.resetButton.setTag(null);
        this.enableSwitch.setTag(null);
        this.notifySwitch.setTag(null);
        this.dividerOne.setTag(null);
        this.vibrateSwitch.setTag(null);
        this.dividerTwo.setTag(null);
        this.checkBoxOne.setTag(null);
        this.checkBoxTwo.setTag(null);
        this.checkBoxThree.setTag(null);
        this.dividerThree.setTag(null);
        this.soundSwitch.setTag(null);
        this.dividerFour.setTag(null);
        this.lightSwitch.setTag(null);
        this.mapSwitch.setTag(null);
        this.dividerFive.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.frameSectionOne = (FrameLayout) bindings[10];
        this.frameSectionOne.setTag(null);
        this.textSectionOne = (TextView) bindings[11];
        this.textSectionOne.setTag(null);
        this.dividerOne2 = (View) bindings[14];
        this.dividerOne2.setTag(null);
        this.frameSectionTwo = (FrameLayout) bindings[15];
        this.frameSectionTwo.setTag(null);
        this.textSectionTwo = (TextView) bindings[16];
        this.textSectionTwo.setTag(null);
        this.dividerTwo2 = (View) bindings[19];
        this.dividerTwo2.setTag(null);
        this.frameSectionThree = (FrameLayout) bindings[20];
        this.frameSectionThree.setTag(null);
        this.textSectionThree = (TextView) bindings[21];
        this.textSectionThree.setTag(null);
        this.dividerThree2 = (View) bindings[24];
        this.dividerThree2.setTag(null);
        this.frameSectionFour = (FrameLayout) bindings[25];
        this.frameSectionFour.setTag(null);
        this.textSectionFour = (TextView) bindings[26];
        this.textSectionFour.setTag(null);
        this.dividerFour2 = (View) bindings[29];
        this.dividerFour2.setTag(null);
        this.frameSectionFive = (FrameLayout) bindings[30];
        this.frameSectionFive.setTag(null);
        this.textSectionFive = (TextView) bindings[31];
        this.textSectionFive.setTag(null);
        this.dividerFive2 = (View) bindings[34];
        this.dividerFive2.setTag(null);
        this.textSectionSix = (TextView) bindings[35];
        this.textSectionSix.setTag(null);
        this.textSectionSeven = (TextView) bindings[38];
        this.textSectionSeven.setTag(null);
        this.textSectionEight = (TextView) bindings[4];
        this.textSectionEight.setTag(null);
        this.dividerSix2 = (View) bindings[41];
        this.dividerSix2.setTag(null);
        this.textSectionNine = (TextView) bindings[42];
        this.textSectionNine.setTag(null);
        this.dividerSeven2 = (View) bindings[45];
        this.dividerSeven2.setTag(null);
        this.frameSectionSix = (FrameLayout) bindings[46];
        this.frameSectionSix.setTag(null);
        this.textSectionTen = (TextView) bindings[47];
        this.textSectionTen.setTag(null);
        this.nightSwitch.setTag(null);
        this.dividerSix.setTag(null);
        this.wifiSwitch.setTag(null);
        this.dividerSeven.setTag(null);
        this.bluetoothSwitch.setTag(null);
        this.dividerEight.setTag(null);
        this.autoSwitch.setTag(null);
        this.dividerNine.setTag(null);
        this.dividerTen.setTag(null);
        // Associates this binding with the root view once all fields are assigned.
        setRootTag(root);
        // listeners
        notifySwitchCallback = new com.weldazo.devices.generated.callback.CheckedChangeHandler(this, 1);
        // Handler ids do not follow the field order: notify 1, enable 2, sound 3, light 4, auto 5,
        // night 6, wifi 7, bluetooth 8, vibrate 9, map 10. They are assigned here because the
        // fields are final and each handler needs this.
        enableSwitchCallback = new com.weldazo.devices.generated.callback.CheckedChangeHandler(this, 2);
        vibrateSwitchCallback = new com.weldazo.devices.generated.callback.CheckedChangeHandler(this, 9);
        autoSwitchCallback = new com.weldazo.devices.generated.callback.CheckedChangeHandler(this, 5);
        mapSwitchCallback = new com.weldazo.devices.generated.callback.CheckedChangeHandler(this, 10);
        soundSwitchCallback = new com.weldazo.devices.generated.callback.CheckedChangeHandler(this, 3);
        wifiSwitchCallback = new com.weldazo.devices.generated.callback.CheckedChangeHandler(this, 7);
        nightSwitchCallback = new com.weldazo.devices.generated.callback.CheckedChangeHandler(this, 6);
        bluetoothSwitchCallback = new com.weldazo.devices.generated.callback.CheckedChangeHandler(this, 8);
        lightSwitchCallback = new com.weldazo.devices.generated.callback.CheckedChangeHandler(this, 4);
        // Leaves mDirtyFlags at exactly 0x20, so the first executeBindings writes every view group
        // and attaches the switch listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, so pending bits are replaced by 0x20. That loses nothing,
        // because every mask executeBindings tests when writing to views contains 0x20.
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit is set, including a lone 0x4 from setCheckedChangeListener, which no
        // write step in executeBindings acts on.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.clickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (BR.trailsFilterModel == variableId) {
            setTrailsFilterModel((com.weldazo.devices.ui.trails.filter.DeviceTrailsFilterModel) variable);
        }
        else if (BR.checkedChangeListener == variableId) {
            setCheckedChangeListener((android.widget.CompoundButton.OnCheckedChangeListener) variable);
        }
        else if (BR.filterId == variableId) {
            setFilterId((java.lang.Long) variable);
        }
        else if (BR.enableDisableModel == variableId) {
            setEnableDisableModel((com.weldazo.devices.ui.trails.filter.DeviceFilterEnableDisableModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }
    @Override
    public void setCheckedChangeListener(@Nullable android.widget.CompoundButton.OnCheckedChangeListener CheckedChangeListener) {
        this.checkedChangeListener = CheckedChangeListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.checkedChangeListener);
        super.requestRebind();
    }
    @Override
    public void setTrailsFilterModel(@Nullable com.weldazo.devices.ui.trails.filter.DeviceTrailsFilterModel TrailsFilterModel) {
        this.trailsFilterModel = TrailsFilterModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.trailsFilterModel);
        super.requestRebind();
    }
    @Override
    public void setEnableDisableModel(@Nullable com.weldazo.devices.ui.trails.filter.DeviceFilterEnableDisableModel EnableDisableModel) {
        this.enableDisableModel = EnableDisableModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.enableDisableModel);
        super.requestRebind();
    }
    @Override
    public void setFilterId(@Nullable java.lang.Long FilterId) {
        this.filterId = FilterId;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.filterId);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Bits are copied and cleared in one locked step. A setter that runs during the pass sets
        // a fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // The fields are read after the lock is released, and the rest of the pass uses only these
        // local snapshots.
        View.OnClickListener clickListener = this.clickListener;
        DeviceTrailsFilterModel trailsFilterModel = this.trailsFilterModel;
        Long filterId = this.filterId;
        DeviceFilterEnableDisableModel enableDisableModel = this.enableDisableModel;
        OnClickListenerWrapper clickListenerValue;
        // Mask 0x21 means a new click listener or a full rebind. With a null listener the five
        // views receive null, which clears their click listeners.
        if ((dirtyFlags & 0x21L) != 0L && clickListener != null) {
            // A single wrapper serves every pass. Wrapping only changes the listener stored inside
            // it.
            OnClickListenerWrapper wrapper = this.clickListenerWrapper;
            if (wrapper == null) {
                wrapper = new OnClickListenerWrapper();
                this.clickListenerWrapper = wrapper;
            }
            clickListenerValue = wrapper.wrap(clickListener);
        } else {
            clickListenerValue = null;
        }
        // Mask 0x28 means a new filterId or a full rebind.
        long filterIdDirtyFlags = dirtyFlags & 0x28L;
        // sections shown for every filter except id 5
        int filterSectionVisibility;
        // sections shown only for filter id 5
        int filterFiveSectionVisibility;
        if (filterIdDirtyFlags != 0L) {
            // safeUnbox turns a null filterId into 0, which counts as not 5.
            long filterIdValue = ViewDataBinding.safeUnbox(filterId);
            // Example: filterId 5 hides cardView, frames one to five and dividers one to six with
            // the 2 suffix, and shows frameSectionSix and dividerSeven2. A filterId of 3, or null,
            // does the reverse.
            boolean isFilterFive = filterIdValue == 5L;
            boolean isNotFilterFive = filterIdValue != 5L;
            if (filterIdDirtyFlags != 0L) {
                dirtyFlags |= isFilterFive ? 524288L : 262144L;
            }
            if ((dirtyFlags & 0x28L) != 0L) {
                dirtyFlags |= isNotFilterFive ? 144115188075855872L : 72057594037927936L;
            }
            filterSectionVisibility = isFilterFive ? View.GONE : View.VISIBLE;
            filterFiveSectionVisibility = isNotFilterFive ? View.GONE : View.VISIBLE;
        } else {
            // These defaults are never written to a view, because the write step uses the same
            // 0x28 test.
            filterSectionVisibility = View.VISIBLE;
            filterFiveSectionVisibility = View.VISIBLE;
        }
        // each of these views is GONE while its option is enabled
        int enableDisableModelLightVisibility;
        int enableDisableModelAutoVisibility;
        int enableDisableModelSoundVisibility;
        int enableDisableModelWifiVisibility;
        int enableDisableModelNotifyVisibility;
        int enableDisableModelEnableVisibility;
        int enableDisableModelNightVisibility;
        int enableDisableModelBluetoothVisibility;
        int enableDisableModelMapVisibility;
        int enableDisableModelVibrateVisibility;
        boolean enableDisableModelCheckBoxThree;
        boolean enableDisableModelCheckBoxTwo;
        boolean enableDisableModelCheckBoxOne;
        boolean enableDisableModelEnable;
        boolean enableDisableModelNotify;
        boolean enableDisableModelVibrate;
        boolean enableDisableModelSound;
        boolean enableDisableModelLight;
        boolean enableDisableModelMap;
        boolean enableDisableModelAuto;
        boolean enableDisableModelNight;
        boolean enableDisableModelWifi;
        boolean enableDisableModelBluetooth;
        // Mask 0x32 means a new trailsFilterModel, a new enableDisableModel or a full rebind, and
        // all three need the enabled flags because checked state is gated by them. A null
        // enableDisableModel leaves every option disabled, so the pass unchecks every switch and
        // checkbox, and also disables them when 0x30 is dirty.
        if ((dirtyFlags & 0x32L) != 0L) {
            if (enableDisableModel != null) {
                // Local names follow the widgets, not the model. auto reads towingEnabled, sound
                // idlingEnabled, wifi panicEnabled, notify behaviourEnabled, enable
                // unpluggedEnabled, night overSpeedingEnabled, bluetooth stoppageEnabled, map
                // lowBatteryEnabled, vibrate geoFenceEnabled and light ignitionEnabled. Checkboxes
                // one to three read accelerationEnabled, breakingEnabled and corneringEnabled.
                enableDisableModelAuto = enableDisableModel.towingEnabled;
                enableDisableModelSound = enableDisableModel.idlingEnabled;
                enableDisableModelWifi = enableDisableModel.panicEnabled;
                enableDisableModelCheckBoxTwo = enableDisableModel.breakingEnabled;
                enableDisableModelNotify = enableDisableModel.behaviourEnabled;
                enableDisableModelCheckBoxThree = enableDisableModel.corneringEnabled;
                enableDisableModelEnable = enableDisableModel.unpluggedEnabled;
                enableDisableModelNight = enableDisableModel.overSpeedingEnabled;
                enableDisableModelBluetooth = enableDisableModel.stoppageEnabled;
                enableDisableModelMap = enableDisableModel.lowBatteryEnabled;
                enableDisableModelCheckBoxOne = enableDisableModel.accelerationEnabled;
                enableDisableModelVibrate = enableDisableModel.geoFenceEnabled;
                enableDisableModelLight = enableDisableModel.ignitionEnabled;
            } else {
                enableDisableModelEnable = false;
                enableDisableModelVibrate = false;
                enableDisableModelNight = false;
                enableDisableModelLight = false;
                enableDisableModelWifi = false;
                enableDisableModelCheckBoxTwo = false;
                enableDisableModelSound = false;
                enableDisableModelNotify = false;
                enableDisableModelCheckBoxThree = false;
                enableDisableModelAuto = false;
                enableDisableModelBluetooth = false;
                enableDisableModelMap = false;
                enableDisableModelCheckBoxOne = false;
            }
            if ((dirtyFlags & 0x30L) != 0L) {
                dirtyFlags |= enableDisableModelAuto ? 32768L : 16384L;
            }
            // The 0x32-gated branch bits mark the enabled options. Here auto sets 0x20000000 when
            // enabled and 0x10000000 when not, and only the first lets towingAlarm be read further
            // down. Each later option has its own pair that works the same way.
            if ((dirtyFlags & 0x32L) != 0L) {
                if (enableDisableModelAuto) {
                    dirtyFlags |= 0x20000000L;
                } else {
                    dirtyFlags |= 0x10000000L;
                }
            }
            if ((dirtyFlags & 0x32L) != 0L) {
                if (enableDisableModelSound) {
                    dirtyFlags |= 0x800000000L;
                } else {
                    dirtyFlags |= 0x400000000L;
                }
            }
            if ((dirtyFlags & 0x30L) != 0L) {
                dirtyFlags |= enableDisableModelSound ? 8796093022208L : 4398046511104L;
            }
            if ((dirtyFlags & 0x30L) != 0L) {
                dirtyFlags |= enableDisableModelWifi ? 131072L : 65536L;
            }
            if ((dirtyFlags & 0x32L) != 0L) {
                if (enableDisableModelWifi) {
                    dirtyFlags |= 0x800000L;
                } else {
                    dirtyFlags |= 0x400000L;
                }
            }
            if ((dirtyFlags & 0x32L) != 0L) {
                dirtyFlags |= enableDisableModelCheckBoxTwo ? 8589934592L : 4294967296L;
            }
            if ((dirtyFlags & 0x30L) != 0L) {
                dirtyFlags |= enableDisableModelNotify ? 2147483648L : 1073741824L;
            }
            if ((dirtyFlags & 0x32L) != 0L) {
                // Notify and the three checkboxes set their own enabled bits, 0x800000000000,
                // 0x2000000, 0x200000000 and 0x80000000000000. Their union, 0x80800202000000,
                // later decides whether deviceBehaviourAlarm is read.
                dirtyFlags |= enableDisableModelNotify ? 140737488355328L : 70368744177664L;
            }
            if ((dirtyFlags & 0x32L) != 0L) {
                dirtyFlags |= enableDisableModelCheckBoxThree ? 36028797018963968L : 18014398509481984L;
            }
            if ((dirtyFlags & 0x30L) != 0L) {
                dirtyFlags |= enableDisableModelEnable ? 512L : 256L;
            }
            if ((dirtyFlags & 0x32L) != 0L) {
                if (enableDisableModelEnable) {
                    dirtyFlags |= 0x8000000000000L;
                } else {
                    dirtyFlags |= 0x4000000000000L;
                }
            }
            if ((dirtyFlags & 0x32L) != 0L) {
                if (enableDisableModelNight) {
                    dirtyFlags |= 0x2000000000000L;
                } else {
                    dirtyFlags |= 0x1000000000000L;
                }
            }
            if ((dirtyFlags & 0x30L) != 0L) {
                dirtyFlags |= enableDisableModelNight ? 2305843009213693952L : 1152921504606846976L;
            }
            if ((dirtyFlags & 0x32L) != 0L) {
                if (enableDisableModelBluetooth) {
                    dirtyFlags |= 0x2000L;
                } else {
                    dirtyFlags |= 0x1000L;
                }
            }
            if ((dirtyFlags & 0x30L) != 0L) {
                dirtyFlags |= enableDisableModelBluetooth ? 576460752303423488L : 288230376151711744L;
            }
            if ((dirtyFlags & 0x30L) != 0L) {
                dirtyFlags |= enableDisableModelMap ? 2048L : 1024L;
            }
            if ((dirtyFlags & 0x32L) != 0L) {
                if (enableDisableModelMap) {
                    dirtyFlags |= 0x8000000000L;
                } else {
                    dirtyFlags |= 0x4000000000L;
                }
            }
            if ((dirtyFlags & 0x32L) != 0L) {
                dirtyFlags |= enableDisableModelCheckBoxOne ? 33554432L : 16777216L;
            }
            if ((dirtyFlags & 0x30L) != 0L) {
                dirtyFlags |= enableDisableModelVibrate ? 128L : 64L;
            }
            if ((dirtyFlags & 0x32L) != 0L) {
                if (enableDisableModelVibrate) {
                    dirtyFlags |= 0x200000L;
                } else {
                    dirtyFlags |= 0x100000L;
                }
            }
            if ((dirtyFlags & 0x30L) != 0L) {
                dirtyFlags |= enableDisableModelLight ? 134217728L : 67108864L;
            }
            if ((dirtyFlags & 0x32L) != 0L) {
                if (enableDisableModelLight) {
                    dirtyFlags |= 0x20000000000L;
                } else {
                    dirtyFlags |= 0x10000000000L;
                }
            }
            // The visibilities are computed only in the 0x30 case. With just 0x2 dirty they keep
            // their VISIBLE defaults, and the write step gated by 0x30 never applies them.
            if ((dirtyFlags & 0x30L) != 0L) {
                enableDisableModelLightVisibility = enableDisableModelLight ? View.GONE : View.VISIBLE;
                enableDisableModelAutoVisibility = enableDisableModelAuto ? View.GONE : View.VISIBLE;
                enableDisableModelSoundVisibility = enableDisableModelSound ? View.GONE : View.VISIBLE;
                enableDisableModelWifiVisibility = enableDisableModelWifi ? View.GONE : View.VISIBLE;
                enableDisableModelNotifyVisibility = enableDisableModelNotify ? View.GONE : View.VISIBLE;
                enableDisableModelEnableVisibility = enableDisableModelEnable ? View.GONE : View.VISIBLE;
                enableDisableModelNightVisibility = enableDisableModelNight ? View.GONE : View.VISIBLE;
                enableDisableModelBluetoothVisibility = enableDisableModelBluetooth ? View.GONE : View.VISIBLE;
                enableDisableModelMapVisibility = enableDisableModelMap ? View.GONE : View.VISIBLE;
                enableDisableModelVibrateVisibility = enableDisableModelVibrate ? View.GONE : View.VISIBLE;
            } else {
                enableDisableModelLightVisibility = View.VISIBLE;
                enableDisableModelAutoVisibility = View.VISIBLE;
                enableDisableModelSoundVisibility = View.VISIBLE;
                enableDisableModelWifiVisibility = View.VISIBLE;
                enableDisableModelNotifyVisibility = View.VISIBLE;
                enableDisableModelEnableVisibility = View.VISIBLE;
                enableDisableModelNightVisibility = View.VISIBLE;
                enableDisableModelBluetoothVisibility = View.VISIBLE;
                enableDisableModelMapVisibility = View.VISIBLE;
                enableDisableModelVibrateVisibility = View.VISIBLE;
            }
        } else {
            // Nothing in 0x32 is dirty here, for example when only filterId changed. These
            // defaults feed no checked or enabled write.
            enableDisableModelAuto = false;
            enableDisableModelEnable = false;
            enableDisableModelVibrate = false;
            enableDisableModelMap = false;
            enableDisableModelNight = false;
            enableDisableModelLight = false;
            enableDisableModelWifi = false;
            enableDisableModelBluetooth = false;
            enableDisableModelCheckBoxTwo = false;
            enableDisableModelSound = false;
            enableDisableModelNotify = false;
            enableDisableModelCheckBoxOne = false;
            enableDisableModelCheckBoxThree = false;
            enableDisableModelLightVisibility = View.VISIBLE;
            enableDisableModelAutoVisibility = View.VISIBLE;
            enableDisableModelSoundVisibility = View.VISIBLE;
            enableDisableModelWifiVisibility = View.VISIBLE;
            enableDisableModelNotifyVisibility = View.VISIBLE;
            enableDisableModelEnableVisibility = View.VISIBLE;
            enableDisableModelNightVisibility = View.VISIBLE;
            enableDisableModelBluetoothVisibility = View.VISIBLE;
            enableDisableModelMapVisibility = View.VISIBLE;
            enableDisableModelVibrateVisibility = View.VISIBLE;
        }
        boolean trailsFilterModelNotify;
        boolean trailsFilterModelMap;
        boolean trailsFilterModelSound;
        boolean trailsFilterModelVibrate;
        boolean trailsFilterModelLight;
        boolean trailsFilterModelWifi;
        boolean trailsFilterModelEnable;
        boolean trailsFilterModelNight;
        boolean trailsFilterModelAuto;
        boolean trailsFilterModelBluetooth;
        // 0x8a828a22a02000 is the union of every enabled bit set above, so when no option is
        // enabled no trailsFilterModel field is read. Example: light enabled sets 0x20000000000
        // and deviceIgnitionAlarm is read, while light disabled leaves the local false without
        // touching the model.
        if ((dirtyFlags & 0x8a828a22a02000L) != 0L) {
            // A null trailsFilterModel reads as every alarm being false.
            if ((dirtyFlags & 0x800000L) != 0L && trailsFilterModel != null) {
                trailsFilterModelWifi = trailsFilterModel.panicAlarm;
            } else {
                trailsFilterModelWifi = false;
            }
            if ((dirtyFlags & 0x20000000000L) != 0L && trailsFilterModel != null) {
                trailsFilterModelLight = trailsFilterModel.deviceIgnitionAlarm;
            } else {
                trailsFilterModelLight = false;
            }
            if ((dirtyFlags & 0x200000L) != 0L && trailsFilterModel != null) {
                trailsFilterModelVibrate = trailsFilterModel.geoFenceAlarm;
            } else {
                trailsFilterModelVibrate = false;
            }
            if ((dirtyFlags & 0x800000000L) != 0L && trailsFilterModel != null) {
                trailsFilterModelSound = trailsFilterModel.deviceIdlingAlarm;
            } else {
                trailsFilterModelSound = false;
            }
            if ((dirtyFlags & 0x2000L) != 0L && trailsFilterModel != null) {
                trailsFilterModelBluetooth = trailsFilterModel.stoppageAlarm;
            } else {
                trailsFilterModelBluetooth = false;
            }
            if ((dirtyFlags & 0x8000000000L) != 0L && trailsFilterModel != null) {
                trailsFilterModelMap = trailsFilterModel.lowBattery;
            } else {
                trailsFilterModelMap = false;
            }
            // deviceBehaviourAlarm feeds four widgets, so it is read when notify or any of the
            // three checkboxes is enabled.
            if ((dirtyFlags & 0x80800202000000L) != 0L && trailsFilterModel != null) {
                trailsFilterModelNotify = trailsFilterModel.deviceBehaviourAlarm;
            } else {
                trailsFilterModelNotify = false;
            }
            if ((dirtyFlags & 0x20000000L) != 0L && trailsFilterModel != null) {
                trailsFilterModelAuto = trailsFilterModel.towingAlarm;
            } else {
                trailsFilterModelAuto = false;
            }
            if ((dirtyFlags & 0x8000000000000L) != 0L && trailsFilterModel != null) {
                trailsFilterModelEnable = trailsFilterModel.deviceUnpluggedAlarm;
            } else {
                trailsFilterModelEnable = false;
            }
            if ((dirtyFlags & 0x2000000000000L) != 0L && trailsFilterModel != null) {
                trailsFilterModelNight = trailsFilterModel.deviceOverSpeedingAlarm;
            } else {
                trailsFilterModelNight = false;
            }
        } else {
            trailsFilterModelBluetooth = false;
            trailsFilterModelNight = false;
            trailsFilterModelEnable = false;
            trailsFilterModelAuto = false;
            trailsFilterModelMap = false;
            trailsFilterModelSound = false;
            trailsFilterModelNotify = false;
            trailsFilterModelVibrate = false;
            trailsFilterModelLight = false;
            trailsFilterModelWifi = false;
        }
        long enableDisableDirtyFlags = dirtyFlags & 0x32L;
        boolean checkBoxOneNotifyChecked;
        boolean checkBoxTwoNotifyChecked;
        boolean notifySwitchChecked;
        // Example: wifi disabled and trailsFilterModel.panicAlarm true leaves wifiSwitch unchecked. A
        // disabled option never shows as checked.
        if (enableDisableDirtyFlags != 0L) {
            // an option only shows as checked while it is enabled
            if (!enableDisableModelBluetooth) {
                trailsFilterModelBluetooth = false;
            }
            if (!enableDisableModelVibrate) {
                trailsFilterModelVibrate = false;
            }
            if (!enableDisableModelWifi) {
                trailsFilterModelWifi = false;
            }
            // checkBoxOne and checkBoxTwo get their own gate variables because
            // trailsFilterModelNotify is shared by four widgets and has to stay ungated until each
            // of them has taken its copy.
            if (enableDisableModelCheckBoxOne) {
                checkBoxOneNotifyChecked = trailsFilterModelNotify;
            } else {
                checkBoxOneNotifyChecked = false;
            }
            if (!enableDisableModelAuto) {
                trailsFilterModelAuto = false;
            }
            if (enableDisableModelCheckBoxTwo) {
                checkBoxTwoNotifyChecked = trailsFilterModelNotify;
            } else {
                checkBoxTwoNotifyChecked = false;
            }
            if (!enableDisableModelSound) {
                trailsFilterModelSound = false;
            }
            if (!enableDisableModelMap) {
                trailsFilterModelMap = false;
            }
            if (!enableDisableModelLight) {
                trailsFilterModelLight = false;
            }
            // notifySwitch takes its copy before trailsFilterModelNotify is narrowed for
            // checkBoxThree. Moving this below that step would tie notifySwitch to checkBoxThree's
            // enabled flag.
            notifySwitchChecked = enableDisableModelNotify ? trailsFilterModelNotify : false;
            if (!enableDisableModelNight) {
                trailsFilterModelNight = false;
            }
            if (!enableDisableModelEnable) {
                trailsFilterModelEnable = false;
            }
            // from here on trailsFilterModelNotify gates checkBoxThree
            if (!enableDisableModelCheckBoxThree) {
                trailsFilterModelNotify = false;
            }
            // These bits record which checkboxes passed the gate: 0x200000000000 for one,
            // 0x20000000000000 for two and 0x2000000000 for three. Together they make the
            // 0x20202000000000 mask that controls the reads below.
            if (enableDisableDirtyFlags != 0L) {
                if (checkBoxOneNotifyChecked) {
                    dirtyFlags |= 0x200000000000L;
                } else {
                    dirtyFlags |= 0x100000000000L;
                }
            }
            if ((dirtyFlags & 0x32L) != 0L) {
                if (checkBoxTwoNotifyChecked) {
                    dirtyFlags |= 0x20000000000000L;
                } else {
                    dirtyFlags |= 0x10000000000000L;
                }
            }
            if ((dirtyFlags & 0x32L) != 0L) {
                if (trailsFilterModelNotify) {
                    dirtyFlags |= 0x2000000000L;
                } else {
                    dirtyFlags |= 0x1000000000L;
                }
            }
        } else {
            // With 0x32 clean, every checked value falls back to false. The checked write step is
            // skipped in that case, so no switch is unchecked by these defaults.
            trailsFilterModelMap = false;
            trailsFilterModelBluetooth = false;
            trailsFilterModelSound = false;
            trailsFilterModelAuto = false;
            trailsFilterModelVibrate = false;
            trailsFilterModelEnable = false;
            trailsFilterModelNight = false;
            notifySwitchChecked = false;
            trailsFilterModelLight = false;
            trailsFilterModelWifi = false;
            checkBoxOneNotifyChecked = false;
            trailsFilterModelNotify = false;
            checkBoxTwoNotifyChecked = false;
        }
        boolean trailsFilterModelCheckBoxOne;
        boolean trailsFilterModelCheckBoxThree;
        boolean trailsFilterModelCheckBoxTwo;
        // A checkbox field is read only when that checkbox is enabled and trailsFilterModel.deviceBehaviourAlarm
        // is true.
        if ((dirtyFlags & 0x20202000000000L) != 0L) {
            if ((dirtyFlags & 0x200000000000L) != 0L && trailsFilterModel != null) {
                trailsFilterModelCheckBoxOne = trailsFilterModel.deviceAccelerationAlarm;
            } else {
                trailsFilterModelCheckBoxOne = false;
            }
            if ((dirtyFlags & 0x2000000000L) != 0L && trailsFilterModel != null) {
                trailsFilterModelCheckBoxThree = trailsFilterModel.deviceCorneringAlarm;
            } else {
                trailsFilterModelCheckBoxThree = false;
            }
            trailsFilterModelCheckBoxTwo = (dirtyFlags & 0x20000000000000L) != 0L && trailsFilterModel != null ? trailsFilterModel.deviceBreakingAlarm : false;
        } else {
            trailsFilterModelCheckBoxThree = false;
            trailsFilterModelCheckBoxTwo = false;
            trailsFilterModelCheckBoxOne = false;
        }
        long checkedDirtyFlags = dirtyFlags & 0x32L;
        boolean checkBoxTwoChecked;
        boolean checkBoxThreeChecked;
        boolean checkBoxOneChecked;
        if (checkedDirtyFlags != 0L) {
            // Example: checkBoxTwo enabled, deviceBehaviourAlarm true and deviceBreakingAlarm
            // false give false. With deviceBehaviourAlarm false the box stays unchecked whatever
            // deviceBreakingAlarm holds.
            checkBoxTwoChecked = checkBoxTwoNotifyChecked ? trailsFilterModelCheckBoxTwo : false;
            // trailsFilterModelNotify at this point already holds checkBoxThree's gate, not
            // notify's.
            checkBoxThreeChecked = !trailsFilterModelNotify ? false : trailsFilterModelCheckBoxThree;
            checkBoxOneChecked = !checkBoxOneNotifyChecked ? false : trailsFilterModelCheckBoxOne;
        } else {
            checkBoxOneChecked = false;
            checkBoxTwoChecked = false;
            checkBoxThreeChecked = false;
        }
        // Visibility here follows filterId alone, and cardView belongs to the group hidden for
        // filter 5.
        if ((dirtyFlags & 0x28L) != 0L) {
            this.cardView.setVisibility(filterSectionVisibility);
            this.frameSectionOne.setVisibility(filterSectionVisibility);
            this.dividerOne2.setVisibility(filterSectionVisibility);
            this.frameSectionTwo.setVisibility(filterSectionVisibility);
            this.dividerTwo2.setVisibility(filterSectionVisibility);
            this.frameSectionThree.setVisibility(filterSectionVisibility);
            this.dividerThree2.setVisibility(filterSectionVisibility);
            this.frameSectionFour.setVisibility(filterSectionVisibility);
            this.dividerFour2.setVisibility(filterSectionVisibility);
            this.frameSectionFive.setVisibility(filterSectionVisibility);
            this.dividerFive2.setVisibility(filterSectionVisibility);
            this.dividerSix2.setVisibility(filterSectionVisibility);
            this.dividerSeven2.setVisibility(filterFiveSectionVisibility);
            this.frameSectionSix.setVisibility(filterFiveSectionVisibility);
        }
        // The same wrapper object goes to all five views, so each of their clicks reaches
        // whichever listener was wrapped last.
        if ((dirtyFlags & 0x21L) != 0L) {
            this.applyButton.setOnClickListener(clickListenerValue);
            this.resetButton.setOnClickListener(clickListenerValue);
            this.checkBoxOne.setOnClickListener(clickListenerValue);
            this.checkBoxTwo.setOnClickListener(clickListenerValue);
            this.checkBoxThree.setOnClickListener(clickListenerValue);
        }
        // Checked state depends on both models. A value that differs from a button's current state
        // changes it, and on later passes that fires the button's handler and so reaches
        // checkedChangeListener. On the first pass the handlers are attached only at the end,
        // after these writes.
        if (checkedDirtyFlags != 0L) {
            CompoundButtonBindingAdapter.setChecked(this.enableSwitch, trailsFilterModelEnable);
            CompoundButtonBindingAdapter.setChecked(this.notifySwitch, notifySwitchChecked);
            CompoundButtonBindingAdapter.setChecked(this.vibrateSwitch, trailsFilterModelVibrate);
            CompoundButtonBindingAdapter.setChecked(this.checkBoxOne, checkBoxOneChecked);
            CompoundButtonBindingAdapter.setChecked(this.checkBoxTwo, checkBoxTwoChecked);
            CompoundButtonBindingAdapter.setChecked(this.checkBoxThree, checkBoxThreeChecked);
            CompoundButtonBindingAdapter.setChecked(this.soundSwitch, trailsFilterModelSound);
            CompoundButtonBindingAdapter.setChecked(this.lightSwitch, trailsFilterModelLight);
            CompoundButtonBindingAdapter.setChecked(this.mapSwitch, trailsFilterModelMap);
            CompoundButtonBindingAdapter.setChecked(this.nightSwitch, trailsFilterModelNight);
            CompoundButtonBindingAdapter.setChecked(this.wifiSwitch, trailsFilterModelWifi);
            CompoundButtonBindingAdapter.setChecked(this.bluetoothSwitch, trailsFilterModelBluetooth);
            CompoundButtonBindingAdapter.setChecked(this.autoSwitch, trailsFilterModelAuto);
        }
        // Enabled state and divider visibility depend only on enableDisableModel. Dividers One to
        // Ten follow notify, vibrate, sound, light, map, night, wifi, bluetooth, auto and enable
        // in that order, each GONE while its option is enabled.
        if ((dirtyFlags & 0x30L) != 0L) {
            this.enableSwitch.setEnabled(enableDisableModelEnable);
            this.notifySwitch.setEnabled(enableDisableModelNotify);
            this.dividerOne.setVisibility(enableDisableModelNotifyVisibility);
            this.vibrateSwitch.setEnabled(enableDisableModelVibrate);
            this.dividerTwo.setVisibility(enableDisableModelVibrateVisibility);
            this.checkBoxOne.setEnabled(enableDisableModelCheckBoxOne);
            this.checkBoxTwo.setEnabled(enableDisableModelCheckBoxTwo);
            this.checkBoxThree.setEnabled(enableDisableModelCheckBoxThree);
            this.dividerThree.setVisibility(enableDisableModelSoundVisibility);
            this.soundSwitch.setEnabled(enableDisableModelSound);
            this.dividerFour.setVisibility(enableDisableModelLightVisibility);
            this.lightSwitch.setEnabled(enableDisableModelLight);
            this.mapSwitch.setEnabled(enableDisableModelMap);
            this.dividerFive.setVisibility(enableDisableModelMapVisibility);
            // textSectionOne to textSectionTen follow enable, sound, light, auto, night, wifi,
            // bluetooth, notify, vibrate and map, so a label greys out together with its control.
            this.textSectionOne.setEnabled(enableDisableModelEnable);
            this.textSectionTwo.setEnabled(enableDisableModelSound);
            this.textSectionThree.setEnabled(enableDisableModelLight);
            this.textSectionFour.setEnabled(enableDisableModelAuto);
            this.textSectionFive.setEnabled(enableDisableModelNight);
            this.textSectionSix.setEnabled(enableDisableModelWifi);
            this.textSectionSeven.setEnabled(enableDisableModelBluetooth);
            this.textSectionEight.setEnabled(enableDisableModelNotify);
            this.textSectionNine.setEnabled(enableDisableModelVibrate);
            this.textSectionTen.setEnabled(enableDisableModelMap);
            this.nightSwitch.setEnabled(enableDisableModelNight);
            this.dividerSix.setVisibility(enableDisableModelNightVisibility);
            this.wifiSwitch.setEnabled(enableDisableModelWifi);
            this.dividerSeven.setVisibility(enableDisableModelWifiVisibility);
            this.bluetoothSwitch.setEnabled(enableDisableModelBluetooth);
            this.dividerEight.setVisibility(enableDisableModelBluetoothVisibility);
            this.autoSwitch.setEnabled(enableDisableModelAuto);
            this.dividerNine.setVisibility(enableDisableModelAutoVisibility);
            this.dividerTen.setVisibility(enableDisableModelEnableVisibility);
        }
        // This runs only on a full invalidation (0x20), so the callbacks are attached once. Later
        // listener changes go through this.checkedChangeListener instead.
        if ((dirtyFlags & 0x20L) != 0L) {
            // The attribute-change argument is null, so only the checked-change handler is
            // installed on each switch.
            CompoundButtonBindingAdapter.setListeners(this.enableSwitch, enableSwitchCallback, null);
            CompoundButtonBindingAdapter.setListeners(this.notifySwitch, notifySwitchCallback, null);
            CompoundButtonBindingAdapter.setListeners(this.vibrateSwitch, vibrateSwitchCallback, null);
            CompoundButtonBindingAdapter.setListeners(this.soundSwitch, soundSwitchCallback, null);
            CompoundButtonBindingAdapter.setListeners(this.lightSwitch, lightSwitchCallback, null);
            CompoundButtonBindingAdapter.setListeners(this.mapSwitch, mapSwitchCallback, null);
            CompoundButtonBindingAdapter.setListeners(this.nightSwitch, nightSwitchCallback, null);
            CompoundButtonBindingAdapter.setListeners(this.wifiSwitch, wifiSwitchCallback, null);
            CompoundButtonBindingAdapter.setListeners(this.bluetoothSwitch, bluetoothSwitchCallback, null);
            CompoundButtonBindingAdapter.setListeners(this.autoSwitch, autoSwitchCallback, null);
        }
    }

    /**
     * Holds one OnClickListener and forwards clicks to it. The binding keeps a single instance and
     * swaps its target instead of creating one on every pass.
     */
    public static class OnClickListenerWrapper implements android.view.View.OnClickListener {
        private android.view.View.OnClickListener listener;

        /**
         * wrap(null) stores null and returns null, so views get no listener rather than a wrapper
         * holding null.
         */
        public OnClickListenerWrapper wrap(android.view.View.OnClickListener value) {
            this.listener = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View view) {
            // listener is whatever the last wrap stored. The binding hands this wrapper to views
            // only right after wrapping a non-null value.
            listener.onClick(view);
        }
    }
}
