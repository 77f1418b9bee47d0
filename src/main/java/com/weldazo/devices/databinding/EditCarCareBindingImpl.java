/*
 * Binds an edit screen's layout to a CarCareEditViewModel and fills three parallel document rows
 * (insurance, registration and pollution) with each row's number, title, icon, expiry date and two
 * visibility flags. Setters and the included header's change callback set bits in dirtyFlags under
 * the object's lock and request a rebind. executeBindings later swaps those bits out. When bit 4
 * or 8 is set, it reads every row value from the view model and pushes the values into the views
 * through BindingAdapters. The included header binding is invalidated, given the lifecycle owner
 * and executed together with this one.
 */
package com.weldazo.devices.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.weldazo.devices.BR;
import com.weldazo.devices.R;
import com.weldazo.devices.binding.BindingAdapters;
import com.weldazo.devices.ui.care.editcarcare.CarCareEditViewModel;
import com.weldazo.devices.vo.CarCareDetails;
import com.weldazo.devices.vo.MappingConstants;

public class EditCarCareBindingImpl extends EditCarCareBinding  {

    /**
     * Tells mapBindings that slot 16 holds the devices_header_common_app_bar include, nested under
     * the root view in slot 0.
     */
    private static final ViewDataBinding.IncludedLayouts includes;
    /**
     * Places views that carry no binding tag into slots 17 to 22 by their id, so the constructor
     * can pass those recycler views and renewal-date texts to the parent.
     */
    private static final SparseIntArray viewIdMap;
    /**
     * Bit set of pending work: 1 means the header include changed, 4 means editViewModel was set,
     * and 8 means a full invalidation. Higher bits are only set on the local copy inside
     * executeBindings. Every access is guarded by synchronized (this).
     */
    private long dirtyFlags;
    private final RelativeLayout rootLayout;

    public EditCarCareBindingImpl(DataBindingComponent bindingComponent, View view) {
        // mapBindings walks the view tree into a 23-slot array, laid out as the static includes
        // and viewIdMap describe.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 23, includes, viewIdMap));
    }

    private EditCarCareBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The 1 passed to the parent is the count of observed local fields. Field 0 is the header
        // include at slot 16, which onFieldChange handles.
        super(bindingComponent, view, 1, (LinearLayout) bindings[14], (LinearLayout) bindings[4], (LinearLayout) bindings[9], (EditText) bindings[13], (EditText) bindings[3], (EditText) bindings[8], (DevicesHeaderCommonAppBarBinding) bindings[16], (ImageView) bindings[12], (ImageView) bindings[2], (ImageView) bindings[7], (RecyclerView) bindings[22], (RecyclerView) bindings[18], (RecyclerView) bindings[20], (TextView) bindings[11], (TextView) bindings[1], (TextView) bindings[6], (TextView) bindings[15], (TextView) bindings[5], (TextView) bindings[10], (TextView) bindings[21], (TextView) bindings[17], (TextView) bindings[19]);
        // The invalidateAll call at the end of the constructor replaces this value with 8.
        this.dirtyFlags = -1;
        // Clears the tag on each captured view, so the view no longer carries the layout's binding
        // marker.
        this.headerLayout.setTag(null);
        this.detailsLayout.setTag(null);
        this.buttonLayout.setTag(null);
        this.nameInput.setTag(null);
        this.numberInput.setTag(null);
        this.notesInput.setTag(null);
        // Registers the header include as a child binding, so its pending state is included in
        // this binding's own checks.
        setContainedBinding(this.emptyState);
        this.iconView.setTag(null);
        this.photoView.setTag(null);
        this.closeIcon.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.dateText.setTag(null);
        this.costText.setTag(null);
        this.odometerText.setTag(null);
        this.noteText.setTag(null);
        this.statusText.setTag(null);
        // Tags the root view with this binding so DataBindingUtil can find it later.
        setRootTag(view);
        // Queues the first full bind. Because bit 8 is set, the view-model block in
        // executeBindings runs even when no view model has been set yet.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if any local bit is set or if the header include still has pending
        // bindings of its own.
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.emptyState.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 on its own is enough: executeBindings tests dirtyFlags & 12, and 8 & 12 = 8,
            // so every row is rebound.
            this.dirtyFlags = 8;
        }
        this.emptyState.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        // Only local field 0, the header include, is observed; any other id returns false.
        return onDeviceHeaderChanged((DevicesHeaderCommonAppBarBinding) object, fieldId);
    }

    private boolean onDeviceHeaderChanged(DevicesHeaderCommonAppBarBinding DeviceHeader, int fieldId) {
        // Only a whole-object change (BR.all) of the header sets bit 1. Bit 1 lies outside mask
        // 12, so such a change re-executes only the header, not the document rows.
        if (fieldId == BR.all) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.emptyState.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts only carCareDetails and editViewModel. Any other id returns false so the caller
        // knows the variable does not belong to this layout.
        if (BR.carCareDetails == variableId) {
            setCarCareDetails((CarCareDetails) variable);
        } else if (BR.editViewModel != variableId) {
            return false;
        } else {
            setEditViewModel((CarCareEditViewModel) variable);
        }
        return true;
    }

    public void setCarCareDetails(CarCareDetails carCareDetails) {
        this.carCareDetails = carCareDetails;
    }

    @Override
    public void setEditViewModel(CarCareEditViewModel editViewModel) {
        this.editViewModel = editViewModel;
        synchronized (this) {
            // Bit 4 falls inside mask 12, so the next executeBindings recomputes all three rows
            // from the new view model.
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(BR.editViewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Takes and clears the pending bits under the lock. Changes that arrive while binding
            // is in progress set fresh bits and cause another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        CarCareEditViewModel editViewModel = this.editViewModel;
        String pucText = null;
        String registrationText = null;
        String insuranceText = null;
        String pucDate = null;
        String registrationDate = null;
        String insuranceDate = null;
        int pucTitle = 0;
        int registrationTitle = 0;
        int insuranceTitle = 0;
        int pucIcon = 0;
        int registrationIcon = 0;
        int insuranceIcon = 0;
        boolean pucLayoutVisible = false;
        boolean registrationLayoutVisible = false;
        boolean insuranceLayoutVisible = false;
        boolean pucInputVisible = false;
        boolean registrationInputVisible = false;
        boolean insuranceInputVisible = false;
        boolean pucDateMissing = false;
        boolean registrationDateMissing = false;
        boolean insuranceDateMissing = false;
        // Mask 12 is 4 | 8: the block runs only after a new view model or a full invalidation.
        // With a null view model every row keeps the defaults above: null texts, resource id 0,
        // and false for every visibility flag.
        if ((dirtyFlags & 12) != 0) {
            if (editViewModel != null) {
                // Each FileTypeValue constant is queried for the same six values: number, title,
                // date, icon, isVehicleDocument (layout visibility) and isRegistrationOrLicense
                // (input visibility).
                MappingConstants.FileTypeValue pollution = MappingConstants.FileTypeValue.POLLUTION_UPLOAD;
                pucText = editViewModel.getDocumentNumber(pollution);
                pucTitle = editViewModel.getDocumentTitle(pollution);
                pucDate = editViewModel.getDocumentDate(pollution);
                MappingConstants.FileTypeValue registration = MappingConstants.FileTypeValue.REGISTRATION_UPLOAD;
                registrationIcon = editViewModel.getDocumentIcon(registration);
                pucIcon = editViewModel.getDocumentIcon(pollution);
                registrationDate = editViewModel.getDocumentDate(registration);
                pucLayoutVisible = editViewModel.isVehicleDocument(pollution);
                registrationInputVisible = editViewModel.isRegistrationOrLicense(registration);
                MappingConstants.FileTypeValue insurance = MappingConstants.FileTypeValue.INSURANCE_UPLOAD;
                insuranceIcon = editViewModel.getDocumentIcon(insurance);
                insuranceText = editViewModel.getDocumentNumber(insurance);
                insuranceDate = editViewModel.getDocumentDate(insurance);
                insuranceTitle = editViewModel.getDocumentTitle(insurance);
                insuranceInputVisible = editViewModel.isRegistrationOrLicense(insurance);
                registrationText = editViewModel.getDocumentNumber(registration);
                registrationTitle = editViewModel.getDocumentTitle(registration);
                insuranceLayoutVisible = editViewModel.isVehicleDocument(insurance);
                registrationLayoutVisible = editViewModel.isVehicleDocument(registration);
                pucInputVisible = editViewModel.isRegistrationOrLicense(pollution);
            }
            // A null date counts as missing, and this includes the case of a null view model.
            pucDateMissing = pucDate == null;
            registrationDateMissing = registrationDate == null;
            insuranceDateMissing = insuranceDate == null;
            if ((dirtyFlags & 12) != 0) {
                dirtyFlags |= pucDateMissing ? 32 : 16;
            }
            if ((dirtyFlags & 12) != 0) {
                dirtyFlags |= registrationDateMissing ? 512 : 256;
            }
            if ((dirtyFlags & 12) != 0) {
                dirtyFlags |= insuranceDateMissing ? 128 : 64;
            }
        }
        String pucDateText = null;
        String insuranceDateText = null;
        String registrationDateText = null;
        // A missing expiry date falls back to the generic "expires on" label
        if ((dirtyFlags & 12) != 0) {
            // For example, a null insurance date gives odometerText the device_expires_on string,
            // while a non-null date is shown exactly as returned.
            pucDateText = pucDateMissing ? this.statusText.getResources().getString(R.string.device_expires_on) : pucDate;
            insuranceDateText = insuranceDateMissing ? this.odometerText.getResources().getString(R.string.device_expires_on) : insuranceDate;
            registrationDateText = registrationDateMissing ? this.noteText.getResources().getString(R.string.device_expires_on) : registrationDate;
        }
        if ((dirtyFlags & 12) != 0) {
            // Row-to-view mapping: insurance drives headerLayout, nameInput, iconView, titleText
            // and odometerText. Registration drives detailsLayout, numberInput, photoView,
            // dateText and noteText. Pollution drives buttonLayout, notesInput, closeIcon,
            // costText and statusText.
            BindingAdapters.setVisibleState(this.headerLayout, insuranceLayoutVisible);
            BindingAdapters.setVisibleState(this.detailsLayout, registrationLayoutVisible);
            BindingAdapters.setVisibleState(this.buttonLayout, pucLayoutVisible);
            BindingAdapters.setVisibleState(this.nameInput, insuranceInputVisible);
            TextViewBindingAdapter.setText(this.nameInput, insuranceText);
            BindingAdapters.setVisibleState(this.numberInput, registrationInputVisible);
            TextViewBindingAdapter.setText(this.numberInput, registrationText);
            BindingAdapters.setVisibleState(this.notesInput, pucInputVisible);
            TextViewBindingAdapter.setText(this.notesInput, pucText);
            BindingAdapters.setImageRes(this.iconView, insuranceIcon);
            BindingAdapters.setImageRes(this.photoView, registrationIcon);
            BindingAdapters.setImageRes(this.closeIcon, pucIcon);
            BindingAdapters.setTextRes(this.titleText, insuranceTitle);
            BindingAdapters.setTextRes(this.dateText, registrationTitle);
            BindingAdapters.setTextRes(this.costText, pucTitle);
            TextViewBindingAdapter.setText(this.odometerText, insuranceDateText);
            TextViewBindingAdapter.setText(this.noteText, registrationDateText);
            TextViewBindingAdapter.setText(this.statusText, pucDateText);
        }
        // Runs on every pass, even when mask 12 was clear, so a whole-object change of the header
        // (bit 1) is still applied.
        executeBindingsOn(this.emptyState);
    }

    static {
        // Sizes the include table to the same 23 slots that mapBindings uses.
        includes = new ViewDataBinding.IncludedLayouts(23);
        includes.setIncludes(0, new String[]{"devices_header_common_app_bar"}, new int[]{16}, new int[]{R.layout.devices_header_common_app_bar});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.text_view_renewal_date1, 17);
        viewIdMap.put(R.id.recycler_view_images1, 18);
        viewIdMap.put(R.id.text_view_renewal_date_2, 19);
        viewIdMap.put(R.id.recycler_view_images_2, 20);
        viewIdMap.put(R.id.text_view_renewal_date, 21);
        viewIdMap.put(R.id.recycler_view_images, 22);
    }
}
