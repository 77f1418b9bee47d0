/*
 * Binds a single string variable to the button's text inside a LinearLayout container. setText
 * stores the value, sets dirty bit 0x1 and requests a rebind; invalidateAll sets bit 0x2, and
 * executeBindings writes the text when either bit is set.
 */
package com.weldazo.maps.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class TextButtonBindingImpl extends TextButtonBinding {

    /**
     * There are no includes and no id-only views, so mapBindings needs just two slots: the
     * container and the button.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private long mDirtyFlags;

    public TextButtonBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private TextButtonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[0]
                , (AppCompatButton) bindings[1]
        );
        // Replaced by invalidateAll at the end of the constructor.
        this.mDirtyFlags = -1L;
        this.container.setTag((Object) null);
        this.actionButton.setTag((Object) null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 means a full invalidation, which also passes the 3L mask below.
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int i) {
        // No observable fields are registered (0 was passed to the base class), so no field change
        // can ever mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;

        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        String text = this.mText;

        // A null text is still passed to the adapter, so clearing the variable clears the button
        // label.
        if ((dirtyFlags & 3L) != 0L) {
            TextViewBindingAdapter.setText(this.actionButton, text);
        }
    }

    @Override
    public void setText(@Nullable String text) {
        this.mText = text;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(211);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 211 is handled; any other id returns false.
        if (211 == variableId) {
            this.setText((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
