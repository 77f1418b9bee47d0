package com.weldazo.maps.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.weldazo.maps.R;

/**
 * Binds map_layers_panel_base: slot 0 is the root, 1 to 3 the header, style and layers includes,
 * 4 to 6 the views with ids. The layout has no variables.
 */
public class MapLayersPanelBaseBindingImpl extends MapLayersPanelBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(7);
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sIncludes.setIncludes(0, new String[]{"map_layers_panel_header", "map_layers_panel_style", "map_layers_panel_layers"},
                new int[]{1, 2, 3},
                new int[]{R.layout.map_layers_panel_header, R.layout.map_layers_panel_style, R.layout.map_layers_panel_layers});
        sViewsWithIds.put(R.id.map_layers_recycler, 4);
        sViewsWithIds.put(R.id.map_layer_button, 5);
        sViewsWithIds.put(R.id.earth_observation_map_layer, 6);
    }

    public MapLayersPanelBaseBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private MapLayersPanelBaseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[6]
                , (MapLayersPanelHeaderBinding) bindings[1]
                , (MapLayersPanelLayersBinding) bindings[3]
                , (TextView) bindings[5]
                , (RecyclerView) bindings[4]
                , (MapLayersPanelStyleBinding) bindings[2]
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
