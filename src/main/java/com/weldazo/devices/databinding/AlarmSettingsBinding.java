/*
 * Binds an alarm-configuration row. It maps a six-slot view hierarchy (the root, an icon, three
 * text views and a recycler view found by id) and holds one AlarmConfigParent variable. On each
 * rebind it pushes the parent's image, name, add-more flag and alarm ID into the views. Setting
 * the variable or calling invalidateAll marks a dirty bit and requests a rebind. executeBindings
 * later snapshots and clears the bits under the lock, and updates views only when bit 0x1 or 0x2
 * is set.
 */
package com.weldazo.devices.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.weldazo.devices.BindingVariables;
import com.weldazo.devices.ViewIds;
import com.weldazo.devices.binding.BindingAdapters;
import com.weldazo.devices.vo.AlarmConfigParent;
import com.weldazo.devices.vo.MappingConstants;

public class AlarmSettingsBinding extends AlarmConfigBinding3 {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
    }
    static {
        sViewsWithIds = new SparseIntArray();
        // The recycler view has no binding expression, so it is located by its id and placed in
        // slot 5. Slots 1 to 4 are found through their binding tags.
        sViewsWithIds.put(ViewIds.recycler_view_alarm_settings, 5);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mRootLayout;

    /**
     * Bit 0x1 marks the AlarmConfigParent variable and bit 0x2 a full invalidation. Starting at -1
     * sets every bit until the constructor's invalidateAll replaces it with 0x2.
     */
    private long mDirtyFlags = -1L;
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment is enough here because executeBindings treats 0x1 and 0x2 alike
            // through its 0x3 mask.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the ALARM_CONFIG_PARENT id is accepted, and any other id returns false. A value of
        // the wrong type throws ClassCastException at the cast.
        if (BindingVariables.ALARM_CONFIG_PARENT == variableId) {
            setAlarmConfigParent((com.weldazo.devices.vo.AlarmConfigParent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base constructor is given 0 observable fields, so no field change ever needs a
        // rebind here.
        return false;
    }

public AlarmSettingsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 6, sIncludes, sViewsWithIds));
    }
    private AlarmSettingsBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // Clearing the tags removes the binding markers that mapBindings used to find these views.
        this.icon.setTag(null);
        this.mRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.footerText.setTag(null);
        setRootTag(view);
        // Schedules the first bind, so the views reflect the still-null variable until
        // setAlarmConfigParent is called.
        invalidateAll();
    }

    @Override
    public void setAlarmConfigParent(@Nullable com.weldazo.devices.vo.AlarmConfigParent alarmConfigParent) {
        this.alarmConfigParent = alarmConfigParent;
        synchronized (this) {
            // OR-ing keeps any other pending bit set. requestRebind then schedules executeBindings
            // to run.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.ALARM_CONFIG_PARENT);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and reset happen under the same lock the setter uses. A variable set while
            // views are being updated therefore re-marks its bit and is bound on the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AlarmConfigParent alarmConfigParent = this.alarmConfigParent;

        int alarmConfigParentAlarmImage = 0;
        java.lang.String alarmConfigParentAlarmName = null;
        boolean alarmConfigParentToShowAddMoreButton = false;
        java.lang.Long alarmConfigParentGetAlarmID = null;
        int addMoreButtonVisibility = 0;
        boolean alarmIdAlarmTypeGEOFENCE = false;
        if ((dirtyFlags & 0x3L) != 0) {

            // With a null parent every derived value keeps its default: image 0, a null name,
            // add-more false and a null ID.
            if(alarmConfigParent != null) {

                alarmConfigParentAlarmImage =  (alarmConfigParent).getAlarmImage();
                alarmConfigParentAlarmName =  (alarmConfigParent).getAlarmName();
                alarmConfigParentToShowAddMoreButton =  (alarmConfigParent).toShowAddMoreButton();
                alarmConfigParentGetAlarmID =  (alarmConfigParent).getAlarmID();
            }
            if(alarmConfigParentToShowAddMoreButton) {
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x4L;
            }
            // Example: toShowAddMoreButton true makes the title VISIBLE and enabled; false makes
            // it GONE and disabled.
            addMoreButtonVisibility = alarmConfigParentToShowAddMoreButton ? View.VISIBLE : View.GONE;
            // safeUnbox turns a null ID into 0, so the comparison never throws. The subtitle is
            // shown only when the ID equals the geofence alarm type's ID.
            alarmIdAlarmTypeGEOFENCE = ViewDataBinding.safeUnbox(alarmConfigParentGetAlarmID) == MappingConstants.AlarmType.GEOFENCE.getAlarmID();
        }

        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapters.setImageRes(this.icon, alarmConfigParentAlarmImage);
            this.titleText.setEnabled(alarmConfigParentToShowAddMoreButton);
            this.titleText.setVisibility(addMoreButtonVisibility);
            BindingAdapters.setVisibleState(this.subtitleText, alarmIdAlarmTypeGEOFENCE);
            TextViewBindingAdapter.setText(this.footerText, alarmConfigParentAlarmName);
        }
    }
}
