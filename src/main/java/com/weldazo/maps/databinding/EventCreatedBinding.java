/*
 * Binds a LinearLayout-rooted layout with four id-mapped views and no variable data. The public
 * constructor lets mapBindings fill a five-slot array, with the root in slot 0 and the id table's
 * views in slots 1 to 4. The private constructor casts those slots and passes them to
 * BaseDetailBinding in that class's parameter order rather than slot order. Since nothing is
 * bound, a pass only clears the bit that invalidateAll raised.
 */
package com.weldazo.maps.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.weldazo.maps.R;

public class EventCreatedBinding extends BaseDetailBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps each view id to its slot in the bindings array, and the constructor below reads
        // slots 1 to 4 by these numbers, so changing one number means changing the matching cast.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.event_created_place_holder_image_view, 1);
        sViewsWithIds.put(R.id.image_btn_dismiss, 2);
        sViewsWithIds.put(R.id.text_view_msg, 3);
        sViewsWithIds.put(R.id.btn_share_event, 4);
    }

    private final android.widget.LinearLayout rootLayout;
    private long dirtyFlags = -1;

    public EventCreatedBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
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
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    private EventCreatedBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 is passed first because the base constructor takes the button before the image
        // views; a mismatched cast throws ClassCastException at inflation.
        super(bindingComponent, root, 0, (AppCompatButton) bindings[4], (ImageView) bindings[1],
                (ImageButton) bindings[2], (TextView) bindings[3]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Reports every variable id as accepted and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

}
