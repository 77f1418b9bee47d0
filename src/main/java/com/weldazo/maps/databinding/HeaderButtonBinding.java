/*
 * Binds a header with a title, a subtitle and one action button, handing the root layout, button
 * and two text views to LoginCommonHeaderBinding. Only the click listener drives a rebind:
 * setClickListener sets bit 2 and invalidateAll sets bit 8. When either bit is set,
 * executeBindings wires the button through a reusable ClickListenerHolder, while the title and
 * subtitle setters only store their values.
 */
package com.weldazo.maps.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.View.OnClickListener;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.weldazo.maps.R;

public class HeaderButtonBinding extends LoginCommonHeaderBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Created on the first pass that has a listener and then reused, so later rebinds rewrap
     * without allocating a new holder.
     */
    private HeaderButtonBinding.ClickListenerHolder mListenerHolder;
    private long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header_title, 2);
        sViewsWithIds.put(R.id.header_sub_title, 3);
    }

    public HeaderButtonBinding(DataBindingComponent bindingComponent,View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private HeaderButtonBinding(DataBindingComponent bindingComponent,View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[0], (AppCompatButton) bindings[1], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[2]);
        this.mDirtyFlags = -1L;
        this.rootLayout.setTag(null);
        this.actionButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setClickListener(OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized(this) {
            this.mDirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(143);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        OnClickListener clickListener = this.clickListener;
        HeaderButtonBinding.ClickListenerHolder clickListenerHolder = null;
        // The mask 10 is bit 2 from setClickListener plus bit 8 from invalidateAll. With a null
        // listener the holder is skipped, clickListenerHolder stays null, and the button's
        // listener is cleared below.
        if ((dirtyFlags & 10L) != 0L && clickListener != null) {
            clickListenerHolder = this.mListenerHolder;

            if (clickListenerHolder == null) {
                clickListenerHolder = new HeaderButtonBinding.ClickListenerHolder();
                this.mListenerHolder = clickListenerHolder;
            }

            // wrap stores the current listener in the shared holder and returns the holder itself,
            // because the listener is non-null on this path.
            clickListenerHolder = clickListenerHolder.wrap(clickListener);
        }

        if ((dirtyFlags & 10L) != 0L) {
            this.actionButton.setOnClickListener(clickListenerHolder);
        }

    }

    /**
     * Stores the value only, without setting a dirty bit or requesting a rebind.
     */
    public void setHeaderSubTitle(String headerTitle) {
        this.subtitle = headerTitle;
    }

    public void setHeaderTitle(String headerTitle) {
        this.title = headerTitle;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 8L;
        }

        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean handled = true;
        // Id 203 routes to the title, 143 to the click listener and 198 to the subtitle. Any other
        // id returns false without changing state.
        if (203 == variableId) {
            this.setHeaderTitle((String)variable);
        } else if (143 == variableId) {
            this.setClickListener((OnClickListener)variable);
        } else {
            if (198 != variableId) {
                handled = false;
                return handled;
            }

            this.setHeaderSubTitle((String)variable);
        }

        return handled;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public static class ClickListenerHolder implements OnClickListener {
        private OnClickListener listener;

        public HeaderButtonBinding.ClickListenerHolder wrap(OnClickListener listener) {
            this.listener = listener;
            // Returning null for a null listener lets the result go straight to setOnClickListener
            // to clear the button's listener.
            return listener == null ? null : this;
        }

        @Override
        public void onClick(View v) {
            // Delegates to whichever listener the most recent wrap call stored.
            this.listener.onClick(v);
        }
    }
}
