package com.weldazo.maps.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.weldazo.maps.ui.activities.ViewClickListener;
import com.weldazo.maps.ui.setting.SettingsViewModel;

/**
 * Binding of layout_setting_fragment_v2 under the names SettingFragmentV2 uses. SettingsBinding
 * extends it and passes the same views, so the mapper's SettingsActivityBinding is one of these.
 */
public abstract class LayoutSettingFragmentV2Binding extends ViewDataBinding {
    public final AppBarLayout appBar;
    public final ImageView buttonNavisorConnect;
    public final ConstraintLayout clickableRowFirst;
    public final ConstraintLayout clickableRowSecond;
    public final ConstraintLayout clickableRowThird;
    public final ConstraintLayout clickableRowFourth;
    public final FrameLayout firstOption;
    public final FrameLayout secondOption;
    public final ConstraintLayout hiddenSection;
    public final View layoutLanguage;
    public final RecyclerView recyclerAvoid;
    public final RecyclerView recyclerVisualAlert;
    public final RecyclerView recyclerVoiceGuidance;
    public final SwitchCompat switchBluetoothCall;
    public final SwitchCompat switchEnableAvoid;
    public final SwitchCompat switchEnableOverSpeedingAlarm;
    public final SwitchCompat switchEnableVisualAlert;
    public final SwitchCompat switchEnableVoiceGuidance;
    public final SwitchCompat switchJunctionView;
    public final SwitchCompat switchLaneGuidance;
    public final SwitchCompat switchNavJunctionView;
    public final SwitchCompat switchNavLaneGuidance;
    public final SwitchCompat switchNavisor;
    public final SwitchCompat switchTracking;
    public final TextView textNavigationMarker;
    public final TextView textSelectedLanguage;

    @Bindable
    protected SettingsViewModel mSettingsPresenter;
    @Bindable
    protected ViewClickListener mActivityPresenter;

    protected LayoutSettingFragmentV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
            AppBarLayout appBar, ImageView buttonNavisorConnect, ConstraintLayout clickableRowFirst,
            ConstraintLayout clickableRowSecond, ConstraintLayout clickableRowThird,
            ConstraintLayout clickableRowFourth, FrameLayout firstOption, FrameLayout secondOption,
            ConstraintLayout hiddenSection, View layoutLanguage, RecyclerView recyclerAvoid,
            RecyclerView recyclerVisualAlert, RecyclerView recyclerVoiceGuidance,
            SwitchCompat switchBluetoothCall, SwitchCompat switchEnableAvoid,
            SwitchCompat switchEnableOverSpeedingAlarm, SwitchCompat switchEnableVisualAlert,
            SwitchCompat switchEnableVoiceGuidance, SwitchCompat switchJunctionView,
            SwitchCompat switchLaneGuidance, SwitchCompat switchNavJunctionView,
            SwitchCompat switchNavLaneGuidance, SwitchCompat switchNavisor, SwitchCompat switchTracking,
            TextView textNavigationMarker, TextView textSelectedLanguage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.buttonNavisorConnect = buttonNavisorConnect;
        this.clickableRowFirst = clickableRowFirst;
        this.clickableRowSecond = clickableRowSecond;
        this.clickableRowThird = clickableRowThird;
        this.clickableRowFourth = clickableRowFourth;
        this.firstOption = firstOption;
        this.secondOption = secondOption;
        this.hiddenSection = hiddenSection;
        this.layoutLanguage = layoutLanguage;
        this.recyclerAvoid = recyclerAvoid;
        this.recyclerVisualAlert = recyclerVisualAlert;
        this.recyclerVoiceGuidance = recyclerVoiceGuidance;
        this.switchBluetoothCall = switchBluetoothCall;
        this.switchEnableAvoid = switchEnableAvoid;
        this.switchEnableOverSpeedingAlarm = switchEnableOverSpeedingAlarm;
        this.switchEnableVisualAlert = switchEnableVisualAlert;
        this.switchEnableVoiceGuidance = switchEnableVoiceGuidance;
        this.switchJunctionView = switchJunctionView;
        this.switchLaneGuidance = switchLaneGuidance;
        this.switchNavJunctionView = switchNavJunctionView;
        this.switchNavLaneGuidance = switchNavLaneGuidance;
        this.switchNavisor = switchNavisor;
        this.switchTracking = switchTracking;
        this.textNavigationMarker = textNavigationMarker;
        this.textSelectedLanguage = textSelectedLanguage;
    }

    public abstract void setSettingsPresenter(SettingsViewModel settingsPresenter);

    public SettingsViewModel getSettingsPresenter() {
        return mSettingsPresenter;
    }

    public abstract void setActivityPresenter(ViewClickListener activityPresenter);

    public ViewClickListener getActivityPresenter() {
        return mActivityPresenter;
    }
}
