/*
 * Binds an alarm-detail layout to two variables: a click listener that goes on actionButton, and a
 * DeepLinkModel whose address is shown in titleText. Each setter stores its value, sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits under the
 * lock and updates only the views whose bits were set. The constructor maps six views from the
 * root, passes them to the superclass and calls invalidateAll, so the first pass writes both
 * views.
 */
package com.weldazo.devices.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.weldazo.devices.BR;

public class AlarmDetailsBindingImpl extends DeepLinkButtonBinding  {

    /**
     * Null because the layout has no included layouts to map.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Views found by id fill slots 3 to 5 of the bindings array; slot 0 is the root and slots
        // 1 and 2 are found through their tags.
        sViewsWithIds.put(com.weldazo.devices.ViewIds.view, 3);
        sViewsWithIds.put(com.weldazo.devices.ViewIds.relativeLayout, 4);
        sViewsWithIds.put(com.weldazo.devices.ViewIds.vehicle_last_updated_time_text_view, 5);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout2;
    // listeners
    private OnClickListenerImpl clickListener11;

    public AlarmDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The count 6 sizes the array: the root, two tagged views and the three ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private AlarmDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[3]
            );
        // Once a view is mapped its lookup tag is cleared; the same is done for the root and the
        // title below.
        this.actionButton.setTag(null);
        this.rootLayout2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout2.setTag(null);
        this.titleText.setTag(null);
        // Stores this binding on the root view's tag so it can be looked up from the view later.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pass fills both the title and the
        // button listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidate bit. Both masks tested in executeBindings (0x5 and
                // 0x6) include it, so this one bit reruns every block.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the full-invalidate bit, counts as a pending binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false, so the caller can tell the variable does not belong to this
        // layout.
        if (BR.clickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (BR.deeplinkViewModel == variableId) {
            setDeepLinkModel((com.weldazo.devices.ui.alarms.details.DeepLinkModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDeepLinkModel(com.weldazo.devices.ui.alarms.details.DeepLinkModel DeeplinkViewModel) {
        this.deepLinkModel = DeeplinkViewModel;
        synchronized(this) {
            // Bit 0x2 falls only under mask 0x6, so a new model refreshes titleText without
            // touching the button listener.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.deeplinkViewModel);
        super.requestRebind();
    }
    @Override
    public void setClickListener(android.view.View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized(this) {
            // Bit 0x1 falls only under mask 0x5. For example, dirty 0x1 gives 0x1 & 0x5 = 1 but
            // 0x1 & 0x6 = 0, so only the listener is rebound.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (local field count 0), so a field change never triggers
        // a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and reset under the lock, so a setter that runs during this pass sets
        // fresh bits and gets its own rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = this.clickListener;
        java.lang.String deeplinkViewModelAddress = null;
        com.weldazo.devices.ui.alarms.details.DeepLinkModel deeplinkViewModel = deepLinkModel;
        android.view.View.OnClickListener clickListenerCompatTypeCastJavaLangObjectClickListener = null;
        OnClickListenerImpl clickListenerCompatTypeCast = null;

        if ((dirtyFlags & 0x5L) != 0) {
            clickListenerCompatTypeCastJavaLangObjectClickListener = (((clickListener)) == (null) ? (null) : (((clickListener))));
            // With a null listener clickListenerCompatTypeCast stays null, and the button's click
            // listener is then cleared.
            if (clickListenerCompatTypeCastJavaLangObjectClickListener != null) {
                // reuse the cached delegating listener
                clickListenerCompatTypeCast = (((clickListener11 == null) ? (clickListener11 = new OnClickListenerImpl()) : clickListener11).setDelegate((clickListener)));
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {



                // A null model leaves the address null, and that null is what reaches setText.
                if (deeplinkViewModel != null) {
                    // read deeplinkViewModel.address
                    deeplinkViewModelAddress = deeplinkViewModel.address;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {

            // Receives either the single cached OnClickListenerImpl, whose delegate was just
            // replaced, or null.
            this.actionButton.setOnClickListener(clickListenerCompatTypeCast);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, deeplinkViewModelAddress);
        }
    }
    // callback impls
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        /**
         * The listener each click is forwarded to; it is swapped on every rebind of the listener
         * bit.
         */
        private View.OnClickListener delegate;

        public OnClickListenerImpl setDelegate(View.OnClickListener delegate) {
            this.delegate = delegate;
            // Returning null for a null delegate lets executeBindings pass the result straight to
            // setOnClickListener.
            return delegate == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.delegate.onClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): deeplinkViewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
