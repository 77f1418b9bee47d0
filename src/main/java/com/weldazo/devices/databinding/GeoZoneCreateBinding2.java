/*
 * Binds one shared View.OnClickListener to the clickable controls of a geofence editor screen.
 * setClickListener, also reached through setVariable, stores the listener, sets bit 0 and requests
 * a rebind, while invalidateAll sets bit 1. executeBindings wraps the listener in a reusable
 * OnClickListenerImpl and sets that wrapper on ten views; when no listener is bound it sets null
 * on all of them. The other views, such as the drawing board, scratch pad and seek bar, are only
 * found by id and exposed through the GeofenceEditorBinding base.
 */
package com.weldazo.devices.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.weldazo.devices.BindingVariables;
import com.weldazo.devices.ViewIds;

public class GeoZoneCreateBinding2 extends GeofenceEditorBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The array has 29 slots. Slot 0 is the root, slots 1 to 10 are the views that receive the
     * click listener, and slots 11 to 28 are the views listed here and found by id.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.single_device_create_new_zone_constraint_layout, 11);
        sViewsWithIds.put(ViewIds.drawing_board, 12);
        sViewsWithIds.put(ViewIds.scratch_pad, 13);
        sViewsWithIds.put(ViewIds.appbar_layout, 14);
        sViewsWithIds.put(ViewIds.geo_zone_toolbar, 15);
        sViewsWithIds.put(ViewIds.button_container, 16);
        sViewsWithIds.put(ViewIds.draw_action_button, 17);
        sViewsWithIds.put(ViewIds.hint_text_view, 18);
        sViewsWithIds.put(ViewIds.single_device_create_new_zone_relative_layout, 19);
        sViewsWithIds.put(ViewIds.geo_zone_frame_layout, 20);
        sViewsWithIds.put(ViewIds.bottom_sheet, 21);
        sViewsWithIds.put(ViewIds.geo_fence_name_text_view, 22);
        sViewsWithIds.put(ViewIds.geo_fence_type_selector_container, 23);
        sViewsWithIds.put(ViewIds.geo_fence_line_view, 24);
        sViewsWithIds.put(ViewIds.view, 25);
        sViewsWithIds.put(ViewIds.geo_fence_slider_text_view, 26);
        sViewsWithIds.put(ViewIds.indicator_stay_layout_distance, 27);
        sViewsWithIds.put(ViewIds.seek_bar, 28);
    }

    @NonNull
    private final CoordinatorLayout mRootView;
    /**
     * Created on the first pass that has a non-null listener and reused after that, so binding a
     * new listener allocates no new wrapper.
     */
    private OnClickListenerImpl mClickHandler;
    // bit 0: click listener changed, bit 1: full rebind requested
    private long mDirtyFlags = -1L;

    public GeoZoneCreateBinding2(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }

    private GeoZoneCreateBinding2(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // The arguments follow the base class's field order, which puts the slot numbers out of
        // sequence. Each cast must match the view type in the layout, or it throws
        // ClassCastException.
        super(bindingComponent, root, 0
                , (com.google.android.material.appbar.AppBarLayout) bindings[14]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
                , (android.widget.FrameLayout) bindings[16]
                , (android.widget.RadioButton) bindings[10]
                , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[6]
                , (android.widget.ImageView) bindings[4]
                , (com.weldazo.geofence.views.ImageViewSwitch) bindings[17]
                , (com.weldazo.geofence.views.DrawingBoard) bindings[12]
                , (android.view.View) bindings[24]
                , (android.widget.EditText) bindings[8]
                , (android.widget.TextView) bindings[22]
                , (android.widget.TextView) bindings[26]
                , (android.widget.RadioGroup) bindings[23]
                , (android.widget.FrameLayout) bindings[20]
                , (androidx.appcompat.widget.Toolbar) bindings[15]
                , (android.widget.TextView) bindings[18]
                , (com.warkiz.widget.IndicatorStayLayout) bindings[27]
                , (android.widget.ImageView) bindings[1]
                , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[7]
                , (android.widget.RadioButton) bindings[9]
                , (androidx.appcompat.widget.AppCompatButton) bindings[3]
                , (com.weldazo.geofence.views.Scratchpad) bindings[13]
                , (android.widget.ImageView) bindings[2]
                , (com.warkiz.widget.IndicatorSeekBar) bindings[28]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
                , (android.widget.RelativeLayout) bindings[19]
                , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[5]
                , (android.view.View) bindings[25]
        );
        // Tags are cleared only on the root and on the ten views that receive the click listener.
        this.circleRadioButton.setTag(null);
        this.fab.setTag(null);
        this.deleteButton.setTag(null);
        this.geoFenceNameEditText.setTag(null);
        this.hiddenIcon.setTag(null);
        this.mRootView = (CoordinatorLayout) bindings[0];
        this.mRootView.setTag(null);
        this.saveFab.setTag(null);
        this.polygonRadioButton.setTag(null);
        this.actionButton.setTag(null);
        this.previewImage.setTag(null);
        this.undoPolygonActionButton.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setClickListener(@Nullable final android.view.View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            mDirtyFlags = mDirtyFlags | 0x1L;
        }
        notifyPropertyChanged(BindingVariables.clickListener);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so all ten views get the same wrapper state in this pass.
        android.view.View.OnClickListener clickListener = GeoZoneCreateBinding2.this.clickListener;
        android.view.View.OnClickListener androidViewViewOnClickListenerClickListenerAndroidViewG = null;
        // Both bits lead to the same work, because the click listener is this layout's only
        // variable.
        if ((dirtyFlags & 0x3L) != 0) {

            // With a null listener the local stays null, so every view gets
            // setOnClickListener(null) and the wrapper is left untouched.
            if (clickListener != null) {
                // Reusing one wrapper means any view still holding it reaches the new listener as
                // soon as setValue replaces the target.
                OnClickListenerImpl clickHandlerValue = (mClickHandler == null) ? (mClickHandler = new OnClickListenerImpl()) : mClickHandler;
                // The listener is non-null at this point, so setValue returns the wrapper itself.
                androidViewViewOnClickListenerClickListenerAndroidViewG = clickHandlerValue.setValue(clickListener);
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The name EditText and the preview image receive the same listener as the buttons, so
            // the listener tells the clicks apart by the View it is given.
            this.circleRadioButton.setOnClickListener(androidViewViewOnClickListenerClickListenerAndroidViewG);
            this.fab.setOnClickListener(androidViewViewOnClickListenerClickListenerAndroidViewG);
            this.deleteButton.setOnClickListener(androidViewViewOnClickListenerClickListenerAndroidViewG);
            this.geoFenceNameEditText.setOnClickListener(androidViewViewOnClickListenerClickListenerAndroidViewG);
            this.hiddenIcon.setOnClickListener(androidViewViewOnClickListenerClickListenerAndroidViewG);
            this.saveFab.setOnClickListener(androidViewViewOnClickListenerClickListenerAndroidViewG);
            this.polygonRadioButton.setOnClickListener(androidViewViewOnClickListenerClickListenerAndroidViewG);
            this.actionButton.setOnClickListener(androidViewViewOnClickListenerClickListenerAndroidViewG);
            this.previewImage.setOnClickListener(androidViewViewOnClickListenerClickListenerAndroidViewG);
            this.undoPolygonActionButton.setOnClickListener(androidViewViewOnClickListenerClickListenerAndroidViewG);
        }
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

    /**
     * Replaces the mask with bit 1. executeBindings treats both bits alike, so this forces the
     * listener to be set on every view again.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Only the clickListener id is handled, and any other id returns false with no state changed.
     * The cast throws when the value is not a View.OnClickListener.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BindingVariables.clickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    // Forwards clicks to the currently bound listener.
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private android.view.View.OnClickListener value;

        /**
         * Returning null for a null target lets the caller install the result directly as each
         * view's listener.
         */
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }

        /**
         * Passes the clicked View through unchanged to the bound listener.
         */
        @Override
        public void onClick(View arg0) {
            value.onClick(arg0);
        }
    }
}
