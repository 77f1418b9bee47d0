/*
 * Binds a driver-details screen to one CarCareDetails value and to an included common app bar. The
 * constructor fills seventeen binding slots, passes them to the superclass fields and schedules a
 * first full bind. setCarCareDetails, or setVariable with the carCareDetails id, stores the
 * details and marks them dirty. executeBindings reads the licence number, renewal date and expiry
 * flags and writes visibility and text to four views, sets the add button image only on a full
 * bind, and then runs the app bar's pending bindings. After construction, every read and write of
 * mDirtyFlags happens under this object's lock.
 */
package com.weldazo.devices.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.weldazo.devices.BR;
import com.weldazo.devices.R;
import com.weldazo.devices.vo.CarCareDetails;

public class CarCareDriverDetailsBinding extends DeviceDriverDocFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout rootLayout;
    private long mDirtyFlags = -1L;

    static {
        // Seventeen slots: 0 is the root, 1 to 5 are views found by their layout tags, 6 holds the
        // included app bar, and 7 to 16 are views reached only by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        // The include sits under root slot 0, and its binding lands in slot 6.
        sIncludes.setIncludes(0, new String[]{"devices_header_common_app_bar"}, new int[]{6}, new int[]{R.layout.devices_header_common_app_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.device_driver_contact_layout, 7);
        sViewsWithIds.put(R.id.text_view_driver_title, 8);
        sViewsWithIds.put(R.id.recycler_view_driver_contact_list, 9);
        sViewsWithIds.put(R.id.device_driver_doc_dl_layout, 10);
        sViewsWithIds.put(R.id.textView11, 11);
        sViewsWithIds.put(R.id.driving_license_recyclerView, 12);
        sViewsWithIds.put(R.id.device_driver_doc_additional_detail_layout, 13);
        sViewsWithIds.put(R.id.textView13, 14);
        sViewsWithIds.put(R.id.device_driver_doc_add_detail_text_view, 15);
        sViewsWithIds.put(R.id.additional_id_recyclerView, 16);
    }

    public CarCareDriverDetailsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private CarCareDriverDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; local field 0 is the app bar handled in
        // onFieldChange. The casts follow the superclass constructor's parameter order, not slot
        // order.
        super(bindingComponent, root, 1, (RecyclerView) bindings[16], (DevicesHeaderCommonAppBarBinding) bindings[6], (LinearLayout) bindings[7], (TextView) bindings[15], (TextView) bindings[5], (ConstraintLayout) bindings[13], (ConstraintLayout) bindings[10], (TextView) bindings[2], (RecyclerView) bindings[12], (ImageView) bindings[1], (RecyclerView) bindings[9], (TextView) bindings[11], (TextView) bindings[14], (TextView) bindings[8], (TextView) bindings[4], (TextView) bindings[3]);
        // Links the included binding to this one, so rebind requests made on it are routed through
        // this binding.
        setContainedBinding(appBarBinding);
        // Clears the layout tags that mapBindings used to find the bound views.
        this.addButton.setTag(null);
        this.licenceNumberText.setTag(null);
        this.licenceNumberLabel.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.expiryStatusText.setTag(null);
        this.renewalDateText.setTag(null);
        // Lets the binding be looked up later from its root view.
        setRootTag(root);
        // Runs last so that appBarBinding and the view fields are already set; it replaces the
        // initial all-ones flags with bit 4 alone.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is an assignment, not an OR: a full bind recomputes everything, so earlier bits
            // are dropped.
            mDirtyFlags = 4L;
        }
        // The include is invalidated too, so executeBindingsOn rebinds it completely.
        appBarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work counts if this binding has dirty bits or the app bar still has its own.
        if (appBarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    private boolean onChangeViewModel(DevicesHeaderCommonAppBarBinding appBarBinding, int fieldId) {
        // Only BR._all on the app bar marks bit 1 and returns true; any other field id returns
        // false, so this binding requests no rebind for it.
        if (fieldId == com.weldazo.devices.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the app bar, which is the only observed field (count 1 in the
        // constructor).
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((DevicesHeaderCommonAppBarBinding) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included layout observes with the same lifecycle.
        appBarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only the carCareDetails id is accepted, and others return false; a value of another type
        // fails the cast with ClassCastException.
        if (com.weldazo.devices.BR.carCareDetails == variableId) {
            setCarCareDetails((CarCareDetails) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCarCareDetails(@Nullable CarCareDetails CarCareDetails) {
        this.carCareDetails = CarCareDetails;
        synchronized (this) {
            // Bit 2 marks the details dirty; property listeners hear of the change before the
            // rebind is requested.
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(BR.carCareDetails);
        super.requestRebind();
    }

    // Dirty bits: 1 app bar, 2 car care details, 4 invalidate all, 8 expiring branch, 16 expired branch.
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copies and clears the flags under the lock, so a setter that runs during this pass
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        CarCareDetails carcaredetails = this.carCareDetails;
        boolean carCareDetailstoShowExpiredLabelLicense = false;
        // The add button image is constant, so it is chosen only when bit 4 (full bind) is set;
        // otherwise 0 is computed but never applied.
        int addButtonDrawable = (dirtyFlags & 4L) != 0L ? R.drawable.ic_baseline_add_circle_outline_24_px_car_care : 0;
        // Mask 6 means bit 2 (details changed) or bit 4 (full bind).
        long detailsDirtyFlags = dirtyFlags & 6L;
        boolean hasLicenceNumber;
        String expiresOnText;
        String carCareDetailslicenceNumber;
        boolean carCareDetailstoShowExpiringSoonLabelLicense;
        boolean hasRenewalDate;
        boolean expired;
        if (detailsDirtyFlags != 0L) {
            String carCareDetailsLicenseRenewalDate;
            // A null details object leaves both flags false and both strings null, so every
            // visibility call below gets false and the expiring branch (bit 8) is picked.
            if (carcaredetails != null) {
                carCareDetailslicenceNumber = carcaredetails.licenceNumber;
                carCareDetailstoShowExpiredLabelLicense = carcaredetails.toShowExpiredLabelLicense();
                carCareDetailsLicenseRenewalDate = carcaredetails.getLicenseRenewalDate();
                carCareDetailstoShowExpiringSoonLabelLicense = carcaredetails.toShowExpiringSoonLabelLicense();
            } else {
                carCareDetailstoShowExpiringSoonLabelLicense = false;
                carCareDetailsLicenseRenewalDate = null;
                carCareDetailslicenceNumber = null;
            }
            if (detailsDirtyFlags != 0L) {
                // Sets branch bit 16 or bit 8 so that only the status text actually used is built
                // below; no setter writes these bits, so they live only within this pass.
                if (carCareDetailstoShowExpiredLabelLicense) {
                    dirtyFlags |= 16L;
                } else {
                    dirtyFlags |= 8L;
                }
            }
            boolean licenceNumberEmpty = TextUtils.isEmpty(carCareDetailslicenceNumber);
            // Java string concatenation turns a null date into "Expires on: null"; hasRenewalDate
            // is false in that case.
            expiresOnText = "Expires on: " + carCareDetailsLicenseRenewalDate;
            boolean renewalDateEmpty = TextUtils.isEmpty(carCareDetailsLicenseRenewalDate);
            hasLicenceNumber = !licenceNumberEmpty;
            expired = carCareDetailstoShowExpiredLabelLicense;
            hasRenewalDate = !renewalDateEmpty;
        } else {
            expired = false;
            hasLicenceNumber = false;
            carCareDetailstoShowExpiringSoonLabelLicense = false;
            expiresOnText = null;
            carCareDetailslicenceNumber = null;
            hasRenewalDate = false;
        }
        String expiredText;
        String expiringText;
        // Mask 24 is bits 8 and 16. For example, toShowExpiredLabelLicense true sets bit 16, so
        // expiredText becomes "Expired on " plus the formatted licenceDate and expiringText stays
        // null; with null details, 0 is formatted.
        if ((dirtyFlags & 24L) != 0L) {
            String licenceDate = com.weldazo.devices.util.DateUtil.formatDate(carcaredetails != null ? carcaredetails.licenceDate : 0L);
            expiredText = (dirtyFlags & 16L) != 0L ? "Expired on " + licenceDate : null;
            expiringText = (dirtyFlags & 8L) != 0L ? "Expiring soon on " + licenceDate : null;
        } else {
            expiringText = null;
            expiredText = null;
        }
        long bindingDirtyFlags = dirtyFlags & 6L;
        // Inside this branch one of bits 8 or 16 was set, so the chosen text is non-null; it is
        // null only when the details were not dirty, and then it is not applied.
        String expiryStatus = bindingDirtyFlags != 0L ? (expired ? expiredText : expiringText) : null;
        if ((dirtyFlags & 4L) != 0L) {
            com.weldazo.devices.binding.BindingAdapters.setImageRes(this.addButton, addButtonDrawable);
        }
        if (bindingDirtyFlags != 0L) {
            // Label and value share one visibility flag, so an empty or null licence number gives
            // false for both.
            com.weldazo.devices.binding.BindingAdapters.setVisibleState(this.licenceNumberText, hasLicenceNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.licenceNumberText, carCareDetailslicenceNumber);
            com.weldazo.devices.binding.BindingAdapters.setVisibleState(this.licenceNumberLabel, hasLicenceNumber);
            // Visibility follows the expiring-soon flag while the text follows the expired flag,
            // so the two come from different methods of CarCareDetails.
            com.weldazo.devices.binding.BindingAdapters.setVisibleState(this.expiryStatusText, carCareDetailstoShowExpiringSoonLabelLicense);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.expiryStatusText, expiryStatus);
            com.weldazo.devices.binding.BindingAdapters.setVisibleState(this.renewalDateText, hasRenewalDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.renewalDateText, expiresOnText);
        }
        // Runs the app bar's pending bindings after this binding's own views are set.
        executeBindingsOn(appBarBinding);
    }
}
