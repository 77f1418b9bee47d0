/*
 * Binds a button and a subtitle text to two variables: an enabled flag and a click listener. Each
 * setter records its change as a bit in mDirtyFlags and requests a rebind. executeBindings then
 * takes and clears those bits under the lock and updates only the views whose inputs changed. The
 * enabled flag picks the subtitle from two string resources, and the listener reaches the button
 * wrapped in a reused DelegatingClickListener.
 */
package com.weldazo.devices.databinding;

import com.weldazo.devices.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public class AlarmSummaryBinding extends ButtonBaseBinding {
    
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Maps the view with this id to slot 3 of the bindings array, which the private
        // constructor passes on as the second TextView.
        sViewsWithIds.put(com.weldazo.devices.ViewIds.no_alarm_description_text_view, 3);
    }
    private final ConstraintLayout rootLayout;
    private DelegatingClickListener listenerCache;
    /**
     * Starts at -1 so every bit reads as set until the constructor's invalidateAll replaces it
     * with 0x4. The bits are 0x1 for enabled, 0x2 for the click listener and 0x4 for a full
     * invalidate.
     */
    private long mDirtyFlags = -1L;


    public AlarmSummaryBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // The slot count of 4 matches indices 0 to 3 read by the private constructor.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    private AlarmSummaryBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot 1 is the button, slot 3 the id-mapped view, slot 2 the subtitle and slot 0 the
        // root. A local field count of 0 means no observable fields are watched, which matches
        // onFieldChange returning false.
        super(bindingComponent, view, 0, (AppCompatButton) bindings[1], (TextView) bindings[3], (TextView) bindings[2]);
        this.button.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(view);
        // Marks everything dirty so the first executeBindings pass fills both the subtitle and the
        // listener.
        invalidateAll();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    /**
     * Returns true only for the enabled and click-listener ids; any other id returns false. A
     * value of the wrong type fails its cast with ClassCastException.
     */
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.enabled == variableId) {
            setEnabled((Boolean) variable);
        }
        else if (BR.clickListener == variableId) {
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

    /**
     * Stores the value and sets bit 0x1 under the lock, so it cannot interleave with
     * executeBindings clearing the flags. It then notifies property observers and schedules a
     * rebind.
     */
    @Override
    public void setEnabled(Boolean enabled) {
        this.mEnabled = enabled;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.enabled);
        super.requestRebind();
    }

    /**
     * Same sequence as setEnabled, using bit 0x2.
     */
    @Override
    public void setClickListener(android.view.View.OnClickListener clickListener) {
        this.mClickListener = clickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x4 on its own is enough, because both checks in
                // executeBindings (0x5 and 0x6) include it.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing together means a setter that runs during the rest of this pass
            // sets a fresh bit and requests another rebind, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String subtitleTextKotlinJavaStringSubtitleTextAndroidTextString = null;
        java.lang.Boolean enabled = this.mEnabled;
        android.view.View.OnClickListener clickListener = this.mClickListener;

        // Runs when enabled (0x1) changed or on a full invalidate (0x4). For example, after
        // setEnabled(true) the flags are 0x1, and 0x1 & 0x5 is non-zero, so the today string is
        // chosen. A null enabled unboxes to false and picks the on-day string.
        if ((dirtyFlags & 0x5L) != 0) {

                    // read enabled ? @string/no_alarms_today : @string/no_alarms_on_day
                    subtitleTextKotlinJavaStringSubtitleTextAndroidTextString = androidx.databinding.ViewDataBinding.safeUnbox(enabled) ? subtitleText.getResources().getString(com.weldazo.devices.DeviceResourceIds.no_alarms_today) : subtitleText.getResources().getString(com.weldazo.devices.DeviceResourceIds.no_alarms_on_day);
        }
        DelegatingClickListener listenerSetListenerOnViewClickClickAndroidContextContextClickClickListener = null;
        // A null listener leaves the local null, so the button's listener is cleared. Otherwise
        // the cached wrapper is created once and then reused with the new delegate.
        if ((dirtyFlags & 0x6L) != 0 && clickListener != null) {

                    // read (clickListener) as listener
                    listenerSetListenerOnViewClickClickAndroidContextContextClickClickListener = (((listenerCache == null) ? (listenerCache = new DelegatingClickListener()) : listenerCache).setDelegate(clickListener));
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.button.setOnClickListener(listenerSetListenerOnViewClickClickAndroidContextContextClickClickListener);

        }
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(subtitleText, subtitleTextKotlinJavaStringSubtitleTextAndroidTextString);

        }
    }
    // Listener Stub Implementations
    public static class DelegatingClickListener implements android.view.View.OnClickListener{
        private android.view.View.OnClickListener value;
        /**
         * Returns null for a null delegate, so the caller sets no listener instead of a wrapper
         * with nothing to forward to.
         */
        public DelegatingClickListener setDelegate(android.view.View.OnClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0);
        }
    }
}
