/*
 * Binds the document-image layout. The constructor maps the inflated tree into four slots and
 * hands the button, image and container to the base class. It then schedules one initial bind. The
 * layout binds no variables, so the dirty flag only records whether that pending bind has run.
 */
package com.weldazo.devices.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.weldazo.devices.R;

public class DocumentImageBinding extends DocumentImageBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    @NonNull
    private final RelativeLayout root;
    /**
     * Starts at -1, so the binding reports pending work until its first executeBindings.
     */
    private long dirtyFlags = -1L;

    public DocumentImageBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        // Slot 0 is the root and slots 1 to 3 come from sViewsWithIds, so the array size of 4 must
        // cover the largest index there.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any id and stores nothing, since there are no variables to set.
        return true;
    }

    private DocumentImageBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view, @NonNull Object[] bindings) {
        // Slots 3, 2 and 1 become the button, image and container, in the base constructor's
        // argument order.
        super(bindingComponent, view, 0, (AppCompatButton) bindings[3], (ImageView) bindings[2], (FrameLayout) bindings[1]);
        this.root = (RelativeLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    static {
        sViewsWithIds.put(R.id.image_container, 1);
        sViewsWithIds.put(R.id.docImage, 2);
        sViewsWithIds.put(R.id.btn_view_image, 3);
    }
}
