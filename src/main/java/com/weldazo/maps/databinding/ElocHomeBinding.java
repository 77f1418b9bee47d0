/*
 * Drives the place-detail screen from two inputs. One is an ElocViewModel whose satellite-mode and
 * details-visible observable fields are watched; the other is a PlaceRevGeocode whose availability
 * flag picks colours, texts, drawables and the pin. Setters and field callbacks only record bits
 * in mDirtyFlags and request a rebind. executeBindings later snapshots the bits, recomputes only
 * the affected values, pushes them into the views and then runs the two included bindings. Bit 0x1
 * is the satellite field, 0x2 the details field, 0x20 the view model, 0x40 the place and 0x80 a
 * full invalidation.
 */
package com.weldazo.maps.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.galvivio.app.module.http.model.place.PlaceRevGeocode;
import com.weldazo.maps.R;
import com.weldazo.maps.ui.eloc.ElocViewModel;

public class ElocHomeBinding extends PlaceDetailBinding3 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(22);
        sIncludes.setIncludes(7, new String[]{"layout_eloc_details", "fragment_eloc_getting_started"}, new int[]{10, 11}, new int[]{R.layout.layout_eloc_details, R.layout.fragment_eloc_getting_started});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fragment_home_screen_main_content, 12);
        sViewsWithIds.put(R.id.fragment_home_search_layout, 13);
        sViewsWithIds.put(R.id.fragment_home_screen_toolbar, 14);
        sViewsWithIds.put(R.id.fragment_home_search_icon, 15);
        sViewsWithIds.put(R.id.fragment_home_voice_search, 16);
        sViewsWithIds.put(R.id.bottom_sheet, 17);
        sViewsWithIds.put(R.id.frame_layout_show_btn, 18);
        sViewsWithIds.put(R.id.text_view_instruction, 19);
        sViewsWithIds.put(R.id.btn_show_eloc, 20);
        sViewsWithIds.put(R.id.view16, 21);
    }

    /**
     * Every bit is set until the constructor's invalidateAll narrows the value to 0x80.
     */
    private long mDirtyFlags = -1L;

    /**
     * The FrameLayout from slot 7 that hosts the two included layouts; only its tag is touched.
     */
    @NonNull
    private final FrameLayout mRootLayout;

    public ElocHomeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }

    /**
     * Reached for local field 1, which executeBindings registers as the details-visible field, so
     * it marks 0x2. A fieldId of 0 means the whole observable changed; any other id is ignored and
     * returns false.
     */
    private boolean onSatelliteFlagChange(ObservableField<Boolean> SatelliteFlag, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Reached for local field 0, the satellite-mode field. It marks 0x1, so only the layer-toggle
     * drawable is recomputed.
     */
    private boolean onMapFlagChange(ObservableField<Boolean> MapFlag, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onElocDetailsChange(PlaceRevGeocodeBinding ElocDetails, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onGettingStartedChange(CardButtonBinding GettingStarted, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a change from one of the four local fields (the count passed to the super
     * constructor) to its handler. A true result tells the framework a rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onMapFlagChange((ObservableField<Boolean>) object, fieldId);
            case 1:
                return onSatelliteFlagChange((ObservableField<Boolean>) object, fieldId);
            case 2:
                return onElocDetailsChange((PlaceRevGeocodeBinding) object, fieldId);
            case 3:
                return onGettingStartedChange((CardButtonBinding) object, fieldId);
        }
        return false;
    }

    /**
     * Stores the model, marks 0x20 and notifies property id 63, the same id setVariable uses for
     * it. In executeBindings 0x20 falls inside both 0xa1 and 0xa2, so both fields are
     * re-registered against the new model and the layer drawable and all visibilities are
     * recomputed.
     */
    @Override
    public void setElocPlace(@Nullable ElocViewModel ElocPlace) {
        this.elocPlace = ElocPlace;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }

    /**
     * Marks 0x40, which only the 0xc0 checks test. A new place therefore recomputes colours,
     * strings and drawables without touching visibility.
     */
    @Override
    public void setPlace(@Nullable PlaceRevGeocode Place) {
        this.placeRevGeocode = Place;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(155);
        super.requestRebind();
    }

    public void setDisplayText(@Nullable String DisplayText) {
        this.displayText = DisplayText;
    }

    /**
     * Passes the owner on to both included bindings so they share this binding's lifecycle owner.
     */
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        headerInclude.setLifecycleOwner(lifecycleOwner);
        bottomInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock. A change that arrives while views are being
        // updated sets fresh bits and requests another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads each input once so every block below works with the same objects.
        ElocViewModel elocPlaceViewModel = this.elocPlace;
        PlaceRevGeocode place = this.placeRevGeocode;

        boolean placeElocAvailable = false;
        String placeDisplayName = null;
        Drawable infoBackground = null;
        Drawable layerToggleDrawable = null;
        Drawable pinDrawable = null;
        int detailsVisibility = 0;
        int gettingStartedVisibility = 0;
        int statusTextColor = 0;
        int mapButtonTint = 0;
        String markerTag = null;
        String elocStatus = null;

        // 0xa3 is 0x80 | 0x20 | 0x2 | 0x1: a full invalidation, a new view model, or a change in
        // either observed field. For example, setElocPlace leaves 0x20, which passes this test and
        // both inner ones.
        if ((dirtyFlags & 0xa3L) != 0) {
            if ((dirtyFlags & 0xa1L) != 0) {
                ObservableField<Boolean> satelliteModeField = null;
                if (elocPlaceViewModel != null) {
                    satelliteModeField = elocPlaceViewModel.getSatelliteMode();
                }
                // Registers the satellite field as local field 0 and drops any listener on a
                // previous model's field. With a null model it only unregisters.
                updateRegistration(0, satelliteModeField);
                // safeUnbox turns a null Boolean into false, so a missing model or an empty field
                // selects the satellite graphic; true selects the map graphic.
                boolean satelliteMode = ViewDataBinding.safeUnbox(satelliteModeField != null ? satelliteModeField.get() : null);
                if ((dirtyFlags & 0xa1L) != 0) {
                    dirtyFlags |= satelliteMode ? 0x20000L : 0x10000L;
                }
                layerToggleDrawable = AppCompatResources.getDrawable(this.layerToggleImage.getContext(),
                        satelliteMode ? R.drawable.ic_map_graphic : R.drawable.ic_satellite_graphic);
            }
            if ((dirtyFlags & 0xa2L) != 0) {
                ObservableField<Boolean> detailsVisibleField = null;
                if (elocPlaceViewModel != null) {
                    detailsVisibleField = elocPlaceViewModel.getElocDetailsVisible();
                }
                // Local field 1 is the details-visible field; its changes set 0x2 through
                // onSatelliteFlagChange.
                updateRegistration(1, detailsVisibleField);
                boolean detailsVisible = ViewDataBinding.safeUnbox(detailsVisibleField != null ? detailsVisibleField.get() : null);
                if ((dirtyFlags & 0xa2L) != 0) {
                    dirtyFlags |= detailsVisible ? 0x2000L : 0x1000L;
                }
                // 0 and 8 are View.VISIBLE and View.GONE, and the getting-started value is always
                // the opposite. For example, a null field gives details GONE and getting-started
                // VISIBLE.
                detailsVisibility = detailsVisible ? 0 : 8;
                boolean detailsHidden = !detailsVisible;
                if ((dirtyFlags & 0xa2L) != 0) {
                    dirtyFlags |= detailsHidden ? 0x200000L : 0x100000L;
                }
                gettingStartedVisibility = detailsHidden ? 0 : 8;
            }
        }
        // 0xc0 is 0x80 | 0x40: a full invalidation or a new place. With a null place,
        // placeElocAvailable stays false and the name stays null, so the not-available colours,
        // strings, background and red pin are used.
        if ((dirtyFlags & 0xc0L) != 0) {

            if (place != null) {
                placeElocAvailable = place.isElocAvailable();
                placeDisplayName = place.getDisplayName(false);
            }
            if ((dirtyFlags & 0xc0L) != 0) {
                if (placeElocAvailable) {
                    dirtyFlags |= 0x200L;
                    dirtyFlags |= 0x800L;
                    dirtyFlags |= 0x8000L;
                    dirtyFlags |= 0x80000L;
                    dirtyFlags |= 0x800000L;
                    dirtyFlags |= 0x2000000L;
                } else {
                    dirtyFlags |= 0x100L;
                    dirtyFlags |= 0x400L;
                    dirtyFlags |= 0x4000L;
                    dirtyFlags |= 0x40000L;
                    dirtyFlags |= 0x400000L;
                    dirtyFlags |= 0x1000000L;
                }
            }

            // getColorFromResource resolves each colour against the target view's own context.
            statusTextColor = placeElocAvailable
                    ? getColorFromResource(this.elocStatusText, R.color.colorAlertSuccessText)
                    : getColorFromResource(this.elocStatusText, R.color.colorAlertInfoText);
            markerTag = placeElocAvailable
                    ? this.markerTagText.getResources().getString(R.string.eloc_marker_tag_eloc_available)
                    : this.markerTagText.getResources().getString(R.string.eloc_marker_tag_eloc_not_available);
            elocStatus = this.elocStatusText.getResources().getString(
                    placeElocAvailable ?
                            R.string.eloc_present : R.string.no_eloc_present);
            mapButtonTint = placeElocAvailable
                    ? getColorFromResource(this.mapButton, R.color.colorAlertSuccessText)
                    : getColorFromResource(this.mapButton, R.color.colorAlertInfoText);
            infoBackground = AppCompatResources.getDrawable(this.infoLayout.getContext(),
                    placeElocAvailable ?
                            R.drawable.dr_alert_success_bg : R.drawable.dr_alert_info_bg);
            pinDrawable = AppCompatResources.getDrawable(this.placeLocation.getContext(),
                    placeElocAvailable ?
                            R.drawable.ic_eloc_pin_green : R.drawable.ic_eloc_pin_red);
        }
        // Applies the place-derived values, including handing the place to the header include,
        // whose own pass runs at executeBindingsOn below.
        if ((dirtyFlags & 0xc0L) != 0) {

            ViewBindingAdapter.setBackground(this.infoLayout, infoBackground);
            TextViewBindingAdapter.setText(this.titleText, placeDisplayName);
            ImageViewBindingAdapter.setImageDrawable(this.placeLocation, pinDrawable);
            this.headerInclude.setPlaceRevGeocode(place);
            TextViewBindingAdapter.setText(this.markerTagText, markerTag);
            TextViewBindingAdapter.setText(this.elocStatusText, elocStatus);
            this.elocStatusText.setTextColor(statusTextColor);
            // setImageTintList exists only from API 21, so older devices keep the button's
            // existing tint.
            if (getBuildSdkInt() >= 21) {
                this.mapButton.setImageTintList(Converters.convertColorToColorStateList(mapButtonTint));
            }
        }
        // The back button, pin, header include and marker tag are shown or hidden together, and
        // the bottom include is visible only when they are gone.
        if ((dirtyFlags & 0xa2L) != 0) {

            this.backButton.setVisibility(detailsVisibility);
            this.placeLocation.setVisibility(detailsVisibility);

            this.headerInclude.getRoot().setVisibility(detailsVisibility);

            this.bottomInclude.getRoot().setVisibility(gettingStartedVisibility);
            this.markerTagText.setVisibility(detailsVisibility);

        }
        if ((dirtyFlags & 0xa1L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.layerToggleImage, layerToggleDrawable);
        }
        // The child bindings run after this one, so the place just handed to the header is applied
        // in the same pass.
        executeBindingsOn(headerInclude);
        executeBindingsOn(bottomInclude);
    }

    /**
     * Also reports pending work in either include, since their passes are driven from here.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (headerInclude.hasPendingBindings()) {
            return true;
        }
        if (bottomInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Replaces the flags with 0x80 rather than OR-ing it in. 0x80 is part of every block's mask,
     * and the includes are invalidated too, so the next pass rebuilds everything.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x80L;
        }
        headerInclude.invalidateAll();
        bottomInclude.invalidateAll();
        requestRebind();
    }

    /**
     * Dispatches by property id: 188 is the display text, 63 the view model and 155 the place. Any
     * other id returns false, and a wrong object type for a known id throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (188 == variableId) {

            setDisplayText((java.lang.String) variable);
        } else if (63 == variableId) {

            setElocPlace((ElocViewModel) variable);
        } else if (155 == variableId) {

            setPlace((PlaceRevGeocode) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * The casts follow the superclass's parameter order: the bottom sheet in slot 17 comes first,
     * and the includes in slots 10 and 11 sit near the end.
     */
    private ElocHomeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        super(bindingComponent, root, 4
                , (androidx.core.widget.NestedScrollView) bindings[17]
                , (androidx.appcompat.widget.AppCompatButton) bindings[20]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.LinearLayout) bindings[2]
                , (android.widget.ImageButton) bindings[5]
                , (android.widget.RelativeLayout) bindings[12]
                , (androidx.appcompat.widget.Toolbar) bindings[14]
                , (android.widget.ImageView) bindings[15]
                , (android.widget.LinearLayout) bindings[13]
                , (android.widget.TextView) bindings[1]
                , (android.widget.ImageButton) bindings[16]
                , (android.widget.LinearLayout) bindings[18]
                , (android.widget.ImageButton) bindings[4]
                , (android.widget.ImageView) bindings[9]
                , (android.widget.ImageView) bindings[6]
                , (PlaceRevGeocodeBinding) bindings[10]
                , (CardButtonBinding) bindings[11]
                , (android.widget.TextView) bindings[19]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[3]
                , (android.view.View) bindings[21]
        );
        // Clears the binding tags that mapBindings used to locate these views.
        this.contentLayout.setTag(null);
        this.infoLayout.setTag(null);
        this.backButton.setTag(null);
        this.titleText.setTag(null);
        this.mapButton.setTag(null);
        this.placeLocation.setTag(null);
        this.layerToggleImage.setTag(null);
        // Registers each include as a child of this binding.
        setContainedBinding(this.headerInclude);
        setContainedBinding(this.bottomInclude);
        this.mRootLayout = (FrameLayout) bindings[7];
        this.mRootLayout.setTag(null);
        this.markerTagText.setTag(null);
        this.elocStatusText.setTag(null);
        // setRootTag links the root view back to this binding, and invalidateAll then schedules
        // the first full pass.
        setRootTag(root);
        invalidateAll();
    }

}
