/*
 * Binds one contact row: a circular image, a name text, an explanation text, a selected-mark image
 * and a divider under a constraint-layout root. The constructor maps six slots by id, passes them
 * to ShareLocationContactItemBinding and queues a rebind. With no variables, includes or observed
 * fields, that rebind only clears the single dirty bit.
 */
package com.weldazo.maps.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.weldazo.maps.R;

public class ShareLocationContactListItemBinding extends ShareLocationContactItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These fill slots 1 to 5; the root takes slot 0, so mapBindings is asked for six.
        sViewsWithIds.put(R.id.ci_civ, 1);
        sViewsWithIds.put(R.id.ci_name_tv, 2);
        sViewsWithIds.put(R.id.contact_explanation_text_view, 3);
        sViewsWithIds.put(R.id.image_selected, 4);
        sViewsWithIds.put(R.id.divider, 5);
    }

    public ShareLocationContactListItemBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ShareLocationContactListItemBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // The root at slot 0 is passed last, as the superclass's rootLayout, which this
        // constructor then untags.
        super(bindingComponent, root, 0
                , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.view.View) bindings[5]
                , (android.widget.ImageView) bindings[4]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        );
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the dirty bit so hasPendingBindings reports true until the first executeBindings
        // pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Only this object's flag matters, since the row holds no child bindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Reports every change as ignored; this binding has zero local fields to watch.
        return false;
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

}
