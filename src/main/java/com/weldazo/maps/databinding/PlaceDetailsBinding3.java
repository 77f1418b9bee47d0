/*
 * Binds a GeneralDetails object and an integer position onto eight EditText fields, each with an
 * ImageView beside it, inside a RelativeLayout that also includes a common app bar header. Each
 * setter stores its value, marks a dirty bit under the object lock and requests a rebind.
 * executeBindings later takes and clears those bits, copies detail strings into the fields when
 * the details changed, and shows or hides the field pairs according to the position. The header
 * binding is invalidated, checked, rebound and given the lifecycle owner together with this
 * binding.
 */
package com.weldazo.maps.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.galvivio.app.module.http.model.place.GeneralDetails;
import com.weldazo.maps.R;

public class PlaceDetailsBinding3 extends PlaceSearchFieldsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final RelativeLayout rootLayout;
    /**
     * Starts with all bits set, but the constructor's invalidateAll call replaces it with 8, the
     * bit that every check in executeBindings includes.
     */
    private long mDirtyFlags = -1L;

    static {
        // The slot count of 18 matches the bindings array. Index 0 is the root, 1–16 are the
        // edit/image pairs, and 17 is the included header attached to the root.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(0, new String[]{"header_common_app_bar"}, new int[]{17}, new int[]{R.layout.header_common_app_bar});
        sViewsWithIds = null;
    }

    public PlaceDetailsBinding3(DataBindingComponent bindingComponent, @NonNull View view) {
        // mapBindings walks the inflated view tree once and returns the 18 views and included
        // bindings, which the private constructor then casts by index.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 18, sIncludes, sViewsWithIds));
    }

    private PlaceDetailsBinding3(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The local field count of 1 gives one observable slot, which matches the single case
        // handled in onFieldChange.
        super(bindingComponent, view, 1, (CommonAppBarBinding) bindings[17],
                (EditText) bindings[1], (ImageView) bindings[2], (EditText) bindings[7], (ImageView) bindings[8], (EditText) bindings[5],
                (ImageView) bindings[6], (EditText) bindings[15], (ImageView) bindings[16], (EditText) bindings[3], (ImageView) bindings[4],
                (EditText) bindings[11], (ImageView) bindings[12], (EditText) bindings[9], (ImageView) bindings[10], (EditText) bindings[13],
                (ImageView) bindings[14]);
        // Links the header to this binding, so a rebind requested by the header is forwarded here.
        setContainedBinding(this.includedHeader);
        // Clearing the tags removes the markers that mapBindings used to locate these views.
        this.sourceEdit.setTag(null);
        this.sourceClear.setTag(null);
        this.destinationEdit.setTag(null);
        this.destinationClear.setTag(null);
        this.viaEdit.setTag(null);
        this.viaClear.setTag(null);
        this.landmarkEdit.setTag(null);
        this.landmarkClear.setTag(null);
        this.nearbyEdit.setTag(null);
        this.nearbyClear.setTag(null);
        this.searchEdit.setTag(null);
        this.searchClear.setTag(null);
        this.notesEdit.setTag(null);
        this.notesClear.setTag(null);
        this.extraEdit.setTag(null);
        this.extraClear.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Tags the root with this binding so the binding can later be looked up from the view.
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void setPosition(@Nullable Integer position) {
        // Sets bit 4 so the visibility step runs, then notifies property 73. The flag is changed
        // under the same lock that executeBindings uses to read and reset it.
        this.mPosition = position;
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(73);
        super.requestRebind();
    }

    // Dirty bits: 0x2 details changed, 0x4 position changed.
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        int typeIsSource;
        int typeIsDestination;
        int typeIsLandmark;
        int typeIsVia;
        int landmarkVisible;
        String website;
        String landmark;
        String address;
        String house;
        String city;
        String search;
        String extra;
        String telephone;
        int landmarkGone;
        int extraVisible;
        int viaGone;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        website = null;
        landmark = null;
        address = null;
        house = null;
        city = null;
        search = null;
        extra = null;
        telephone = null;
        GeneralDetails generalDetails = this.mDetails;
        Integer pos = this.mPosition;
        // Details are read only when bit 2 (details) or bit 8 (invalidate all) is set and the
        // object is non-null. Otherwise all eight strings stay null, so setting null details
        // clears every field.
        if (!((dirtyFlags & 10) == 0 || generalDetails == null)) {
            website = generalDetails.getWebsite();
            landmark = generalDetails.getLocality();
            address = generalDetails.getAddress();
            house = generalDetails.getDistrict();
            city = generalDetails.getCity();
            search = generalDetails.getEmail();
            extra = generalDetails.getState();
            telephone = generalDetails.getTelephone();
        }
        // safeUnbox turns a null position into 0, so null behaves like position 0. Positions 0 to
        // 3 each select one visibility value, and any other position hides every pair.
        if ((dirtyFlags & 12) != 0) {
            typeIsSource = ViewDataBinding.safeUnbox(pos) == 0 ? 1 : 0;
            typeIsDestination = ViewDataBinding.safeUnbox(pos) == 2 ? 1 : 0;
            typeIsLandmark = ViewDataBinding.safeUnbox(pos) == 3 ? 1 : 0;
            typeIsVia = ViewDataBinding.safeUnbox(pos) == 1 ? 1 : 0;
            if ((dirtyFlags & 12) != 0) {
                dirtyFlags |= typeIsSource != 0 ? 512L : 256L;
            }
            if ((dirtyFlags & 12) != 0) {
                dirtyFlags |= typeIsDestination != 0 ? 128L : 64L;
            }
            if ((dirtyFlags & 12) != 0) {
                dirtyFlags |= typeIsLandmark != 0 ? 32L : 16L;
            }
            if ((dirtyFlags & 12) != 0) {
                dirtyFlags |= typeIsVia != 0 ? 2048L : 1024L;
            }
            // 0 is View.VISIBLE and 8 is View.GONE. For example, position 3 makes only viaGone 0,
            // so just landmarkEdit and landmarkClear show. Position 0 shows the five pairs driven
            // by landmarkGone and hides the other three.
            landmarkGone = typeIsSource != 0 ? 0 : 8;
            extraVisible = typeIsDestination != 0 ? 0 : 8;
            viaGone = typeIsLandmark != 0 ? 0 : 8;
            landmarkVisible = typeIsVia != 0 ? 0 : 8;
        } else {
            // These zeros are never applied, because the visibility step below runs under the same
            // bit test.
            landmarkVisible = 0;
            viaGone = 0;
            extraVisible = 0;
            landmarkGone = 0;
        }
        // Each field receives one detail string; for example, sourceEdit shows the address,
        // destinationEdit the city and extraEdit the website.
        if ((dirtyFlags & 10) != 0) {
            TextViewBindingAdapter.setText(this.sourceEdit, address);
            TextViewBindingAdapter.setText(this.destinationEdit, city);
            TextViewBindingAdapter.setText(this.viaEdit, house);
            TextViewBindingAdapter.setText(this.landmarkEdit, search);
            TextViewBindingAdapter.setText(this.nearbyEdit, landmark);
            TextViewBindingAdapter.setText(this.searchEdit, telephone);
            TextViewBindingAdapter.setText(this.notesEdit, extra);
            TextViewBindingAdapter.setText(this.extraEdit, website);
        }
        if ((dirtyFlags & 12) != 0) {
            this.sourceEdit.setVisibility(landmarkGone);
            this.sourceClear.setVisibility(landmarkGone);
            this.destinationEdit.setVisibility(landmarkGone);
            this.destinationClear.setVisibility(landmarkGone);
            this.viaEdit.setVisibility(landmarkGone);
            this.viaClear.setVisibility(landmarkGone);
            this.landmarkEdit.setVisibility(viaGone);
            this.landmarkClear.setVisibility(viaGone);
            this.nearbyEdit.setVisibility(landmarkGone);
            this.nearbyClear.setVisibility(landmarkGone);
            this.searchEdit.setVisibility(landmarkVisible);
            this.searchClear.setVisibility(landmarkVisible);
            this.notesEdit.setVisibility(landmarkGone);
            this.notesClear.setVisibility(landmarkGone);
            this.extraEdit.setVisibility(extraVisible);
            this.extraClear.setVisibility(extraVisible);
        }
        // Lets the included header apply its own pending changes in the same pass.
        ViewDataBinding.executeBindingsOn(this.includedHeader);
    }

    @Override
    public void setDetails(@Nullable GeneralDetails details) {
        // Only bit 2 is set here; the texts are refreshed on the next executeBindings, not in this
        // call.
        this.mDetails = details;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(86);
        super.requestRebind();
    }

    /**
     * Reports pending work if this binding has dirty bits or the included header does, so anything
     * that waits on pending bindings also waits for the header.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.includedHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets exactly bit 8, which both masks in executeBindings contain, so a single pass
            // refreshes both the texts and the visibilities.
            this.mDirtyFlags = 8;
        }
        this.includedHeader.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is handled; any other slot returns false, meaning no rebind is needed.
        switch (localFieldId) {
            case 0:
                return onChangeHeaderBinding((CommonAppBarBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeHeaderBinding(CommonAppBarBinding HeaderBinding, int fieldId) {
        // Only fieldId 0, the id for a change of the whole object, sets bit 1 and returns true; a
        // change to a single property is ignored.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The header gets the same lifecycle owner, so both bindings observe against one owner.
        this.includedHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Id 86 routes to setDetails and id 73 to setPosition. Any other id returns false so the
        // caller knows the variable is not part of this layout; a value of the wrong type fails at
        // the cast.
        if (86 == variableId) {
            setDetails((GeneralDetails) variable);
        } else if (73 != variableId) {
            return false;
        } else {
            setPosition((Integer) variable);
        }
        return true;
    }
}
