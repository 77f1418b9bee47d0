package com.weldazo.devices.databinding;

import com.weldazo.devices.R;

import android.util.SparseIntArray;
import android.view.View;

import java.util.List;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.weldazo.devices.BindingVariables;
import com.weldazo.devices.ViewIds;

/**
 * Binding of layout fragment_geo_fence: the zone list with its add button and empty state.
 */
public class AlarmSettingsManageZonesBindingImpl extends GeofenceListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final android.view.ViewGroup mboundView0;
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.geofence_list, 1);
        sViewsWithIds.put(R.id.add_button, 2);
        sViewsWithIds.put(R.id.empty_container, 3);
        sViewsWithIds.put(R.id.title_text, 4);
        sViewsWithIds.put(R.id.status_text, 5);
    }

    public AlarmSettingsManageZonesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private AlarmSettingsManageZonesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
        );
        this.mboundView0 = (android.view.ViewGroup) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BindingVariables.resource == variableId) {
            setResource((com.weldazo.devices.vo.Resource) variable);
        }
        else if (BindingVariables.geofences == variableId) {
            setGeofences((java.util.List<com.weldazo.devices.vo.Geofence>) variable);
        }
        else if (BindingVariables.clickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (BindingVariables.pickerHelper == variableId) {
            setPickerHelper((com.weldazo.devices.util.PickerHelper) variable);
        }
        else {
            return false;
        }
        return true;
    }

    @Override
    public void setResource(@Nullable com.weldazo.devices.vo.Resource resource) {
        this.mResource = resource;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.resource);
        super.requestRebind();
    }

    @Override
    public void setGeofences(@Nullable java.util.List<com.weldazo.devices.vo.Geofence> geofences) {
        this.mGeofences = geofences;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingVariables.geofences);
        super.requestRebind();
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener clickListener) {
        this.mClickListener = clickListener;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BindingVariables.clickListener);
        super.requestRebind();
    }

    @Override
    public void setPickerHelper(@Nullable com.weldazo.devices.util.PickerHelper pickerHelper) {
        this.mPickerHelper = pickerHelper;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BindingVariables.pickerHelper);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // The add button opens the zone creator through the picker helper.
        final com.weldazo.devices.util.PickerHelper pickerHelper = mPickerHelper;
        addButton.setOnClickListener(pickerHelper == null ? null : v -> pickerHelper.onPick());
        List<com.weldazo.devices.vo.Geofence> geofences = mGeofences;
        boolean empty = geofences == null || geofences.isEmpty();
        emptyContainer.setVisibility(empty ? View.VISIBLE : View.GONE);
        geofenceList.setVisibility(empty ? View.GONE : View.VISIBLE);
    }
}
