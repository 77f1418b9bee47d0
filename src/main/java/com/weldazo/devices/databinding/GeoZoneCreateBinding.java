/*
 * Binds a screen for creating a geofence zone: a coordinator root holding a map frame, a search
 * bar, several action buttons and an included card with its own GeofenceBinding. The enabled value
 * shows or hides tertiaryFab. The click listener is wrapped once and set on six views, and a click
 * on cardView goes through a ClickHandler to the action listener. Setters OR bits into dirtyFlags
 * (4 enabled, 8 click listener, 16 action listener, 32 full refresh; bit 1 marks a change in the
 * included card) and request a rebind. executeBindings applies the matching updates and then runs
 * the card's pending work; invalidateAll, hasPendingBindings and setLifecycleOwner also reach the
 * card.
 */
package com.weldazo.devices.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.weldazo.devices.BindingVariables;
import com.weldazo.devices.LayoutIds;
import com.weldazo.devices.ViewIds;
import com.weldazo.devices.binding.BindingAdapters;
import com.weldazo.devices.vo.Geofence;

public class GeoZoneCreateBinding extends GeofenceFormBinding implements com.weldazo.devices.generated.callback.ClickHandler.ClickTarget {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    @NonNull
    private final CoordinatorLayout coordinator;
    /**
     * Created once in the constructor with source id 1 and attached to cardView on a full refresh;
     * clicks reach handleClick through it.
     */
    @Nullable
    private final android.view.View.OnClickListener clickCallback;
    private long dirtyFlags = -1L;
    @Nullable
    private ClickListenerWrapper listenerWrapper;

    static {
        // The 20 slots cover the root, the tagged views and the id-mapped views up to slot 19.
        includes = new ViewDataBinding.IncludedLayouts(20);
        // The card layout included in the root (slot 0) is placed in slot 8, which the constructor
        // passes to the parent as geofenceLayout.
        includes.setIncludes(0, new String[]{"layout_create_zone_card_view"}, new int[]{8}, new int[]{LayoutIds.layout_create_zone_card_view});
        viewsWithIds = new SparseIntArray();
        // The views below are found by id and placed in slots 9 to 19. Each slot must match the
        // cast at the same position in the constructor's argument list.
        viewsWithIds.put(ViewIds.single_device_create_new_zone_constraint_layout, 9);
        viewsWithIds.put(ViewIds.geo_zone_toolbar, 10);
        viewsWithIds.put(ViewIds.edit_text_container, 11);
        viewsWithIds.put(ViewIds.geo_zone_search_image_view, 12);
        viewsWithIds.put(ViewIds.geo_zone_search_text_view, 13);
        viewsWithIds.put(ViewIds.geo_zone_mic_image_button, 14);
        viewsWithIds.put(ViewIds.single_device_create_new_zone_relative_layout, 15);
        viewsWithIds.put(ViewIds.geo_zone_frame_layout, 16);
        viewsWithIds.put(ViewIds.location_picker_marker_container, 17);
        viewsWithIds.put(ViewIds.center_line, 18);
        viewsWithIds.put(ViewIds.center_location_dot, 19);
    }

    public GeoZoneCreateBinding(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, includes, viewsWithIds));
    }

    private GeoZoneCreateBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] arrayOfObjects) {
        // The 1 is the number of local observables: the included card, whose changes arrive in
        // onFieldChange with localFieldId 0.
        super(bindingComponent, root, 1
                , (View) arrayOfObjects[18]
                , (ImageView) arrayOfObjects[19]
                , (GeofenceBinding) arrayOfObjects[8]
                , (FloatingActionButton) arrayOfObjects[6]
                , (LinearLayout) arrayOfObjects[11]
                , (CardView) arrayOfObjects[3]
                , (FrameLayout) arrayOfObjects[16]
                , (ImageButton) arrayOfObjects[14]
                , (ImageView) arrayOfObjects[12]
                , (TextView) arrayOfObjects[13]
                , (Toolbar) arrayOfObjects[10]
                , (ImageView) arrayOfObjects[1]
                , (RelativeLayout) arrayOfObjects[17]
                , (CheckBox) arrayOfObjects[4]
                , (FloatingActionButton) arrayOfObjects[7]
                , (AppCompatButton) arrayOfObjects[2]
                , (ConstraintLayout) arrayOfObjects[9]
                , (RelativeLayout) arrayOfObjects[15]
                , (FloatingActionButton) arrayOfObjects[5]
        );
        // Registers the card as a child binding, so its changes reach onFieldChange.
        setContainedBinding(this.geofenceLayout);
        // Clears the binding tags set during inflation once the views have been mapped.
        this.fab.setTag(null);
        this.cardView.setTag(null);
        this.statusIcon.setTag(null);
        this.enableCheckBox.setTag(null);
        this.coordinator = (CoordinatorLayout) arrayOfObjects[0];
        this.coordinator.setTag(null);
        this.secondaryFab.setTag(null);
        this.actionButton.setTag(null);
        this.tertiaryFab.setTag(null);
        setRootTag(root);
        this.clickCallback = new com.weldazo.devices.generated.callback.ClickHandler(this, 1);
        invalidateAll();

    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 32 is in every mask executeBindings checks (0x24, 0x28, 0x20), so a full refresh
            // rewrites the listeners, the visibility and the card click handler.
            dirtyFlags = 32;
        }
        // The card is invalidated as well, so its views are rewritten when executeBindingsOn runs
        // it.
        geofenceLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included card counts as pending work for this binding.
        if (geofenceLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BindingVariables.geofence == variableId) {
            setGeofence((Geofence) variable);
        } else if (BindingVariables.enabled == variableId) {
            setEnabled((Boolean) variable);
        } else if (BindingVariables.clickListener == variableId) {
            setClickListener((View.OnClickListener) variable);
        } else if (BindingVariables.actionClickListener == variableId) {
            setActionClickListener((View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setGeofence(@Nullable Geofence geofence) {
        this.geofence = geofence;
    }

    public void setEnabled(@Nullable Boolean enabled) {
        this.enabled = enabled;
        synchronized (this) {
            dirtyFlags |= 4L;
        }
        notifyPropertyChanged(BindingVariables.enabled);
        super.requestRebind();
    }

    public void setClickListener(@Nullable View.OnClickListener clickListener) {
        this.onEditClick = clickListener;
        synchronized (this) {
            dirtyFlags |= 8L;
        }
        notifyPropertyChanged(BindingVariables.clickListener);
        super.requestRebind();
    }

    public void setActionClickListener(@Nullable View.OnClickListener actionClickListener) {
        // handleClick reads this field at click time, so bit 16 is in no mask and the listeners do
        // not need to be set again.
        this.onDeleteClick = actionClickListener;
        synchronized (this) {
            dirtyFlags |= 16L;
        }
        notifyPropertyChanged(BindingVariables.actionClickListener);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the included card, so both bindings observe under one
        // lifecycle.
        geofenceLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 is the included card registered in the constructor.
                return onChangeCardBinding((GeofenceBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeCardBinding(GeofenceBinding CardBinding, int fieldId) {
        // Only a whole-object change (BindingVariables.all) sets bit 1; any other field id returns
        // false.
        if (fieldId == BindingVariables.all) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Taking and clearing the flags under the lock lets a setter called during binding
            // queue another pass.
            this.dirtyFlags = 0;
        }
        java.lang.Boolean enabled = this.enabled;
        boolean enabled_boolean_enabled = false;
        android.view.View.OnClickListener onEditClick = this.onEditClick;
        android.view.View.OnClickListener onEditCard_View_OnClickListener_enabledViewOnClickListenerNullViewOnClickListener = null;

        if ((dirtyFlags & 0x24) != 0) {
            // A null enabled unboxes to false, so tertiaryFab gets setVisibleState(false).
            enabled_boolean_enabled = androidx.databinding.ViewDataBinding.safeUnbox(enabled);
        }
        if ((dirtyFlags & 0x28) != 0) {
            // Example: setClickListener(l) sets bit 8, and 8 & 0x28 is nonzero. The wrapper is
            // created if absent and wraps l, and that one wrapper is set on all six views. After
            // setClickListener(null), all six listeners are set to null instead.
            if (onEditClick != null) {
                if (this.listenerWrapper == null) {
                    this.listenerWrapper = new ClickListenerWrapper();
                }
                this.listenerWrapper.wrap(onEditClick);
                onEditCard_View_OnClickListener_enabledViewOnClickListenerNullViewOnClickListener = this.listenerWrapper;
            } else {
                onEditCard_View_OnClickListener_enabledViewOnClickListenerNullViewOnClickListener = null;
            }
        }

        if ((dirtyFlags & 0x28) != 0) {
            this.fab.setOnClickListener(onEditCard_View_OnClickListener_enabledViewOnClickListenerNullViewOnClickListener);
            this.statusIcon.setOnClickListener(onEditCard_View_OnClickListener_enabledViewOnClickListenerNullViewOnClickListener);
            this.enableCheckBox.setOnClickListener(onEditCard_View_OnClickListener_enabledViewOnClickListenerNullViewOnClickListener);
            this.secondaryFab.setOnClickListener(onEditCard_View_OnClickListener_enabledViewOnClickListenerNullViewOnClickListener);
            this.actionButton.setOnClickListener(onEditCard_View_OnClickListener_enabledViewOnClickListenerNullViewOnClickListener);
            this.tertiaryFab.setOnClickListener(onEditCard_View_OnClickListener_enabledViewOnClickListenerNullViewOnClickListener);
        }
        if ((dirtyFlags & 0x20) != 0) {
            // This runs only on a full refresh, because clickCallback never changes after
            // construction.
            this.cardView.setOnClickListener(this.clickCallback);
        }
        if ((dirtyFlags & 0x24) != 0) {
            BindingAdapters.setVisibleState(this.tertiaryFab, enabled_boolean_enabled);
        }
        // Runs the included card's pending bindings after this binding's own updates.
        ViewDataBinding.executeBindingsOn(geofenceLayout);
    }

    @Override
    public final void handleClick(int sourceId, View callbackArg_0) {
        android.view.View.OnClickListener onDeleteClick = this.onDeleteClick;
        // When no action listener is set, a click on the card is ignored.
        boolean onDelete_at_devices_generatedCallbackClickHandlerClickTarget_javaEditingBooleanOnDeleteNonnull = (onDeleteClick != null);
        if (onDelete_at_devices_generatedCallbackClickHandlerClickTarget_javaEditingBooleanOnDeleteNonnull) {
            onDeleteClick.onClick(callbackArg_0);

        }
    }

    /**
     * Forwards clicks to the listener last passed to {@link #wrap}; reused across rebinds.
     */
    public static class ClickListenerWrapper implements android.view.View.OnClickListener {
        /**
         * Each call to wrap replaces this, so every view that shares the wrapper switches listener
         * at once.
         */
        private android.view.View.OnClickListener delegate;

        public ClickListenerWrapper wrap(android.view.View.OnClickListener value) {
            this.delegate = value;
            // Returns the wrapper for a non-null listener and null otherwise; executeBindings
            // calls wrap only with a non-null listener and does not use the return value.
            return (value == null) ? null : this;
        }

        @Override
        public void onClick(View v) {
            this.delegate.onClick(v);
        }
    }

}
