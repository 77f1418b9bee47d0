/*
 * Binds the map layers panel layout. A static table maps 50 view ids to slots in a 55-slot array
 * and declares three included layouts. The constructor fills that array through mapBindings and
 * passes the views to MapLayersPanelBaseBinding. Invalidation, pending-work checks, lifecycle
 * owner changes and binding execution are all passed on to the three included bindings. The panel
 * binds no values itself, so its single dirty-flag long, guarded by synchronized(this), only
 * records which included binding changed.
 */
package com.weldazo.maps.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.weldazo.maps.R;

public class MapLayersPanelBinding extends MapLayersPanelBaseBinding  {

    /**
     * Records that the view in slot 1 contains three included layouts. The size 55 covers slot
     * indexes 0 to 54.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Gives each id-bearing view its slot from 5 to 54. Slots 0 and 1 hold views that have no id
     * entry here, and slots 2 to 4 hold the included bindings.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    /**
     * The LinearLayout in slot 1, which holds the included layouts. It is kept in this class
     * because the base constructor takes no parameter for it.
     */
    private final android.widget.LinearLayout rootLayout;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(55);
        // The three arrays line up by position. For example, "mode_type_layer_strip" goes to slot
        // 2 with R.layout.mode_type_layer_strip, which the private constructor then casts to
        // MapModeBindingBase. Slot 3 becomes FrameTextBinding and slot 4 becomes
        // BaseLayersBinding.
        sIncludes.setIncludes(1, new String[]{"mode_type_layer_strip", "map_type_layer_strip", "layers_map_layer_fragment"}, new int[]{2, 3, 4}, new int[]{R.layout.mode_type_layer_strip, R.layout.map_type_layer_strip, R.layout.layers_map_layer_fragment});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_layout, 5);
        sViewsWithIds.put(R.id.text_view_title, 6);
        sViewsWithIds.put(R.id.image_view_info_my_map, 7);
        sViewsWithIds.put(R.id.close_iv, 8);
        sViewsWithIds.put(R.id.map_style_recycler_view, 9);
        sViewsWithIds.put(R.id.container_traffic_events, 10);
        sViewsWithIds.put(R.id.txt_view_traffic_events, 11);
        sViewsWithIds.put(R.id.text_view_traffic_events_selected, 12);
        sViewsWithIds.put(R.id.image_view_info_traffic_events, 13);
        sViewsWithIds.put(R.id.text_view_traffic_on_off, 14);
        sViewsWithIds.put(R.id.nearby_report_separator, 15);
        sViewsWithIds.put(R.id.container_safety_events, 16);
        sViewsWithIds.put(R.id.txt_view_safety_events, 17);
        sViewsWithIds.put(R.id.text_view_safety_events_selected, 18);
        sViewsWithIds.put(R.id.image_view_info_safety_events, 19);
        sViewsWithIds.put(R.id.text_view_safety_on_off, 20);
        sViewsWithIds.put(R.id.safety_events_separator, 21);
        sViewsWithIds.put(R.id.container_community_events, 22);
        sViewsWithIds.put(R.id.txt_view_community_events, 23);
        sViewsWithIds.put(R.id.text_view_community_events_selected, 24);
        sViewsWithIds.put(R.id.image_view_info_community_events, 25);
        sViewsWithIds.put(R.id.text_view_community_on_off, 26);
        sViewsWithIds.put(R.id.community_events_separator, 27);
        sViewsWithIds.put(R.id.text_view_customise_category, 28);
        sViewsWithIds.put(R.id.nearby_switch_container, 29);
        sViewsWithIds.put(R.id.text_view_nearby_reports, 30);
        sViewsWithIds.put(R.id.image_view_info_reports, 31);
        sViewsWithIds.put(R.id.switch_nearby_reports, 32);
        sViewsWithIds.put(R.id.my_saves_switch_container, 33);
        sViewsWithIds.put(R.id.text_view_my_saves, 34);
        sViewsWithIds.put(R.id.image_view_info_my_saves, 35);
        sViewsWithIds.put(R.id.switch_my_saves, 36);
        sViewsWithIds.put(R.id.my_saves_bottom_divider, 37);
        sViewsWithIds.put(R.id.my_device_switch_container, 38);
        sViewsWithIds.put(R.id.text_view_my_device, 39);
        sViewsWithIds.put(R.id.image_view_info_my_device, 40);
        sViewsWithIds.put(R.id.switch_my_device, 41);
        sViewsWithIds.put(R.id.my_device_switch_divider, 42);
        sViewsWithIds.put(R.id.container_nearby_reports, 43);
        sViewsWithIds.put(R.id.txt_view_traffic, 44);
        sViewsWithIds.put(R.id.image_view_info_traffic, 45);
        sViewsWithIds.put(R.id.switch_traffic, 46);
        sViewsWithIds.put(R.id.my_device_bottom_divider, 47);
        sViewsWithIds.put(R.id.title_bottom_reports, 48);
        sViewsWithIds.put(R.id.civ_civic, 49);
        sViewsWithIds.put(R.id.tv_civ_civic, 50);
        sViewsWithIds.put(R.id.civ_traffic, 51);
        sViewsWithIds.put(R.id.tv_civ_traffic, 52);
        sViewsWithIds.put(R.id.civ_others, 53);
        sViewsWithIds.put(R.id.tv_civ_others, 54);
    }

    /**
     * mapBindings walks the view tree under root once, filling a 55-element array from the two
     * static tables. The result is handed to the private constructor so the lookup finishes before
     * super runs.
     */
    public MapLayersPanelBinding(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 55, sIncludes, sViewsWithIds));
    }

    /**
     * Casts each slot to the type the base constructor expects, and a slot holding a different
     * view type throws ClassCastException here. The 3 is the local field count: one observed field
     * per included binding, matching ids 0 to 2 in onFieldChange.
     */
    private MapLayersPanelBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
                , (android.widget.ImageView) bindings[49]
                , (android.widget.ImageView) bindings[53]
                , (android.widget.ImageView) bindings[51]
                , (android.widget.ImageView) bindings[8]
                , (android.view.View) bindings[27]
                , (android.widget.RelativeLayout) bindings[0]
                , (android.widget.LinearLayout) bindings[22]
                , (android.widget.LinearLayout) bindings[43]
                , (android.widget.LinearLayout) bindings[16]
                , (android.widget.LinearLayout) bindings[10]
                , (android.widget.ImageView) bindings[25]
                , (android.widget.ImageView) bindings[40]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.ImageView) bindings[35]
                , (android.widget.ImageView) bindings[31]
                , (android.widget.ImageView) bindings[19]
                , (android.widget.ImageView) bindings[45]
                , (android.widget.ImageView) bindings[13]
                , (BaseLayersBinding) bindings[4]
                , (androidx.recyclerview.widget.RecyclerView) bindings[9]
                , (MapModeBindingBase) bindings[2]
                , (android.view.View) bindings[47]
                , (android.widget.LinearLayout) bindings[38]
                , (android.view.View) bindings[42]
                , (android.view.View) bindings[37]
                , (android.widget.LinearLayout) bindings[33]
                , (FrameTextBinding) bindings[3]
                , (android.view.View) bindings[15]
                , (android.widget.LinearLayout) bindings[29]
                , (android.view.View) bindings[21]
                , (androidx.appcompat.widget.SwitchCompat) bindings[41]
                , (androidx.appcompat.widget.SwitchCompat) bindings[36]
                , (androidx.appcompat.widget.SwitchCompat) bindings[32]
                , (androidx.appcompat.widget.SwitchCompat) bindings[46]
                , (android.widget.TextView) bindings[24]
                , (android.widget.TextView) bindings[26]
                , (android.widget.TextView) bindings[28]
                , (android.widget.TextView) bindings[39]
                , (android.widget.TextView) bindings[34]
                , (android.widget.TextView) bindings[30]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[20]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[14]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[48]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[50]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[54]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[52]
                , (android.widget.TextView) bindings[23]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[44]
                , (android.widget.TextView) bindings[11]
                );
        this.rootContainer.setTag(null);
        // Registers each included binding as contained by this one, so that rebind requests from
        // it are routed through this binding. The same is done for layersMapLayer and
        // mapTypeLayerStrip below.
        setContainedBinding(this.modeTypeLayerStrip);
        this.rootLayout = (android.widget.LinearLayout) bindings[1];
        this.rootLayout.setTag(null);
        setContainedBinding(this.layersMapLayer);
        setContainedBinding(this.mapTypeLayerStrip);
        // Stores this binding on root so that DataBindingUtil can find it from the view later.
        setRootTag(root);
        // Marks everything dirty and schedules the first pass, which in turn runs the included
        // bindings' first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with only flag 3, the invalidate-all bit, rather than
                // OR-ing it in, because a full pass covers the others.
                mDirtyFlags = 0x8L;
        }
        // The included bindings keep their own dirty flags, so each one has to be invalidated
        // separately.
        layersMapLayer.invalidateAll();
        mapTypeLayerStrip.invalidateAll();
        modeTypeLayerStrip.invalidateAll();
        // Schedules executeBindings for later instead of running it now.
        super.requestRebind();
    }

    /**
     * Returns true if this binding's flags are non-zero or any included binding has pending work.
     * The included bindings are checked outside the lock, in the order layersMapLayer,
     * mapTypeLayerStrip, modeTypeLayerStrip.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layersMapLayer.hasPendingBindings()) {
            return true;
        }
        if (mapTypeLayerStrip.hasPendingBindings()) {
            return true;
        }
        if (modeTypeLayerStrip.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Stores nothing and returns true for every variableId and value.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Routes by local field id: 0 is the mode strip, 1 the layers fragment and 2 the map type
     * strip. Any other id returns false and marks nothing dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModeTypeLayerStrip((com.weldazo.maps.databinding.MapModeBindingBase) object, fieldId);
            case 1 :
                return onChangeLayersMapLayer((com.weldazo.maps.databinding.BaseLayersBinding) object, fieldId);
            case 2 :
                return onChangeMapTypeLayerStrip((com.weldazo.maps.databinding.FrameTextBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 sets a bit; any other fieldId returns false. For example, flags of 0x0 become
     * 0x1, and hasPendingBindings then returns true.
     */
    private boolean onChangeModeTypeLayerStrip(com.weldazo.maps.databinding.MapModeBindingBase ModeTypeLayerStrip, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern as the mode strip, but sets bit 0x2. Flags of 0x1 would become 0x3.
     */
    private boolean onChangeLayersMapLayer(com.weldazo.maps.databinding.BaseLayersBinding LayersMapLayer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern again, setting bit 0x4, so all three changes together give 0x7.
     */
    private boolean onChangeMapTypeLayerStrip(com.weldazo.maps.databinding.FrameTextBinding MapTypeLayerStrip, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Passes the owner on to each included binding as well, so they observe data under the same
     * owner as this one.
     */
    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layersMapLayer.setLifecycleOwner(lifecycleOwner);
        mapTypeLayerStrip.setLifecycleOwner(lifecycleOwner);
        modeTypeLayerStrip.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Clears every flag without reading it, because this binding sets no view values itself. Each
     * included binding then runs its own pending work.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(layersMapLayer);
        executeBindingsOn(mapTypeLayerStrip);
        executeBindingsOn(modeTypeLayerStrip);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mode_type_layer_strip
        flag 1 (0x2L): layers_map_layer_fragment
        flag 2 (0x4L): map_type_layer_strip
        flag 3 (0x8L): invalidate all
    flag mapping end*/
}
