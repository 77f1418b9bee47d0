package com.weldazo.devices.databinding;

import com.weldazo.devices.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.weldazo.devices.BindingVariables;
import com.weldazo.devices.ViewIds;

/**
 * Binding of layout fragment_device_timeline: the personal timeline's bottom sheet with its header, list, empty state and footer.
 */
public class FragmentDeviceTimelineBindingImpl extends DeviceListBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final android.view.ViewGroup mboundView0;
    private long mDirtyFlags = -1L;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, new String[]{"devices_header_common_app_bar"}, new int[]{7}, new int[]{com.weldazo.devices.LayoutIds.devices_header_common_app_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.bottom_sheet_container, 1);
        sViewsWithIds.put(ViewIds.fragment_device_timeline_empty_img, 2);
        sViewsWithIds.put(ViewIds.fragment_device_timeline_empty_btn, 3);
        sViewsWithIds.put(R.id.timeline_close_icon, 4);
        sViewsWithIds.put(R.id.timeline_header_layout, 5);
        sViewsWithIds.put(R.id.timeline_title_text, 6);
        sViewsWithIds.put(R.id.timeline_subtitle_text, 8);
        sViewsWithIds.put(ViewIds.recycler_view_device_timeline, 9);
        sViewsWithIds.put(ViewIds.fragment_device_timeline_empty_txt, 10);
        sViewsWithIds.put(R.id.timeline_footer_text, 11);
        sViewsWithIds.put(R.id.top_layout, 12);
    }

    public FragmentDeviceTimelineBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private FragmentDeviceTimelineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (DevicesHeaderCommonAppBarBinding) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.RelativeLayout) bindings[12]
        );
        this.mboundView0 = (android.view.ViewGroup) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.headerBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        headerBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return headerBar.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BindingVariables.resource == variableId) {
            setResource((com.weldazo.devices.vo.Resource) variable);
        }
        else if (BindingVariables.presenter == variableId) {
            setPresenter((com.weldazo.devices.ui.common.Refreshable) variable);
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
    public void setPresenter(@Nullable com.weldazo.devices.ui.common.Refreshable presenter) {
        this.mPresenter = presenter;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingVariables.presenter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The layout binds no expressions; the variables are read by the code that set them.
        synchronized (this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(headerBar);
    }
}
