/*
 * Binds the rating list-item layout to its views and has no data variables. The constructor has
 * mapBindings collect the root linear layout, a circular image and a rating bar into an array and
 * passes them to the superclass fields. It then marks the binding dirty. A rebind only clears that
 * dirty state, because no observed values feed these views.
 */
package com.weldazo.maps.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.weldazo.maps.R;
import de.hdodenhof.circleimageview.CircleImageView;

public class ItemRatingBinding extends RatingProfileBinding {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;

    static {
        includes = null;
        viewsWithIds = new SparseIntArray();
        // These numbers are slots in the array that mapBindings returns. Slot 0 is the root view,
        // so the constructor casts slot 1 to the circular image and slot 2 to the rating bar.
        viewsWithIds.put(R.id.item_image, 1);
        viewsWithIds.put(R.id.item_rating, 2);
    }
    private long dirtyFlags = -1L;

    public ItemRatingBinding(DataBindingComponent bindingComponent, View root) {
        // The count 3 sizes that array, so it must be larger than the highest slot in
        // viewsWithIds, which is 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }

    private ItemRatingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (CircleImageView) bindings[1], (AppCompatRatingBar) bindings[2], (LinearLayout) bindings[0]);
        // Clears the tag that mapBindings used to find the root view, leaving the view's tag free
        // after binding.
        this.container.setTag(null);


        setRootTag(root);
        // Sets bit 0x1 and schedules a rebind, so hasPendingBindings reports true until
        // executeBindings resets the flags to 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

}
