/*
 * Binds the add-draft-details layout. The public constructor maps the root view tree into an
 * 8-slot array using the id table. The private constructor passes slots 1 to 7 to the base class
 * as a button, an edit text, an image, an input layout and three recycler views, and keeps slot 0
 * as the root LinearLayout. There are no variables or observed fields, so the dirty-flag cycle
 * only schedules a rebind and clears the flag without touching any view.
 */
package com.weldazo.maps.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.weldazo.maps.R;

public class AddDraftDetailsBinding extends AppBarInclude {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is reserved for the root, so
     * numbering starts at 1, and the size 8 passed to mapBindings must stay one above the highest
     * slot.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.recycler_view_contact_numbers, 1);
        sViewsWithIds.put(R.id.recycler_view_email_ids, 2);
        sViewsWithIds.put(R.id.input_layout_company, 3);
        sViewsWithIds.put(R.id.edit_text_company, 4);
        sViewsWithIds.put(R.id.recycler_view_add_photos, 5);
        sViewsWithIds.put(R.id.image_view_add_video, 6);
        sViewsWithIds.put(R.id.btn_preview_draft, 7);
    }
    // views
    @NonNull
    private final LinearLayout mRootLayout;
    // state
    private long mDirtyFlags = -1L;

    public AddDraftDetailsBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private AddDraftDetailsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatButton) bindings[7]
            , (TextInputEditText) bindings[4]
            , (ImageView) bindings[6]
            , (TextInputLayout) bindings[3]
            , (RecyclerView) bindings[5]
            , (RecyclerView) bindings[1]
            , (RecyclerView) bindings[2]
            );
        this.mRootLayout = (LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        // Called last so the first rebind request is made after the root field and tag are set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
