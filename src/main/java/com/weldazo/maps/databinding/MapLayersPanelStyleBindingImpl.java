package com.weldazo.maps.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;

import com.weldazo.maps.R;

/**
 * Binds map_layers_panel_style: slot 0 is the root, the others the views with ids. The layout has no variables.
 */
public class MapLayersPanelStyleBindingImpl extends MapLayersPanelStyleBinding {

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.auto_mode_icon, 1);
        sViewsWithIds.put(R.id.text_view_auto_mode, 2);
        sViewsWithIds.put(R.id.day_mode_icon, 3);
        sViewsWithIds.put(R.id.text_view_day_mode, 4);
        sViewsWithIds.put(R.id.map_info_iv, 5);
        sViewsWithIds.put(R.id.mode_layout, 6);
        sViewsWithIds.put(R.id.night_mode_icon, 7);
        sViewsWithIds.put(R.id.text_view_night_mode, 8);
        sViewsWithIds.put(R.id.switch_2d_3d, 9);
        sViewsWithIds.put(R.id.switch_visual, 10);
    }

    public MapLayersPanelStyleBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    private MapLayersPanelStyleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (TextView) bindings[2]
                , (ImageView) bindings[3]
                , (TextView) bindings[4]
                , (ImageView) bindings[5]
                , (LinearLayout) bindings[6]
                , (ImageView) bindings[7]
                , (TextView) bindings[8]
                , (SwitchCompat) bindings[9]
                , (SwitchCompat) bindings[10]
                );
        root.setTag(null);
        setRootTag(root);
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
