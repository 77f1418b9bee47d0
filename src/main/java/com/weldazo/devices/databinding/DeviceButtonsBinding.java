/*
 * Binds a row of eight buttons in a LinearLayout to one shared click listener. setClickListener
 * stores the listener, marks dirty bit 0x1 and requests a rebind. executeBindings then wraps the
 * listener in a single reused ClickListenerHolder and installs that holder on every button, or
 * installs null on all of them when no listener is set. Each click is forwarded unchanged to the
 * stored listener, so the listener tells the buttons apart by the View it receives.
 */
package com.weldazo.devices.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.weldazo.devices.BindingVariables;

public class DeviceButtonsBinding extends DeviceButtonsBindingBase {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // All nine slots are found through binding tags, so no id lookup table is needed.
        sViewsWithIds = null;
    }

    /**
     * Created lazily on the first bind that has a listener, then reused on later binds so repeated
     * rebinds do not allocate new wrappers.
     */
    private ClickListenerHolder mClickListenerHolder;

    /**
     * Bit 0x1 marks the click listener and bit 0x2 a full invalidation. The initial -1 sets every
     * bit until the constructor's invalidateAll replaces it with 0x2.
     */
    private long mDirtyFlags = -1L;
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only CLICK_HANDLER is accepted, and other ids return false. Passing an object that is
        // not an OnClickListener throws ClassCastException.
        if (BindingVariables.CLICK_HANDLER == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

public DeviceButtonsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        // Nine slots: the root at 0 and the eight buttons at 1 to 8.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 9, sIncludes, sViewsWithIds));
    }
    private DeviceButtonsBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (androidx.appcompat.widget.AppCompatButton) bindings[8]
            , (androidx.appcompat.widget.AppCompatButton) bindings[7]
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (androidx.appcompat.widget.AppCompatButton) bindings[6]
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            );
        this.firstButton.setTag(null);
        this.secondButton.setTag(null);
        this.thirdButton.setTag(null);
        this.fourthButton.setTag(null);
        this.fifthButton.setTag(null);
        this.sixthButton.setTag(null);
        this.seventhButton.setTag(null);
        this.eighthButton.setTag(null);
        this.mRootLayout = (android.widget.LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(view);
        // Schedules the first bind, which installs null listeners until setClickListener supplies
        // one.
        invalidateAll();
    }

    private final android.widget.LinearLayout mRootLayout;
    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.CLICK_HANDLER);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = this.clickListener;

        ClickListenerHolder clickListenerHolder = null;
        // A holder is needed only when a listener exists. With a null listener clickListenerHolder
        // stays null, so every button has its listener cleared.
        if ((dirtyFlags & 0x3L) != 0 && clickListener != null) {
            ClickListenerHolder holder = mClickListenerHolder;
            if (holder == null) {
                holder = new ClickListenerHolder();
                mClickListenerHolder = holder;
            }
            // For a non-null listener, bind returns the holder itself, so one object is shared by
            // all eight buttons.
            clickListenerHolder = holder.bind(clickListener);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.firstButton.setOnClickListener(clickListenerHolder);
            this.secondButton.setOnClickListener(clickListenerHolder);
            this.thirdButton.setOnClickListener(clickListenerHolder);
            this.fourthButton.setOnClickListener(clickListenerHolder);
            this.fifthButton.setOnClickListener(clickListenerHolder);
            this.sixthButton.setOnClickListener(clickListenerHolder);
            this.seventhButton.setOnClickListener(clickListenerHolder);
            this.eighthButton.setOnClickListener(clickListenerHolder);
        }
    }
    // Listener Stub Implementations
    public static class ClickListenerHolder implements android.view.View.OnClickListener {
        private android.view.View.OnClickListener mListener;

        /**
         * Rebinding replaces the target in place. Returning null for a null listener lets the
         * caller clear listeners instead of installing a wrapper with no target.
         */
        public ClickListenerHolder bind(android.view.View.OnClickListener listener) {
            this.mListener = listener;
            return listener == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.mListener.onClick(arg0);
        }
    }
}
