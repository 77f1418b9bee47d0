/*
 * Binds an image-source picker layout with no variables. Every view is handed to the superclass,
 * so the bind pass has nothing to update and only clears the dirty flag.
 */
package com.weldazo.maps.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.weldazo.maps.R;

public class GalleryOptionsBinding extends FragmentImagePickerDialogBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * These seven views have no binding tags and are located by id into slots 1 to 7. The root
     * fills slot 0.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.scroll_indicator_thumb, 1);
        sViewsWithIds.put(R.id.linear_layout_evtetro_cam, 2);
        sViewsWithIds.put(R.id.image_view_title, 3);
        sViewsWithIds.put(R.id.text_view_title, 4);
        sViewsWithIds.put(R.id.linear_layout_gallery, 5);
        sViewsWithIds.put(R.id.image_view_gallery, 6);
        sViewsWithIds.put(R.id.text_view_gallery, 7);
    }

    private long mDirtyFlags = -1L;

    public GalleryOptionsBinding(DataBindingComponent bindingComponent, View root) {
        // Eight slots are used: the root plus the seven id-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        // No view values depend on data, so a pass just clears pending state.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the single dirty bit used.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered (local field count 0), so no change is handled.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
            // Every variable id is accepted and ignored.
            return true;
    }

    private GalleryOptionsBinding(DataBindingComponent bindingComponent, View root,
        Object[] bindings) {
        // The slots are passed in the order the superclass constructor expects, not in index
        // order, so the two lists must be kept aligned when the layout changes.
        super(bindingComponent, root, 0
            , (ImageView) bindings[6]
            , (ImageView) bindings[3]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[2]
            , (ConstraintLayout) bindings[0]
            , (View) bindings[1]
            , (TextView) bindings[7]
            , (TextView) bindings[4]
            );
        // rootLayout here is the ConstraintLayout passed in from slot 0. It is the only view whose
        // tag is cleared, since the rest were found by id.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
