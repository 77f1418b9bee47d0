/*
 * Binds a Geofence and a click listener onto the geofence edit layout: the name field gets the
 * geofence name, and circleImg, geoFenceName and squareImg share one click listener. Setters store
 * a value, raise a bit (0x1 geofence, 0x2 listener, 0x4 full refresh) under the lock and request a
 * rebind. executeBindings takes and clears the bits and updates only what changed. Listeners go
 * through a single reused ClickForwarder, so a new listener reaches all three views through that
 * one object.
 */
package com.weldazo.devices.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.weldazo.devices.BindingVariables;
import com.weldazo.devices.vo.Geofence;

public class GeofenceEditBinding extends GeofenceBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // These are id-only views in slots 4 to 11; the bound views occupy 0 to 3, so mapBindings
        // is asked for 12 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.weldazo.devices.ViewIds.geo_fence_bottom_card_view, 4);
        sViewsWithIds.put(com.weldazo.devices.ViewIds.geo_fence_name_text_view, 5);
        sViewsWithIds.put(com.weldazo.devices.ViewIds.geo_fence_type_selector_container, 6);
        sViewsWithIds.put(com.weldazo.devices.ViewIds.geo_fence_line_view, 7);
        sViewsWithIds.put(com.weldazo.devices.ViewIds.view, 8);
        sViewsWithIds.put(com.weldazo.devices.ViewIds.geo_fence_slider_text_view, 9);
        sViewsWithIds.put(com.weldazo.devices.ViewIds.indicator_stay_layout_distance, 10);
        sViewsWithIds.put(com.weldazo.devices.ViewIds.geo_fence_seek_bar, 11);
    }
    /**
     * Created on the first non-null listener and then reused, so later listeners replace the
     * target inside the same object.
     */
    private ClickForwarder clickForwarder;
    // dirty flags: 0x1 geofence, 0x2 clickListener, 0x4 invalidate all
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root and fills the 12 slots the private constructor unpacks.
     */
    public GeofenceEditBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    /**
     * Slots reach the superclass in its parameter order; only the four bound views have their tags
     * cleared.
     */
    private GeofenceEditBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.RadioButton) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (android.view.View) bindings[7]
            , (android.widget.EditText) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (com.warkiz.widget.IndicatorSeekBar) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.RadioGroup) bindings[6]
            , (com.warkiz.widget.IndicatorStayLayout) bindings[10]
            , (android.widget.RadioButton) bindings[2]
            , (android.view.View) bindings[8]
            );
        this.circleImg.setTag(null);
        this.geoFenceName.setTag(null);
        this.squareImg.setTag(null);
        this.constraintLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BindingVariables.geofence == variableId) {
            setGeofence((com.weldazo.devices.vo.Geofence) variable);
        }
        else if (BindingVariables.clickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Raises 0x1; a null geofence clears the name field to an empty string on the next pass.
     */
    public void setGeofence(com.weldazo.devices.vo.Geofence Geofence) {
        this.mGeofence = Geofence;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.geofence);
        super.requestRebind();
    }
    /**
     * Raises 0x2; a null listener removes click handling from all three views on the next pass.
     */
    public void setClickListener(android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Geofence geofence = mGeofence;
        android.view.View.OnClickListener clickListener = mClickListener;

        // hasGeofence is computed only when the geofence or a full refresh is pending, and 0x10 or
        // 0x8 records which way it went.
        long geofenceDirty = dirtyFlags & 0x5L;
        boolean hasGeofence = false;
        if (geofenceDirty != 0L) {
            hasGeofence = geofence != null;
            if (geofenceDirty != 0L) {
                if (hasGeofence) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }

        long listenerDirty = 0x6L & dirtyFlags;
        String nameText = null;
        ClickForwarder clickListenerAndroidViewViewOnClickListenerNull;
        // A non-null listener is wrapped in the shared forwarder. In every other case the result
        // is null, which clears the views' listeners when the listener bit is pending.
        if (listenerDirty != 0L && clickListener != null) {
            clickListenerAndroidViewViewOnClickListenerNull = (clickForwarder == null) ? (clickForwarder = new ClickForwarder()) : clickForwarder;
            clickListenerAndroidViewViewOnClickListenerNull = clickListenerAndroidViewViewOnClickListenerNull.setListener(clickListener);
        } else {
            clickListenerAndroidViewViewOnClickListenerNull = null;
        }

        // The name is read only when bit 0x10 says a geofence exists in this pass, so a null
        // geofence is never dereferenced and yields "" instead; for example, setGeofence(null)
        // empties the field.
        String geofenceName = (0x10L & dirtyFlags) != 0L && geofence != null ? geofence.name : null;
        long nameDirty = dirtyFlags & 0x5L;
        if (nameDirty != 0L) {
            // read geofence != null ? geofence.name : ""
            nameText = hasGeofence ? geofenceName : "";
        }
        // A listener change alone leaves the name text untouched, so text typed into the field is
        // not reset by a new listener.
        if (listenerDirty != 0L) {
                this.circleImg.setOnClickListener(clickListenerAndroidViewViewOnClickListenerNull);
                this.geoFenceName.setOnClickListener(clickListenerAndroidViewViewOnClickListenerNull);
                this.squareImg.setOnClickListener(clickListenerAndroidViewViewOnClickListenerNull);
        }
        if (nameDirty != 0L) {
                TextViewBindingAdapter.setText(this.geoFenceName, nameText);
        }
    }
    // Listener Stub Implementations

    public static class ClickForwarder implements android.view.View.OnClickListener{
        private android.view.View.OnClickListener listener;

        /**
         * Returns null for a null listener, so the binding installs no click handler at all rather
         * than a forwarder with nothing to call.
         */
        public ClickForwarder setListener(android.view.View.OnClickListener l){
            this.listener = l;
            return (l == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.listener.onClick(arg0);
        }
    }
}
