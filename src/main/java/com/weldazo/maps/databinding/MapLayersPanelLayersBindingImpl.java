package com.weldazo.maps.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.weldazo.maps.R;

/**
 * Binds map_layers_panel_layers: slot 0 is the root, the others the views with ids. The layout has no variables.
 */
public class MapLayersPanelLayersBindingImpl extends MapLayersPanelLayersBinding {

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.corona_description_tv, 1);
        sViewsWithIds.put(R.id.corona_layer_layout, 2);
        sViewsWithIds.put(R.id.image_view_info_layers, 3);
        sViewsWithIds.put(R.id.map_layer, 4);
        sViewsWithIds.put(R.id.my_layer_layout, 5);
        sViewsWithIds.put(R.id.my_layer_subtitle_tv, 6);
        sViewsWithIds.put(R.id.my_layer_title_tv, 7);
        sViewsWithIds.put(R.id.report_layer, 8);
    }

    public MapLayersPanelLayersBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private MapLayersPanelLayersBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
                , (LinearLayout) bindings[2]
                , (ImageView) bindings[3]
                , (LinearLayout) bindings[4]
                , (LinearLayout) bindings[5]
                , (TextView) bindings[6]
                , (TextView) bindings[7]
                , (LinearLayout) bindings[8]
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
