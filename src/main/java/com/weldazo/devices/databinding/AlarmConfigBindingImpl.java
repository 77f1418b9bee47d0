/*
 * Binds the alarm-configuration layout. The constructor maps the root and five id-keyed views into
 * a bindings array, passes five of them to the superclass, tags the root and marks everything
 * dirty so a rebind is scheduled. The alarmConfig and configMode variables are stored in fields.
 * executeBindings writes nothing to any view and only clears the dirty flags, so
 * hasPendingBindings reports false after the first pass.
 */
package com.weldazo.devices.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.weldazo.devices.BindingVariables;
import com.weldazo.devices.ViewIds;
import com.weldazo.devices.ui.alarms.alarmconfig.AlarmConfigViewModel;
import com.weldazo.devices.vo.AlarmConfig;

public class AlarmConfigBindingImpl extends AlarmConfigBinding7 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Each entry maps a view id to its slot in the bindings array. Slot 0 is the root, so
        // slots 1 to 5 here must match the casts in the private constructor.
        sViewsWithIds.put(ViewIds.recycler_view_ivr, 1);
        sViewsWithIds.put(ViewIds.time_range_imageView, 2);
        sViewsWithIds.put(ViewIds.add_edit_place_open_hours_layout, 3);
        sViewsWithIds.put(ViewIds.add_edit_place_open_hours_open_time_txt, 4);
        sViewsWithIds.put(ViewIds.add_edit_place_open_hours_close_time_txt, 5);
    }
    // views
    private final ConstraintLayout rootLayout;

    public AlarmConfigBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The size 6 is the root plus the five views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private AlarmConfigBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable fields this binding watches, which is why
        // onFieldChange can return false for every call.
        super(bindingComponent, root, 0
            , (TextView) bindings[5]
            , (LinearLayout) bindings[3]
            , (TextView) bindings[4]
            , (RecyclerView) bindings[1]
            , (ImageView) bindings[2]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // This tags the root view with this binding object, so the binding can be looked up from
        // the view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidate bit. Any nonzero value makes hasPendingBindings
                // return true until executeBindings clears it.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BindingVariables.alarmConfig == variableId) {
            setAlarmConfig((AlarmConfig) variable);
        }
        else if (BindingVariables.configMode == variableId) {
            setConfigMode((AlarmConfigViewModel.AlarmConfigMode) variable);
        }
        else {
            // An id this layout does not know returns false, so the caller can tell the variable
            // was not applied.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAlarmConfig(AlarmConfig AlarmConfig) {
        // Only the field is assigned here; this setter sets no dirty bit and requests no rebind.
        this.alarmConfig = AlarmConfig;
    }
    @Override
    public void setConfigMode(AlarmConfigViewModel.AlarmConfigMode ConfigMode) {
        this.configMode = ConfigMode;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
