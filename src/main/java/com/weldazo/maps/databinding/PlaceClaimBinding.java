/*
 * Shows one claim record: its status text in a status color, a relative time, a designation, a
 * description, a place id and a place name. setClaim stores the claim, marks bit 0x1 and requests
 * a rebind. executeBindings takes and clears the bits under the instance lock and, when 0x1 or the
 * refresh bit 0x2 is set, reads the values from the claim and writes them into six text views. The
 * claim is a plain object with no registered listener, so changes made to it after setClaim appear
 * only after another setClaim or invalidateAll.
 */
package com.weldazo.maps.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.weldazo.maps.R;

public class PlaceClaimBinding  extends ClaimBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps five views that have ids to slots 7 to 11 of the 12-entry array; slots 0 to 6 hold the
     * root layout and the six text views that get claim values.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.image_view_place, 7);
        sViewsWithIds.put(R.id.linear_layout_eloc_date, 8);
        sViewsWithIds.put(R.id.linear_layout_designation, 9);
        sViewsWithIds.put(R.id.text_view_desiganation_lebel, 10);
        sViewsWithIds.put(R.id.place_added_by_layout, 11);
    }

    // views
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // state
    private long mDirtyFlags = -1L;

    public PlaceClaimBinding(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private PlaceClaimBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable slots, so onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[7]
                , (android.widget.LinearLayout) bindings[9]
                , (android.widget.LinearLayout) bindings[8]
                , (android.widget.LinearLayout) bindings[11]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[1]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.statusText.setTag(null);
        this.dateText.setTag(null);
        this.idText.setTag(null);
        this.actionText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 lies inside the 0x3 mask, so the first pass fills every text view even before a
            // claim is set, using null values.
            mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 32 is accepted; any other id returns false, and a non-Claim value fails
        // at the cast.
        if (32 == variableId) {
            setClaim((com.galvivio.app.module.http.model.allitem.Claim) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClaim(@androidx.annotation.Nullable com.galvivio.app.module.http.model.allitem.Claim Claim) {
        this.mClaim = Claim;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear under the lock, so a setClaim arriving mid-pass queues another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galvivio.app.module.http.model.allitem.Claim claim = this.mClaim;
        java.lang.String placeNameGetPlaceName = null;
        java.lang.String formattedDateClaimConvertStringToLongFormattedDate = null;
        java.lang.String claimDescription = null;
        java.lang.String claimPlaceIdPlaceId = null;
        int claimStatusColorCodeInt0 = 0;
        java.lang.String claimStatusValueStatus = null;
        java.lang.String claimDesginationGetDesignation = null;
        long rootLayoutAndroidColorRelativeTimestampClaimConvertStringToLong = 0;
        android.content.Context claimStatusColorCodeClaimRootLayoutContext = null;
        int claimStatusColorCodeClaimRootLayoutContextAndroidColorClaimStatusColorCode = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // Every claim read sits inside this null check. With a null claim the timestamp
                // stays 0, the strings stay null and the color stays 0, yet the relative-time
                // formatter below is still called, with 0.
                if (claim != null) {
                    // read claim.convertStringToLong
                    rootLayoutAndroidColorRelativeTimestampClaimConvertStringToLong = claim.convertStringToLong();
                    // read claim.description
                    claimDescription = claim.getDescription();
                    // read claim.placeId
                    claimPlaceIdPlaceId = claim.getPlaceId();
                    // read claim.statusColorCode
                    claimStatusColorCodeInt0 = claim.statusColorCode();
                    // read claim.placeName
                    placeNameGetPlaceName = claim.getPlaceName();
                    // read claim.statusValue
                    claimStatusValueStatus = claim.statusValue();
                    // read claim.designation
                    claimDesginationGetDesignation = claim.getDesignation();
                }


                // read RelativeTimestamp(claim.convertStringToLong)
                formattedDateClaimConvertStringToLongFormattedDate = com.weldazo.maps.utils.MapUtils2.formatRelativeTimeMoments(rootLayoutAndroidColorRelativeTimestampClaimConvertStringToLong);

                    // read root.context
                    claimStatusColorCodeClaimRootLayoutContext = getRoot().getContext();

                // statusColorCode is used as a color resource id and resolved against the root
                // view's context; Context.getColor throws Resources.NotFoundException when the id
                // names no resource.
                if (claim != null) {
                    claimStatusColorCodeClaimRootLayoutContextAndroidColorClaimStatusColorCode = claimStatusColorCodeClaimRootLayoutContext.getColor(claimStatusColorCodeInt0);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Values go out as assigned here: titleText gets statusValue, subtitleText the
            // relative time, statusText the designation, dateText the description, idText the
            // place id and actionText the place name.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, claimStatusValueStatus);
            // For a null claim the color is 0, which is fully transparent.
            this.titleText.setTextColor(claimStatusColorCodeClaimRootLayoutContextAndroidColorClaimStatusColorCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, formattedDateClaimConvertStringToLongFormattedDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, claimDesginationGetDesignation);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, claimDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.idText, claimPlaceIdPlaceId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actionText, placeNameGetPlaceName);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): claim
        flag 1 (0x2L): null
    flag mapping end*/
}
