/*
 * Binds a click listener onto the title text of an image-and-title layout. setClickListener, or
 * setVariable, stores the listener and marks it dirty. executeBindings then wraps it in a reused
 * DelegatingClickListener and attaches that wrapper to the title text, or clears the click when
 * the listener is null. Dirty bit 1 means the listener changed and bit 2 means a full rebind.
 */
package com.weldazo.devices.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.weldazo.devices.BR;
import com.weldazo.devices.R;

public class ImageClickBinding extends ClickableItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Only the image is found by id; the title text and the root are picked up by tag into
        // slots 1 and 0.
        sViewsWithIds.put(R.id.imageView, 2);
    }

    @NonNull
    private final CoordinatorLayout root;

    @Nullable
    private DelegatingClickListener clickWrapper;
    private long dirtyFlags = -1L;

    public ImageClickBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    public void setClickListener(@Nullable View.OnClickListener clickListener) {
        // mClickListener is inherited from ClickableItemBinding. It is written before the dirty
        // bit is raised, so the rebind reads the new value.
        this.mClickListener = clickListener;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirty;
        DelegatingClickListener delegatingClickListener;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        View.OnClickListener onClickListener = this.mClickListener;
        // Keeps bits 1 and 2. A listener set after a bind leaves dirty at 1, and the constructor's
        // invalidateAll leaves it at 2; either one drives the update below.
        dirty &= 3;
        // A null listener yields no wrapper, so the title text receives null and loses its click
        // handler.
        if (dirty == 0 || onClickListener == null) {
            delegatingClickListener = null;
        } else {
            DelegatingClickListener clickWrapper;
            // The wrapper is created once and then reused, so a new listener changes its target
            // instead of allocating another wrapper.
            DelegatingClickListener existingWrapper = this.clickWrapper;
            if (existingWrapper == null) {
                clickWrapper = new DelegatingClickListener();
                this.clickWrapper = clickWrapper;
            } else {
                clickWrapper = existingWrapper;
            }
            delegatingClickListener = clickWrapper.setListener(onClickListener);
        }
        if (dirty != 0) {
            this.titleText.setOnClickListener(delegatingClickListener);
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
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean handled;
        // Only the clickListener variable is recognised; any other id returns false, so the caller
        // knows it was not applied.
        if (BR.clickListener == variableId) {
            setClickListener((View.OnClickListener) variable);
            handled = true;
        } else {
            handled = false;
        }
        return handled;
    }

    private ImageClickBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view, @NonNull Object[] bindings) {
        // bindings[2] is the image found by id and bindings[1] is the title text, in the order the
        // superclass constructor expects.
        super(bindingComponent, view, 0, (ImageView) bindings[2], (TextView) bindings[1]);
        this.root = (CoordinatorLayout) bindings[0];
        this.root.setTag(null);
        this.titleText.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    /**
     * Forwards each click to the listener set last, so the view keeps the same
     * View.OnClickListener instance across listener changes.
     */
    public static class DelegatingClickListener implements View.OnClickListener {
        private View.OnClickListener listener;

        public DelegatingClickListener setListener(View.OnClickListener listener) {
            this.listener = listener;
            // Returns null for a null listener, so callers attach nothing rather than a wrapper
            // with no target.
            return listener == null ? null : this;
        }

        @Override
        public void onClick(View v) {
            this.listener.onClick(v);
        }
    }
}
