/*
 * Concrete binding for a clickable item: a FrameLayout root holding a TextView label and an
 * ImageView. Construction maps the layout's views into a three-slot array, hands the image and
 * label to the parent class, clears view tags and marks everything dirty. A single long of dirty
 * flags, guarded by synchronized(this), records which parts need rebinding. setClickListener sets
 * a bit and requests a rebind, and executeBindings later reads and clears the flags and attaches
 * the listener to the label through a reusable delegate.
 */
package com.weldazo.devices.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.weldazo.devices.BindingVariables;
import com.weldazo.devices.ViewIds;

public class ClickableImageItemBinding extends ClickableItemBinding2  {

    /**
     * No included sub-layouts, so mapBindings has nothing extra to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 2 of the bindings array is filled by looking up the view with this id; slots 0
        // (root FrameLayout) and 1 (label TextView) are located through their binding tags
        // instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.imageView, 2);
    }
    // views
    @NonNull
    private final FrameLayout rootLayout;
    // listeners
    @Nullable
    private ClickListenerDelegate clickDelegate;

    public ClickableImageItemBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 is the size of the bindings array, matching slots 0 to 2 that the private
        // constructor casts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ClickableImageItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are tracked, which is why onFieldChange below always returns false.
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (TextView) bindings[1]
            );
        this.rootLayout = (FrameLayout) bindings[0];
        // Binding tags were only needed to locate views during mapBindings; clearing them leaves
        // the views' tags free for other use.
        this.rootLayout.setTag(null);
        this.label.setTag(null);
        setRootTag(root);
        // Marks every binding dirty, so the first executeBindings pass sets the label's listener
        // even if no listener was ever supplied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 means clickListener changed and bit 0x2 means invalidate everything;
                // executeBindings tests both through the mask 0x3.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, from a setter or from invalidateAll, means a rebind is still waiting.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // clickListener is the only variable this layout knows; any other id returns false so the
        // caller can see it was not applied.
        if (BindingVariables.clickListener == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener ClickListener) {
        // Store first, then set the dirty bit, then notify and request a rebind, so the pass that
        // follows sees both the new value and its flag.
        this.clickListener = ClickListener;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.clickListener);
        super.requestRebind();
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a setter that runs during binding sets
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        android.view.View.OnClickListener ClickListener = clickListener;
        ClickListenerDelegate clickListenerAndroidViewViewOnClickListenerNull = null;

        // Example: after setClickListener alone the flags are 0x1, and 0x1 & 0x3 is nonzero, so
        // the label is rebound; with flags 0 the label is left untouched.
        if ((dirtyFlags & 0x3L) != 0) {
            if (ClickListener != null) {
                // One delegate is created lazily and then reused, so later rebinds only swap its
                // target instead of allocating a new listener.
                if (clickDelegate == null) {
                    clickDelegate = new ClickListenerDelegate();
                }
                clickListenerAndroidViewViewOnClickListenerNull = clickDelegate.setDelegate(ClickListener);
            } else {
                // A null listener leaves the label with a null OnClickListener, which removes any
                // earlier click handling.
                clickListenerAndroidViewViewOnClickListenerNull = null;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The listener goes on the label TextView; the image view receives no binding here.
            this.label.setOnClickListener(clickListenerAndroidViewViewOnClickListenerNull);
        }
    }
    // Forwards clicks to the current listener; setDelegate yields null when no listener is set
    public static class ClickListenerDelegate implements android.view.View.OnClickListener {
        /**
         * The current target; clicks are forwarded to whatever is stored here at click time.
         */
        private android.view.View.OnClickListener value;

        public ClickListenerDelegate setDelegate(android.view.View.OnClickListener value) {
            this.value = value;
            // Returning null for a null target lets the caller hand setOnClickListener a null
            // rather than a delegate with nothing to forward to.
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Reads value at click time, so a listener swapped through setDelegate takes effect
            // without re-registering on the view.
            this.value.onClick(arg0);
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
