/*
 * Keeps a percentage text field in two-way sync with a view model's LiveData string and sets a
 * seek bar from an AlarmConfig. The setters and the observed LiveData set bits in dirtyFlags;
 * executeBindings reads the config when its bit or invalidateAll is set, and reads, registers and
 * shows the LiveData string when that data, the view model or invalidateAll changed. Typed text
 * flows back through an InverseBindingListener, attached once by invalidateAll, which writes into
 * the same LiveData.
 */
package com.weldazo.devices.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.weldazo.devices.BindingVariables;
import com.weldazo.devices.ViewIds;
import com.weldazo.devices.ui.alarms.alarmconfig.percentage.PercentageViewModel;
import com.weldazo.devices.vo.AlarmConfig;
import com.warkiz.widget.IndicatorSeekBar;
import com.warkiz.widget.IndicatorStayLayout;

public class PercentageSliderBindingImpl extends PercentageAlarmBinding {

    // Included layouts
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 3 to 6 are located by id; slots 0 to 2 come from layout tags.
        sViewsWithIds.put(ViewIds.text_view_slider_title, 3);
        sViewsWithIds.put(ViewIds.indicatorStayLayout, 4);
        sViewsWithIds.put(ViewIds.text_view_select_duration, 5);
        sViewsWithIds.put(ViewIds.textView3, 6);
    }

    // views
    private final ConstraintLayout sliderLayout;
    // writes the typed text back into percentageViewModel.percentageString
    private final androidx.databinding.InverseBindingListener valueInputandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the field's current text; if the view model or its LiveData is null, the typed
            // value is dropped.
            String valueInputandroidTextPercentageViewModelPercentageString = TextViewBindingAdapter.getTextString(editAlarmPercent);

            PercentageViewModel percentageViewModel = PercentageSliderBindingImpl.this.mPercentageViewModel;
            boolean percentageViewModelJavaLangObjectNull = false;

            percentageViewModelJavaLangObjectNull = (percentageViewModel) != (null);
            if (percentageViewModelJavaLangObjectNull) {

                androidx.lifecycle.MutableLiveData<String> percentageVarriableViewModelPercentageString = percentageViewModel.getPercentageString();
                boolean percentageVarriableViewModelPercentageStringNull = false;

                percentageVarriableViewModelPercentageStringNull = (percentageVarriableViewModelPercentageString) != (null);
                if (percentageVarriableViewModelPercentageStringNull) {
                    percentageVarriableViewModelPercentageString.setValue(valueInputandroidTextPercentageViewModelPercentageString);
                }
            }
        }
    };
    /**
     * Bits: 0x1 LiveData value changed, 0x2 alarmConfig, 0x4 percentageViewModel, 0x8
     * invalidateAll, which the constructor sets in place of the initial -1.
     */
    private long dirtyFlags = -1;

    public PercentageSliderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private PercentageSliderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 1 gives room for one observed object, the percentage LiveData at local
        // field 0.
        super(bindingComponent, root, 1, (EditText) bindings[2], (IndicatorStayLayout) bindings[4], (IndicatorSeekBar) bindings[1], (TextView) bindings[6], (TextView) bindings[5], (TextView) bindings[3]);
        this.editAlarmPercent.setTag(null);
        this.sliderLayout = (ConstraintLayout) bindings[0];
        this.sliderLayout.setTag(null);
        this.seekBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    private boolean onPercentageChanged(androidx.lifecycle.MutableLiveData<String> PercentageString, int fieldId) {
        // Only a whole-object change marks bit 0x1; other field ids return false.
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setAlarmConfig(AlarmConfig AlarmConfig) {
        this.mAlarmConfig = AlarmConfig;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingVariables.alarmConfig);
        super.requestRebind();
    }

    @Override
    public void setPercentageViewModel(PercentageViewModel PercentageViewModel) {
        this.mPercentageViewModel = PercentageViewModel;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BindingVariables.percentageViewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        AlarmConfig alarmConfig = this.mAlarmConfig;
        float alarmConfigPercentageProgress = 0f;
        PercentageViewModel percentageViewModel = this.mPercentageViewModel;
        androidx.lifecycle.MutableLiveData<String> percentageVarriableViewModelPercentageString = null;
        String percentageViewModelPercentageStringAndx02 = null;

        // 0xa is 0x2 or 0x8. Example: setAlarmConfig alone gives 0x2, so the seek bar updates
        // while 0x2 & 0xd is 0 and the text is left alone. A null config leaves the progress at
        // 0f.
        if ((dirtyFlags & 0xaL) != 0) {

            if (alarmConfig != null) {
                // read alarmConfig.percentageProgress
                alarmConfigPercentageProgress = alarmConfig.getPercentageProgress();
            }
        }
        // 0xd is 0x1, 0x4 or 0x8, so the string is re-read after a LiveData change, a new view
        // model or a full invalidation.
        if ((dirtyFlags & 0xdL) != 0) {

            // read percentageViewModel.percentageString
            if (percentageViewModel != null) {
                percentageVarriableViewModelPercentageString = percentageViewModel.getPercentageString();
            }
            // Registering as local field 0 makes later LiveData changes call onFieldChange;
            // passing null when the model or its LiveData is missing drops any earlier
            // registration. LiveData is observed only once the binding has a LifecycleOwner.
            updateLiveDataRegistration(0, percentageVarriableViewModelPercentageString);

            if (percentageVarriableViewModelPercentageString != null) {
                // read percentageViewModel.percentageString.getValue()
                percentageViewModelPercentageStringAndx02 = percentageVarriableViewModelPercentageString.getValue();
            }
        }

        if ((dirtyFlags & 0xdL) != 0) {
            // TextViewBindingAdapter.setText leaves the field alone when the text is already
            // equal, which stops the write-back listener from looping through setValue and a new
            // pass.
            TextViewBindingAdapter.setText(this.editAlarmPercent, percentageViewModelPercentageStringAndx02);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Attached only on invalidateAll, so one watcher is installed; the three null
            // arguments skip the before, on and after text callbacks.
            TextViewBindingAdapter.setTextWatcher(this.editAlarmPercent, null, null, null, this.valueInputandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.seekBar.setProgress(alarmConfigPercentageProgress);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the percentage LiveData registered in executeBindings.
            case 0 :
                return onPercentageChanged((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts alarmConfig and percentageViewModel only; any other id returns false.
        boolean variableSet = true;
        if (BindingVariables.alarmConfig == variableId) {
            setAlarmConfig((AlarmConfig) variable);
        } else if (BindingVariables.percentageViewModel == variableId) {
            setPercentageViewModel((PercentageViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
