/*
 * Binds a single title string to an image: after the title is set or the binding is invalidated,
 * the next binding pass hands that string to BindingAdapters.loadImageUrl for the expandCollapse
 * view. Setters record what changed as bits in dirtyFlags under a lock, and executeBindings takes
 * and clears those bits before doing any work.
 */
package com.weldazo.devices.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import com.weldazo.devices.BindingVariables;
import com.weldazo.devices.ViewIds;
import com.weldazo.devices.binding.BindingAdapters;

public class DeviceImageBindingImpl extends StringActionBinding {

    // Included layouts
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the array that mapBindings fills; slots 0 and 1 come from layout
     * tags instead.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(ViewIds.linear_layout_background, 2);
        sViewsWithIds.put(ViewIds.image_container, 3);
        sViewsWithIds.put(ViewIds.image_view_delete, 4);
    }
    // views
    private final FrameLayout frameLayout;
    /**
     * Bit 0x1 means the title changed and 0x2 means a full invalidation; the constructor's
     * invalidateAll replaces the initial -1 with 0x2.
     */
    private long dirtyFlags = -1;

    public DeviceImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private DeviceImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (FrameLayout) bindings[3], (AppCompatButton) bindings[4], (ImageView) bindings[1], (LinearLayout) bindings[2]);
        this.expandCollapse.setTag(null);
        this.frameLayout = (FrameLayout) bindings[0];
        this.frameLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setTitle(String Title) {
        this.mTitle = Title;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.title);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String title = this.mTitle;

        // 0x3 covers both bits, so the image reloads after setTitle or invalidateAll; a null title
        // is passed through as is.
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapters.loadImageUrl(this.expandCollapse, title);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * No observable fields are registered (local field count 0), so no field change can request a
     * rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BindingVariables.title == variableId) {
            setTitle((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
