/*
 * Holds typed references to the nineteen id-tagged views of a map-mode layout and to its root, and
 * has no data variables to bind. The public constructor has mapBindings fill a slot array by view
 * id, and the private constructor hands those slots to the superclass. invalidateAll marks the
 * binding dirty and requests a rebind, and the executeBindings pass that follows only clears the
 * flag.
 */
package com.weldazo.maps.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.weldazo.maps.R;

public class MapModeBinding extends MapModeBindingBase  {

    /**
     * No other layouts are included, so mapBindings receives null for them.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view resource id to its slot in the bindings array, using slots 1 to 19; slot 0 is
     * the root, which has no entry here.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.map_mode_layout, 1);
        sViewsWithIds.put(R.id.auto_mode_button, 2);
        sViewsWithIds.put(R.id.text_view_auto_mode, 3);
        sViewsWithIds.put(R.id.day_mode_button, 4);
        sViewsWithIds.put(R.id.text_view_day_mode, 5);
        sViewsWithIds.put(R.id.night_mode_button, 6);
        sViewsWithIds.put(R.id.text_view_night_mode, 7);
        sViewsWithIds.put(R.id.three_d_switch_container, 8);
        sViewsWithIds.put(R.id.text_view_3d, 9);
        sViewsWithIds.put(R.id.switch_2d_3d, 10);
        sViewsWithIds.put(R.id.visual_traffic_switch_container, 11);
        sViewsWithIds.put(R.id.text_view_visual_traffic, 12);
        sViewsWithIds.put(R.id.switch_visual, 13);
        sViewsWithIds.put(R.id.earth_observation_map_layer, 14);
        sViewsWithIds.put(R.id.image_view_forward_arrow_earth_observation, 15);
        sViewsWithIds.put(R.id.earth_observation_text_view, 16);
        sViewsWithIds.put(R.id.text_view_earth_observation_desc, 17);
        sViewsWithIds.put(R.id.image_new_badge, 18);
        sViewsWithIds.put(R.id.image_globe, 19);
    }
    private final android.widget.LinearLayout rootLayout;

    /**
     * The slot array is sized 20, one more than the highest slot in sViewsWithIds, so slot 19
     * still fits.
     */
    public MapModeBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    /**
     * Arguments follow the superclass constructor's parameter order, not slot order: slot 2 goes
     * first and slot 1 eighth. Each cast must match the view type in the layout or construction
     * throws ClassCastException.
     */
    private MapModeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.FrameLayout) bindings[2]
                , (android.widget.FrameLayout) bindings[4]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
                , (android.widget.TextView) bindings[16]
                , (android.widget.ImageView) bindings[19]
                , (android.widget.ImageView) bindings[18]
                , (android.widget.ImageView) bindings[15]
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.FrameLayout) bindings[6]
                , (androidx.appcompat.widget.SwitchCompat) bindings[10]
                , (androidx.appcompat.widget.SwitchCompat) bindings[13]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[12]
                , (android.widget.LinearLayout) bindings[8]
                , (android.widget.LinearLayout) bindings[11]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag, then setRootTag associates the root view with this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the dirty flag so hasPendingBindings reports true until the first executeBindings
        // pass.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        // No views take values, so a pass only resets the flag to 0 under the lock.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private long mDirtyFlags = -1L;
}
