/*
 * Concrete binding for the alarm summary row. The constructor collects four views from the root
 * and marks everything dirty. Each setter records a bit in mDirtyFlags and schedules a rebind.
 * executeBindings takes and clears those bits under a lock, formats the date into two text views
 * and sets the alarm count text. Bit 0x1 stands for date, 0x2 for alarmResponse and 0x8 for a full
 * refresh.
 */
package com.weldazo.devices.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.weldazo.devices.BindingVariables;
import com.weldazo.devices.api.AlarmResponse;
import com.weldazo.devices.util.DeviceFormatUtils;
import com.weldazo.devices.vo.Resource;

import java.util.Date;

public class AlarmSummaryBindingImpl extends AlarmSummaryBinding2  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    private final LinearLayout rootLayout;

    public AlarmSummaryBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Both lookup tables are null, so only views the layout marks for binding are collected,
        // into four slots with slot 0 as the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AlarmSummaryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means no observable fields, which is why onFieldChange always
        // returns false. Slot 2 becomes timeText and slot 1 becomes dateText, so slot order does
        // not follow the parameter order.
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            );
        // The tags are cleared once the views have been mapped.
        this.timeText.setTag(null);
        this.dateText.setTag(null);
        this.alarmCountText.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // This sets the full-refresh bit, so the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 falls inside both masks used by executeBindings (0x8 & 0x9 and 0x8 & 0xa are
                // both nonzero), so every text is reapplied. Assignment rather than OR replaces
                // any pending bits.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own flags are checked, because it holds no nested bindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Unknown variable IDs return false, so a caller can tell the variable is not part of this
        // layout.
        boolean variableSet = true;
        if (BindingVariables.date == variableId) {
            setDate((java.util.Date) variable);
        }
        else if (BindingVariables.alarmResponse == variableId) {
            setAlarmResponse((com.weldazo.devices.api.AlarmResponse) variable);
        }
        else if (BindingVariables.resource == variableId) {
            setResource((com.weldazo.devices.vo.Resource) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setResource(Resource Resource) {
        // This only stores the value. No dirty bit is set and no rebind is requested, so calling
        // it alone does not change any view.
        this.resource = Resource;
    }
    @Override
    public void setAlarmResponse(AlarmResponse AlarmResponse) {
        this.alarmResponse = AlarmResponse;
        synchronized(this) {
            // Bit 0x2 marks alarmResponse. executeBindings tests it through mask 0xa.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingVariables.alarmResponse);
        // requestRebind schedules executeBindings rather than running it immediately, so several
        // setter calls can be applied in one pass.
        super.requestRebind();
    }
    @Override
    public void setDate(Date Date) {
        this.date = Date;
        synchronized(this) {
            // Bit 0x1 marks date. executeBindings tests it through mask 0x9.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.date);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the same lock the setters use. A setter that runs
        // during binding then sets fresh bits, which cause another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read once into locals, so computing and applying use the same values even
        // if a setter runs in between.
        java.util.Date date = this.date;
        com.weldazo.devices.api.AlarmResponse alarmResponse = this.alarmResponse;
        java.lang.String alarmCountTextAlarmResponseNoOfAlarms = null;
        java.lang.String dateTextGetDateDate = null;
        java.lang.String dateTextGetDayDate = null;

        // Example: after only setDate, dirtyFlags is 0x1. 0x1 & 0x9 is nonzero, so the date
        // strings are recomputed, while 0x1 & 0xa is 0, so the count text is left as it is.
        if ((dirtyFlags & 0x9L) != 0) {
                // The day-of-month string is later applied to dateText and the month-year-day
                // string to timeText.
                dateTextGetDateDate = DeviceFormatUtils.formatDayOfMonth(date);
                dateTextGetDayDate = DeviceFormatUtils.formatMonthYearDay(date);
        }
        if ((dirtyFlags & 0xaL) != 0) {

                // With a null alarmResponse the string stays null, and the count view is still
                // set, with null.
                if (alarmResponse != null) {
                    alarmCountTextAlarmResponseNoOfAlarms = alarmResponse.noOfAlarms();
                }
        }
        // Views are updated only after all strings are computed, using the same masks as the
        // computing step.
        if ((dirtyFlags & 0x9L) != 0) {

            TextViewBindingAdapter.setText(this.dateText, dateTextGetDateDate);
            TextViewBindingAdapter.setText(this.timeText, dateTextGetDayDate);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            TextViewBindingAdapter.setText(this.alarmCountText, alarmCountTextAlarmResponseNoOfAlarms);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
