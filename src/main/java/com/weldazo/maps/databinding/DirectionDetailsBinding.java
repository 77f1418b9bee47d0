/*
 * Binds a route-details panel to four inputs, a day-mode flag, a label string, a night-mode flag
 * and a stop list, turning them into view visibilities, the ETA text and a stop preview icon and
 * text. Setters and observable callbacks only OR bits into mDirtyFlags and ask for a rebind.
 * executeBindings later takes and clears those bits under the instance lock and recomputes just
 * the view groups whose mask meets them. Bit 0x20 means a full refresh and is part of each mask
 * that guards a view update, so the constructor's invalidateAll makes the first pass set every
 * bound view. The direction-state model is stored but never read while binding.
 */
package com.weldazo.maps.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.galvivio.app.module.http.model.Stop;
import com.weldazo.maps.MapsApplication;
import com.weldazo.maps.R;
import com.weldazo.maps.ui.directions.ui.drive.DirectionsUtilsKt;

public class DirectionDetailsBinding  extends DirectionsBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view that has an id to its slot in the 24-entry array filled by mapBindings; slots
     * 0 to 9 are filled from the views tagged for binding, the ones that receive bound values.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.linear_layout_g_20, 10);
        sViewsWithIds.put(R.id.text_view_g20_msg, 11);
        sViewsWithIds.put(R.id.image_view_g20_close, 12);
        sViewsWithIds.put(R.id.view1, 13);
        sViewsWithIds.put(R.id.direction_time_layout, 14);
        sViewsWithIds.put(R.id.direction_time_text_view, 15);
        sViewsWithIds.put(R.id.imageView_info, 16);
        sViewsWithIds.put(R.id.distance_toll_layout, 17);
        sViewsWithIds.put(R.id.direction_distance_text_view, 18);
        sViewsWithIds.put(R.id.image_view_toll_rupee, 19);
        sViewsWithIds.put(R.id.direction_eta_text_view, 20);
        sViewsWithIds.put(R.id.start_layout, 21);
        sViewsWithIds.put(R.id.direction_list_textview, 22);
        sViewsWithIds.put(R.id.show_on_map_textView, 23);
    }

    // views
    @androidx.annotation.NonNull
    private final ImageView iconView;
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout tollLayout;
    @androidx.annotation.NonNull
    private final com.facebook.shimmer.ShimmerFrameLayout shimmerLayout2;
    // state
    private long mDirtyFlags = -1L;

    public DirectionDetailsBinding(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 24 is one more than the highest slot index, 23, used by the id table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private DirectionDetailsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable slots; setters register into slots 0 to 3, and
        // onFieldChange switches on the same numbers.
        super(bindingComponent, root, 4
                , (TextView) bindings[18]
                , (LinearLayout) bindings[6]
                , (TextView) bindings[7]
                , (TextView) bindings[20]
                , (TextView) bindings[22]
                , (LinearLayout) bindings[14]
                , (TextView) bindings[15]
                , (RecyclerView) bindings[8]
                , (ConstraintLayout) bindings[17]
                , (ImageView) bindings[12]
                , (ImageView) bindings[16]
                , (ImageView) bindings[19]
                , (LinearLayout) bindings[10]
                , (LinearLayout) bindings[0]
                , (ShimmerFrameLayout) bindings[4]
                , (RelativeLayout) bindings[9]
                , (TextView) bindings[23]
                , (TextView) bindings[2]
                , (LinearLayout) bindings[21]
                , (TextView) bindings[11]
                , (View) bindings[13]
        );
        // mapBindings has already located the bound views, so their layout tags are cleared here
        // before the root is tagged with this binding.
        this.headerContainer.setTag(null);
        this.etaText.setTag(null);
        this.optionsRecyclerView.setTag(null);
        this.actionLayout.setTag(null);
        this.iconView = (ImageView) bindings[1];
        this.iconView.setTag(null);
        this.tollLayout = (android.widget.LinearLayout) bindings[3];
        this.tollLayout.setTag(null);
        this.shimmerLayout2 = (com.facebook.shimmer.ShimmerFrameLayout) bindings[5];
        this.shimmerLayout2.setTag(null);
        this.shimmerLayout.setTag(null);
        this.rootLayout.setTag(null);
        this.remainingText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assignment replaces any pending bits, which loses nothing because 0x20 alone reaches
            // every view-update block in executeBindings.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any setter or observable change until executeBindings takes the bits
            // and zeroes them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // The numbers are the layout's variable ids. An unknown id returns false so the caller can
        // tell the variable is not handled here, and a value of the wrong type fails at the cast
        // with ClassCastException.
        if (112 == variableId) {
            setDayMode((androidx.databinding.ObservableBoolean) variable);
        }
        else if (74 == variableId) {
            setLabels((androidx.databinding.ObservableField) variable);
        }
        else if (118 == variableId) {
            setNightMode((androidx.databinding.ObservableBoolean) variable);
        }
        else if (197 == variableId) {
            setStops((androidx.databinding.ObservableList) variable);
        }
        else if (53 == variableId) {
            setDirectionState((com.galvivio.app.module.http.model.DirectionStateModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDayMode(@androidx.annotation.Nullable androidx.databinding.ObservableBoolean DayMode) {
        // Slot 0 listens to this ObservableBoolean, so later changes reach onFieldChange case 0;
        // the value lands in visibleFlag, which executeBindings reads as the day-mode flag.
        updateRegistration(0, DayMode);
        this.visibleFlag = DayMode;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(112);
        super.requestRebind();
    }
    @Override
    public void setLabels(@androidx.annotation.Nullable androidx.databinding.ObservableField<java.lang.String> Labels) {
        updateRegistration(1, Labels);
        this.labels = Labels;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }
    @Override
    public void setNightMode(@androidx.annotation.Nullable androidx.databinding.ObservableBoolean NightMode) {
        // Stored in expandedFlag; executeBindings reads it only when day mode is off, because day
        // mode being on already makes the combined day-or-night flag true.
        updateRegistration(2, NightMode);
        this.expandedFlag = NightMode;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(118);
        super.requestRebind();
    }
    @Override
    public void setStops(@androidx.annotation.Nullable androidx.databinding.ObservableList<com.galvivio.app.module.http.model.Stop> Stops) {
        // Slot 3 listens to the list, and its change callbacks come back through onFieldChange
        // case 3, so stop changes refresh the preview icon and text.
        updateRegistration(3, Stops);
        this.stops = Stops;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(197);
        super.requestRebind();
    }
    /**
     * Only stores the model: there is no dirty bit, no property notification and no rebind, and
     * executeBindings does not read directionState.
     */
    public void setDirectionState(@androidx.annotation.Nullable com.galvivio.app.module.http.model.DirectionStateModel DirectionState) {
        this.directionState = DirectionState;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 day mode, 1 labels, 2 night
        // mode, 3 stops. A true result tells the base class a rebind is needed; other slots return
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeCollapsed((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeStops((androidx.databinding.ObservableList<com.galvivio.app.module.http.model.Stop>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVisible(androidx.databinding.ObservableBoolean ObservableField, int fieldId) {
        // Only fieldId 0, the whole-value change id, sets the bit; notifications carrying any
        // other property id are ignored, and the three handlers below follow the same rule.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitle(androidx.databinding.ObservableField<java.lang.String> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCollapsed(androidx.databinding.ObservableBoolean ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStops(androidx.databinding.ObservableList<com.galvivio.app.module.http.model.Stop> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock lets a change that arrives while views are being
        // updated set fresh bits and cause another pass rather than be lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are copied to locals so a setter running during the pass cannot swap an
        // observable between two reads.
        ObservableBoolean visibleFlag = this.visibleFlag;
        androidx.databinding.ObservableField<java.lang.String> labels = this.labels;
        ObservableBoolean expandedFlag = this.expandedFlag;
        androidx.databinding.ObservableList<Stop> stops = this.stops;
        boolean dayModeBoolean = false;
        java.lang.String labelsField = null;
        boolean labelsEmptyBoolean = false;
        boolean labelsNotEmptyBoolean = false;
        int headerContainerVisibility = 0;
        Drawable stopsPreviewIcon = null;
        java.lang.String stopsPreviewText = null;
        int optionsRecyclerViewVisibility = 0;
        boolean nightModeBoolean = false;
        // Starts true so that with day mode on the combined flag is true without reading night
        // mode.
        boolean dayOrNightModeBoolean = true;
        int tollLayoutVisibility = 0;
        int shimmerLayout2Visibility = 0;
        // Visibility locals start at 0, which is View.VISIBLE; shimmerLayout keeps that value
        // unless the block near the end sets GONE.
        int shimmerLayoutVisibility = 0;

        // 0x27 is day mode, labels, night mode and the refresh bit, all inputs of the combined
        // mode flag and of the first shimmer's visibility; a null day-mode observable reads as
        // false.
        if ((dirtyFlags & 0x27L) != 0) {

                if (visibleFlag != null) {
                    // read visibleFlag.get()
                    dayModeBoolean = visibleFlag.get();
                }
                // Bits above 0x20 exist only in this local copy and record which branch was taken.
                // Of these, 0x100000 (day mode off), 0x800000 (day mode on while 0x23 matched) and
                // 0x2000 (day or night mode on) gate later reads.
                if (dayModeBoolean) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
                if ((dirtyFlags & 0x23L) != 0) {
                    if (dayModeBoolean) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }
        }

        // Labels are read whenever day mode or labels changed, since the recycler, root and second
        // shimmer visibilities combine both; a null observable, a null string and "" all count as
        // empty.
        if ((dirtyFlags & 0x23L) != 0) {

                if (labels != null) {
                    // read labels.get()
                    labelsField = labels.get();
                }

                // read TextUtils.isEmpty(labels.get())
                labelsEmptyBoolean = TextUtils.isEmpty(labelsField);
                if ((dirtyFlags & 0x22L) != 0) {
                    if (labelsEmptyBoolean) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                // The header is hidden only for empty labels, e.g. "" gives GONE and "12 min"
                // gives VISIBLE; the value is applied only when 0x22 is set.
                headerContainerVisibility = (dirtyFlags & 0x22L) != 0 && labelsEmptyBoolean ? View.GONE : View.VISIBLE;
                labelsNotEmptyBoolean = !labelsEmptyBoolean;
                dirtyFlags |= labelsNotEmptyBoolean ? 0x20000L : 0x10000L;
        }

        // The preview icon and text come from the list and the application's current location at
        // bind time. Because a location change sets no bit, they refresh only on a stops change or
        // a full refresh, and a null list is passed to the helpers as is.
        if ((dirtyFlags & 0x28L) != 0) {

                    // read stops.previewIcon
                    stopsPreviewIcon = DirectionsUtilsKt.getPreviewIcon(getRoot().getContext(), stops, MapsApplication.getInstance().getCurrentLocation());

                    // read stops.preview
                    stopsPreviewText = DirectionsUtilsKt.getPreviewText(getRoot().getContext(), stops, MapsApplication.getInstance().getCurrentLocation());
        }

        if ((dirtyFlags & 0x800000L) != 0) {

                if (labels != null) {
                    // read labels.get()
                    labelsField = labels.get();
                }

                // read TextUtils.isEmpty(labels.get())
                labelsEmptyBoolean = TextUtils.isEmpty(labelsField);
                if ((dirtyFlags & 0x22L) != 0) {
                    if (labelsEmptyBoolean) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
        }

        // The recycler and rootLayout share one visibility, VISIBLE only when labels are empty and
        // day mode is off: labels "" with day mode false gives VISIBLE, while "8 km" or day mode
        // true gives GONE.
        if ((dirtyFlags & 0x23L) != 0) {

                boolean labelsNotEmptyOrDayModeBoolean = labelsNotEmptyBoolean ? true : dayModeBoolean;
                dirtyFlags |= labelsNotEmptyOrDayModeBoolean ? 0x800L : 0x400L;
                optionsRecyclerViewVisibility = labelsNotEmptyOrDayModeBoolean ? View.GONE : View.VISIBLE;
        }

        // Night mode is read only when day mode is off (bit 0x100000) and its observable is
        // non-null; otherwise it stays false.
        if ((dirtyFlags & 0x100000L) != 0 && expandedFlag != null) {
                // read expandedFlag.get()
                nightModeBoolean = expandedFlag.get();
        }

        // The combined flag is day mode OR night mode, and the toll layout is hidden only when
        // both are false: day false and night false give GONE, either true gives VISIBLE. The
        // result is applied only when 0x25 matched.
        if ((dirtyFlags & 0x27L) != 0) {

                if (!dayModeBoolean) {
                        dayOrNightModeBoolean = nightModeBoolean;
                }
                if (dayOrNightModeBoolean) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
                if ((dirtyFlags & 0x25L) != 0) {
                        dirtyFlags |= dayOrNightModeBoolean ? 0x8000L : 0x4000L;
                }
                tollLayoutVisibility = (dirtyFlags & 0x25L) != 0 && !dayOrNightModeBoolean ? View.GONE : View.VISIBLE;
        }
        else {
                dayOrNightModeBoolean = false;
        }

        // The second shimmer shows only while day mode is on and labels are empty: day true with
        // labels "" gives VISIBLE, anything else GONE.
        if ((dirtyFlags & 0x23L) != 0) {

                boolean dayModeAndLabelsEmptyBoolean = dayModeBoolean ? labelsEmptyBoolean : false;
                dirtyFlags |= dayModeAndLabelsEmptyBoolean ? 0x80000L : 0x40000L;
                shimmerLayout2Visibility = !dayModeAndLabelsEmptyBoolean ? View.GONE : View.VISIBLE;
        }

        // With day or night mode on, labels are read here so the first shimmer's check has a label
        // value even when only the night-mode bit 0x4, which is outside 0x23, triggered the pass.
        if ((dirtyFlags & 0x2000L) != 0) {

                if (labels != null) {
                    // read labels.get()
                    labelsField = labels.get();
                }

                // read TextUtils.isEmpty(labels.get())
                labelsEmptyBoolean = TextUtils.isEmpty(labelsField);
                if ((dirtyFlags & 0x22L) != 0) {
                    if (labelsEmptyBoolean) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
        }

        // The first shimmer stays VISIBLE only when a mode is on and labels are empty; with both
        // modes off labelsEmptyBoolean is forced false, which hides it. Example: night true with
        // labels null gives VISIBLE.
        if ((dirtyFlags & 0x27L) != 0) {

                if (!dayOrNightModeBoolean) {
                        labelsEmptyBoolean = false;
                }
                dirtyFlags |= labelsEmptyBoolean ? 0x80L : 0x40L;
                if (!labelsEmptyBoolean) {
                        shimmerLayoutVisibility = View.GONE;
                }
        }

        // Each group below runs only when one of its input bits or 0x20 is set; etaText receives
        // the raw label string, null included.
        if ((dirtyFlags & 0x22L) != 0) {

            this.headerContainer.setVisibility(headerContainerVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etaText, labelsField);
        }
        if ((dirtyFlags & 0x23L) != 0) {

            this.optionsRecyclerView.setVisibility(optionsRecyclerViewVisibility);
            this.shimmerLayout2.setVisibility(shimmerLayout2Visibility);
            this.rootLayout.setVisibility(optionsRecyclerViewVisibility);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.iconView, stopsPreviewIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.remainingText, stopsPreviewText);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            this.tollLayout.setVisibility(tollLayoutVisibility);
        }
        if ((dirtyFlags & 0x27L) != 0) {

            this.shimmerLayout.setVisibility(shimmerLayoutVisibility);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): visibleFlag
        flag 1 (0x2L): labels
        flag 2 (0x4L): expandedFlag
        flag 3 (0x8L): stops
        flag 5 (0x20L): null
    flag mapping end*/
}
