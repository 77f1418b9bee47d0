/*
 * Binds a ConstraintLayout-rooted device status layout to its SeekBar-based parent type. Eleven
 * view ids, including a guideline, a progress layout and a seek bar, get slots 1 to 11 in the
 * mapBindings array, with the root in slot 0. The private constructor passes the cast views up.
 * Only the dirty flag changes on rebind.
 */
package com.weldazo.maps.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.weldazo.maps.R;

public class DeviceStatusBinding extends SeekBarBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {

        // Each id's slot must stay below the 12 passed to mapBindings and must match the index the
        // private constructor reads for that view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.device_name, 1);
        sViewsWithIds.put(R.id.text_view_battery_percentage, 2);
        sViewsWithIds.put(R.id.image_view_percentage, 3);
        sViewsWithIds.put(R.id.text_connection_button, 4);
        sViewsWithIds.put(R.id.text_view_connecting, 5);
        sViewsWithIds.put(R.id.linear_progress_bar_layout, 6);
        sViewsWithIds.put(R.id.device_id, 7);
        sViewsWithIds.put(R.id.guideline, 8);
        sViewsWithIds.put(R.id.image_view_auto, 9);
        sViewsWithIds.put(R.id.image_view_manual, 10);
        sViewsWithIds.put(R.id.progressBar, 11);
    }

    private final ConstraintLayout rootLayout;
    /**
     * All bits are set at start, so hasPendingBindings is true before the first executeBindings
     * runs.
     */
    private long dirtyFlags = -1L;

    public DeviceStatusBinding(DataBindingComponent bindingComponent, View root) {
        // 12 slots: the root plus the eleven mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No value is bound, so resetting the flag under the lock is the whole rebind.
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value counts as pending; requestRebind schedules the pass that clears
            // it.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The parent receives 0 observed fields, so there is nothing whose change could dirty this
        // binding.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every id and keeps nothing.
        return true;
    }

    private DeviceStatusBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views go in the parent's parameter order, so slot 7 (device_id) comes first and slot 1
        // (device_name) second. A cast that does not match the layout's widget throws
        // ClassCastException during construction.
        super(bindingComponent, root, 0
                , (TextView) bindings[7]
                , (TextView) bindings[1]
                , (Guideline) bindings[8]
                , (ImageView) bindings[9]
                , (ImageView) bindings[10]
                , (ImageView) bindings[3]
                , (LinearLayout) bindings[6]
                , (SeekBar) bindings[11]
                , (TextView) bindings[4]
                , (TextView) bindings[2]
                , (TextView) bindings[5]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // The root's binding tag is cleared, and setRootTag then stores this binding on the root
        // view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
