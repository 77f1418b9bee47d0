/*
 * Binds an idling alarm settings form. The seek bar shows the alarm config's duration progress,
 * and two text fields are tied both ways to the view model's minutes and seconds LiveData. On a
 * pass, executeBindings registers observers on those LiveData objects and copies their values into
 * the fields. When the user types, the inverse listeners write the text back into the LiveData,
 * whose observer marks a dirty bit and schedules the next pass. The dirty bits are 0x1 minutes,
 * 0x2 seconds, 0x4 alarm config, 0x8 view model and 0x10 full invalidation.
 */
package com.weldazo.devices.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class IdlingAlarmConfigBindingImpl extends com.weldazo.devices.databinding.IdlingAlarmConfigBinding  {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    // two-way binding: pushes the edited minutes text back into viewModel.getMinsString()
    private androidx.databinding.InverseBindingListener minInputandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the field's current text as a string and stores it only if both a view model
            // and its minutes LiveData exist. Otherwise the edit is not kept.
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(minInput);
            com.weldazo.devices.ui.alarms.alarmconfig.idlingstoppagealarm.IdlingAlarmViewModel viewModel = IdlingAlarmConfigBindingImpl.this.viewModel;
            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> minsString = viewModel.getMinsString();
                if (minsString != null) {
                    minsString.setValue(text);
                }
            }
        }
    };
    // two-way binding: pushes the edited seconds text back into viewModel.getSecString()
    private androidx.databinding.InverseBindingListener maxInputandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Follows the same path as the minutes listener, for this field and getSecString().
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(maxInput);
            com.weldazo.devices.ui.alarms.alarmconfig.idlingstoppagealarm.IdlingAlarmViewModel viewModel = IdlingAlarmConfigBindingImpl.this.viewModel;
            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> secString = viewModel.getSecString();
                if (secString != null) {
                    secString.setValue(text);
                }
            }
        }
    };
    /**
     * Every bit is set at construction, and invalidateAll in the constructor then narrows it to
     * 0x10.
     */
    private long mDirtyFlags = -1L;
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.weldazo.devices.R.id.text_view_slider_title, 4);
        sViewsWithIds.put(com.weldazo.devices.R.id.indicatorStayLayout, 5);
        sViewsWithIds.put(com.weldazo.devices.R.id.text_view_select_duration, 6);
        sViewsWithIds.put(com.weldazo.devices.R.id.textView3, 7);
        sViewsWithIds.put(com.weldazo.devices.R.id.text_view_label_mmss, 8);
    }

    public IdlingAlarmConfigBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Nine slots: the root at 0, the seek bar and the two text fields at 1 to 3, and id-only
        // views at 4 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private IdlingAlarmConfigBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed LiveData slots, ids 0 and 1, used by
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (com.warkiz.widget.IndicatorStayLayout) bindings[5]
            , (com.warkiz.widget.IndicatorSeekBar) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            );
        this.minInput.setTag(null);
        this.maxInput.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.seekBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 is in every mask in executeBindings, and it alone installs the text
                // watchers, so a full pass is needed to set up two-way editing.
                mDirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (com.weldazo.devices.BindingVariables.alarmConfig == variableId) {
            setAlarmConfig((com.weldazo.devices.vo.AlarmConfig) variable);
        }
        else if (com.weldazo.devices.BindingVariables.viewModel == variableId) {
            setViewModel((com.weldazo.devices.ui.alarms.alarmconfig.idlingstoppagealarm.IdlingAlarmViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Id 0 is the minutes LiveData and id 1 the seconds LiveData, as registered in
        // executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeMinsString((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeSecString((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMinsString(androidx.lifecycle.MutableLiveData<java.lang.String> MinsString, int fieldId) {
        // Only the whole-value change id sets bit 0x1. The true result makes the base class
        // schedule a rebind that rewrites the minutes field.
        if (fieldId == com.weldazo.devices.BindingVariables.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSecString(androidx.lifecycle.MutableLiveData<java.lang.String> SecString, int fieldId) {
        if (fieldId == com.weldazo.devices.BindingVariables.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setAlarmConfig(@Nullable com.weldazo.devices.vo.AlarmConfig AlarmConfig) {
        this.alarmConfig = AlarmConfig;
        synchronized(this) {
            // Bit 0x4 lies only in the 0x14 mask, so only the seek bar progress is refreshed.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.weldazo.devices.BindingVariables.alarmConfig);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        float alarmConfigDurationProgress = 0;
        com.weldazo.devices.vo.AlarmConfig alarmConfig = this.alarmConfig;
        java.lang.String textMinsStringGetValue = null;
        com.weldazo.devices.ui.alarms.alarmconfig.idlingstoppagealarm.IdlingAlarmViewModel viewModel = this.viewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> minsString = null;
        // Copies and clears the flags under the lock, so changes arriving during this pass set
        // bits for the next pass.
        java.lang.String textSecStringGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> secString = null;

        // Mask 0x14 is an alarm config change or a full invalidation. A null config leaves the
        // progress at 0.
        if ((dirtyFlags & 0x14L) != 0) {
                if(alarmConfig != null) {
                        // read alarmConfig.getDurationProgress()
                        alarmConfigDurationProgress = alarmConfig.getDurationProgress();
                }
        }
        // Mask 0x1b covers both LiveData bits, the view model bit and the full bit, so each
        // LiveData is reread only when it or its source has changed.
        if ((dirtyFlags & 0x1bL) != 0) {


                // Mask 0x19 is a minutes change, a new view model or a full pass. For example,
                // after setViewModel only 0x8 is set, which matches both 0x19 and 0x1a, so both
                // LiveData objects are looked up again.
                if ((dirtyFlags & 0x19L) != 0) {

                        if(viewModel != null) {
                                // read viewModel.getMinsString()
                                minsString = viewModel.getMinsString();
                        }
                        // Moves the slot 0 observer to the current LiveData, or drops it when the
                        // view model or its LiveData is null.
                        updateLiveDataRegistration(0, minsString);


                    if (minsString != null) {
                        // read viewModel.getMinsString().getValue()
                        textMinsStringGetValue = minsString.getValue();
                    }
                }
                if ((dirtyFlags & 0x1aL) != 0) {

                        if(viewModel != null) {
                                // read viewModel.getSecString()
                                secString = viewModel.getSecString();
                        }
                        // Moves the slot 1 observer to the current seconds LiveData, or drops it
                        // when there is none.
                        updateLiveDataRegistration(1, secString);


                    if (secString != null) {
                        // read viewModel.getSecString().getValue()
                        textSecStringGetValue = secString.getValue();
                    }
                }
        }
        if ((dirtyFlags & 0x19L) != 0) {
                // Writes the LiveData value into the field. When the value came from the user's
                // own typing, it equals the shown text, so the adapter leaves the field as it is.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.minInput, textMinsStringGetValue);
        }
        if ((dirtyFlags & 0x10L) != 0) {
                // Watchers are attached only on a full pass, and the constructor's invalidateAll
                // makes sure this happens on the first pass.
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.minInput, null, null,
                    null, minInputandroidTextAttrChanged);
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.maxInput, null, null,
                    null, maxInputandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.maxInput, textSecStringGetValue);
        }
        if ((dirtyFlags & 0x14L) != 0) {
                // Sets the float progress from the config, or 0 when no config is set.
                this.seekBar.setProgress(alarmConfigDurationProgress);
        }
    }

    @Override
    public void setViewModel(@Nullable com.weldazo.devices.ui.alarms.alarmconfig.idlingstoppagealarm.IdlingAlarmViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in both the 0x19 and 0x1a masks, so a new view model re-registers and
            // reloads both text fields.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(com.weldazo.devices.BindingVariables.viewModel);
        super.requestRebind();
    }
}
