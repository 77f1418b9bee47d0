/*
 * Pushes alarm-notification settings into the email, phone and IVR switches of the alarm config
 * screen. Setters store the mode or AlarmConfig, set a dirty bit and request a rebind.
 * executeBindings then reads the bits, works out each switch's checked state, and writes only the
 * switches whose inputs changed. The bits are: 0x1 email observable, 0x2 in-app observable, 0x4
 * mode, 0x8 alarmConfig and 0x10 full invalidate. Inside a single pass, 0x20/0x40 record whether
 * mode is NEW, and 0x80/0x100 record whether it is EDIT.
 */
package com.weldazo.devices.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.weldazo.devices.BindingVariables;
import com.weldazo.devices.ViewIds;
import com.weldazo.devices.ui.alarms.alarmconfig.AlarmConfigViewModel;
import com.weldazo.devices.vo.AlarmConfig;

public class AlarmConfigFragmentBindingImpl extends AlarmConfigFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIndices = new SparseIntArray();
    static {
        // Slots 1 to 3 hold the three switches, which are found by tag rather than by id; every
        // other view listed here gets a slot from 4 to 15.
        viewIndices.put(ViewIds.text_view_notification_settings_title, 4);
        viewIndices.put(ViewIds.image_view_in_app_notification, 5);
        viewIndices.put(ViewIds.text_view_in_app_notification, 6);
        viewIndices.put(ViewIds.in_app_view, 7);
        viewIndices.put(ViewIds.image_view_email_notification, 8);
        viewIndices.put(ViewIds.text_view_email_notification, 9);
        viewIndices.put(ViewIds.in_email_view, 10);
        viewIndices.put(ViewIds.recycler_view_emails, 11);
        viewIndices.put(ViewIds.image_view_sms_notification, 12);
        viewIndices.put(ViewIds.text_view_sms_notification, 13);
        viewIndices.put(ViewIds.in_sms_view, 14);
        viewIndices.put(ViewIds.recycler_view_sms, 15);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    public AlarmConfigFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 slots: the root in slot 0, the switches in 1 to 3, and the twelve id-mapped views in
        // 4 to 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, includes, viewIndices));
    }
    private AlarmConfigFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 2 matches the two observable ids, 0 and 1, that onFieldChange
        // dispatches on.
        super(bindingComponent, root, 2
            , (ImageView) bindings[8]
            , (ImageView) bindings[5]
            , (ImageView) bindings[12]
            , (View) bindings[7]
            , (View) bindings[10]
            , (View) bindings[14]
            , (RecyclerView) bindings[11]
            , (RecyclerView) bindings[15]
            , (Switch) bindings[2]
            , (Switch) bindings[1]
            , (Switch) bindings[3]
            , (TextView) bindings[9]
            , (TextView) bindings[6]
            , (TextView) bindings[4]
            , (TextView) bindings[13]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.switchEmail.setTag(null);
        this.switchPhone.setTag(null);
        this.switchIvr.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the bit that forces a full pass; both masks 0x1c and 0x18 contain it, so
                // all three switches are rewritten after invalidation.
                dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids not matched here make the method return false.
        if (BindingVariables.mode == variableId) {
            setMode((com.weldazo.devices.ui.alarms.alarmconfig.AlarmConfigViewModel.AlarmConfigMode) variable);
        }
        else if (BindingVariables.pushObservable == variableId) {
            setFirstSwitchState((androidx.databinding.ObservableField<java.lang.Boolean>) variable);
        }
        else if (BindingVariables.alarmConfig == variableId) {
            setAlarmConfig((com.weldazo.devices.vo.AlarmConfig) variable);
        }
        else if (BindingVariables.smsObservable == variableId) {
            setSecondSwitchState((androidx.databinding.ObservableField<java.lang.Boolean>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAlarmConfig(@Nullable AlarmConfig AlarmConfig) {
        this.alarmConfig = AlarmConfig;
        synchronized(this) {
            // 0x8 falls inside masks 0x18 and 0x1c, so a new AlarmConfig rewrites the email and
            // IVR switches and recomputes the phone switch.
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BindingVariables.alarmConfig);
        super.requestRebind();
    }
    /**
     * This only stores the reference. It marks no dirty bit and requests no rebind, as does
     * setSecondSwitchState.
     */
    @Override
    public void setFirstSwitchState(@Nullable androidx.databinding.ObservableField<java.lang.Boolean> PushObservable) {
        this.firstSwitchState = PushObservable;
    }
    @Override
    public void setMode(@Nullable AlarmConfigViewModel.AlarmConfigMode Mode) {
        this.mode = Mode;
        synchronized(this) {
            // 0x4 falls only inside 0x1c, so a mode change recomputes just the phone switch.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BindingVariables.mode);
        super.requestRebind();
    }
    @Override
    public void setSecondSwitchState(@Nullable androidx.databinding.ObservableField<java.lang.Boolean> SmsObservable) {
        this.secondSwitchState = SmsObservable;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // 0 and 1 are local field ids, not binding variable ids; any other id is ignored.
        switch (localFieldId) {
        case 0 :
            return onChangeEmailObservable((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        case 1 :
            return onChangeInAppObservable((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEmailObservable(androidx.databinding.ObservableField<java.lang.Boolean> EmailObservable, int fieldId) {
        // Only a whole-object change marks the bit and returns true; a change to a single property
        // id returns false and marks nothing.
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInAppObservable(androidx.databinding.ObservableField<java.lang.Boolean> InAppObservable, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a setter that runs during the pass
        // leaves its bit for the next pass instead of losing it.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.weldazo.devices.ui.alarms.alarmconfig.AlarmConfigViewModel.AlarmConfigMode mode = this.mode;
        com.weldazo.devices.vo.AlarmConfig alarmConfig = this.alarmConfig;
        boolean switchPhoneChecked = false;
        boolean viewModeAlarmConfigModeNEW = false;
        boolean viewModeAlarmConfigModeEDIT = false;
        boolean switchPhoneModeEDITIsPushNotification = false;
        boolean switchIvrEmail = false;
        boolean switchEmailEmail = false;

        // The mode is compared whenever mode, alarmConfig or invalidate is dirty, because the
        // phone switch depends on both inputs.
        if ((dirtyFlags & 0x1cL) != 0) {
                viewModeAlarmConfigModeNEW = (mode) == (com.weldazo.devices.ui.alarms.alarmconfig.AlarmConfigViewModel.AlarmConfigMode.NEW);
                if(viewModeAlarmConfigModeNEW) {
                        // 0x40 and 0x20 live only in the local copy and mark which branch was
                        // taken, so the later EDIT check runs only when mode is not NEW.
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
        }
        // A null alarmConfig leaves both values false, so the email and IVR switches become
        // unchecked.
        if ((dirtyFlags & 0x18L) != 0) {
                if (alarmConfig != null) {
                    // The IVR switch takes isSms and the email switch takes isEmail.
                    switchIvrEmail = alarmConfig.isSms();
                    switchEmailEmail = alarmConfig.isEmail();
                }
        }
        if ((dirtyFlags & 0x20L) != 0) {
                // The comparison runs only when mode is not NEW.
                viewModeAlarmConfigModeEDIT = (mode) == (com.weldazo.devices.ui.alarms.alarmconfig.AlarmConfigViewModel.AlarmConfigMode.EDIT);
                if(viewModeAlarmConfigModeEDIT) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
        }
        // isPushNotification is read only when mode is EDIT.
        if ((dirtyFlags & 0x100L) != 0) {
                if (alarmConfig != null) {
                    switchPhoneModeEDITIsPushNotification = alarmConfig.isPushNotification();
                }
        }
        // For example, mode EDIT with push enabled gives local flags 0x0c|0x20|0x100, so the phone
        // switch is checked. Mode null or any other value gives false, and mode NEW gives true
        // whatever alarmConfig holds.
        if ((dirtyFlags & 0x1cL) != 0) {
                // on for new alarms, in edit mode it follows the saved push setting
                switchPhoneChecked = viewModeAlarmConfigModeNEW ? true
                        : (((dirtyFlags & 0x20L) != 0 && viewModeAlarmConfigModeEDIT) ? switchPhoneModeEDITIsPushNotification : false);
        }
        // Skipped on a mode-only change, so the email and IVR switches keep their state when only
        // the mode is set.
        if ((dirtyFlags & 0x18L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchEmail, switchEmailEmail);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchIvr, switchIvrEmail);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchPhone, switchPhoneChecked);
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
