/*
 * Shows a vehicle's document details from a CarCareDetails value: the registration number, the
 * renewal dates and the expiry status texts for registration, PUC and insurance. It also holds a
 * nested toolbar binding included from a shared app bar layout. setCarCareDetails stores the value
 * and sets a dirty bit. executeBindings then copies and clears the bits and reads every field
 * once. It turns the three expired checks into extra local bits, formats only the date that each
 * chosen status text needs, and sets text and visibility on twelve views. Invalidation, pending
 * checks and the lifecycle owner are passed down to the toolbar, and the toolbar is rebound at the
 * end of every pass.
 */
package com.weldazo.devices.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.weldazo.devices.BindingVariables;

public class DeviceCarDocsFragmentBindingImpl extends com.weldazo.devices.databinding.DeviceCarDocsFragmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 33 slots hold the root at 0, the twelve bound views at 1 to 12, the included toolbar
        // at 13 and nineteen id-only views at 14 to 32.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(33);
        // The include sits inside the root at index 0. Slot 13 receives the child binding inflated
        // from the shared app bar layout rather than a plain view.
        sIncludes.setIncludes(0, new String[] {"devices_header_common_app_bar"}, new int[] {13}, new int[] {com.weldazo.devices.LayoutIds.devices_header_common_app_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.weldazo.devices.ViewIds.scrollView2, 14);
        sViewsWithIds.put(com.weldazo.devices.ViewIds.device_car_docs_reg_detail_layout, 15);
        sViewsWithIds.put(com.weldazo.devices.ViewIds.imageView9, 16);
        sViewsWithIds.put(com.weldazo.devices.ViewIds.textView9, 17);
        sViewsWithIds.put(com.weldazo.devices.ViewIds.device_edit_registration_certificate, 18);
        sViewsWithIds.put(com.weldazo.devices.ViewIds.seperator, 19);
        sViewsWithIds.put(com.weldazo.devices.ViewIds.separator_registration_expiry, 20);
        sViewsWithIds.put(com.weldazo.devices.ViewIds.registrationDocsImage, 21);
        sViewsWithIds.put(com.weldazo.devices.ViewIds.device_car_docs_puc_cert_layout, 22);
        sViewsWithIds.put(com.weldazo.devices.ViewIds.text_view_puc_title, 23);
        sViewsWithIds.put(com.weldazo.devices.ViewIds.device_edit_puc_certificate, 24);
        sViewsWithIds.put(com.weldazo.devices.ViewIds.separator_puc_expiry, 25);
        sViewsWithIds.put(com.weldazo.devices.ViewIds.puc_certificate_recyclerView, 26);
        sViewsWithIds.put(com.weldazo.devices.ViewIds.device_car_docs_insurance_layout, 27);
        sViewsWithIds.put(com.weldazo.devices.ViewIds.textView10, 28);
        sViewsWithIds.put(com.weldazo.devices.ViewIds.device_edit_vehicle_insurance_certificate, 29);
        sViewsWithIds.put(com.weldazo.devices.ViewIds.device_car_docs_insurance_text_view, 30);
        sViewsWithIds.put(com.weldazo.devices.ViewIds.separator_insurance_expiry, 31);
        sViewsWithIds.put(com.weldazo.devices.ViewIds.insurance_document_recyclerView, 32);
    }
    /**
     * Bit 0x1 is a toolbar header change, 0x2 a new CarCareDetails and 0x4 a full rebind.
     * executeBindings adds bits 0x8 to 0x100 only to its local copy, never to this field.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public DeviceCarDocsFragmentBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private DeviceCarDocsFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; field 0 is the included toolbar binding,
        // handled in onFieldChange.
        super(bindingComponent, root, 1
            , (com.weldazo.devices.databinding.AppBarToolbarBinding) bindings[13]
            , (android.widget.TextView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (android.widget.TextView) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[32]
            , (androidx.recyclerview.widget.RecyclerView) bindings[26]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (android.widget.ScrollView) bindings[14]
            , (android.view.View) bindings[31]
            , (android.view.View) bindings[25]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[19]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[3]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.valueText.setTag(null);
        this.iconFourth.setTag(null);
        this.iconFifth.setTag(null);
        this.labelThird.setTag(null);
        this.labelFourth.setTag(null);
        this.labelFifth.setTag(null);
        this.labelSixth.setTag(null);
        this.labelSeventh.setTag(null);
        this.labelNinth.setTag(null);
        this.labelTenth.setTag(null);
        // This makes the toolbar binding a child of this one, so its rebind requests go through
        // this binding and run inside executeBindingsOn below.
        setContainedBinding(this.includedToolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 replaces other bits, but 0x4 alone passes every 0x6 test, so every
                // view is redone.
                mDirtyFlags = 0x4L;
        }
        // The toolbar keeps its own dirty flags, so it has to be invalidated separately.
        includedToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar counts as pending for the whole screen.
        if (includedToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the carCareDetails id is accepted; any other id returns false. A value of another
        // type makes the cast throw ClassCastException.
        if (BindingVariables.carCareDetails == variableId) {
            setCarCareDetails((com.weldazo.devices.vo.CarCareDetails) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCarCareDetails(@Nullable com.weldazo.devices.vo.CarCareDetails CarCareDetails) {
        this.carCareDetails = CarCareDetails;
        synchronized(this) {
            // OR-ing keeps a queued header or full-rebind bit intact.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingVariables.carCareDetails);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the same owner on keeps both bindings tied to one lifecycle.
        includedToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHeader((com.weldazo.devices.databinding.AppBarToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeader(com.weldazo.devices.databinding.AppBarToolbarBinding Header, int fieldId) {
        // Only the header property counts, and returning true asks the base class for a rebind.
        // Bit 0x1 alone fails every 0x6 test, so this layout's views keep their values and only
        // the toolbar is refreshed.
        if (fieldId == BindingVariables.header) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The copy and clear happen in one locked step, so a setter that runs during this pass
            // schedules a new pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.weldazo.devices.vo.CarCareDetails carCareDetails = this.carCareDetails;
        boolean carCareDetailsToShowExpiredLabelRegistration = false;
        boolean carCareDetailsToShowExpiredLabelInsurance = false;
        boolean carCareDetailsToShowExpiredLabelPUC = false;
        boolean carCareDetailsToShowExpiringSoonLabelInsurance = false;
        boolean carCareDetailsToShowExpiringSoonLabelPUC = false;
        boolean carCareDetailsToShowExpiringSoonLabelRegistration = false;
        java.lang.String carCareDetailsRegistrationNumber = null;
        java.lang.String insuranceRenewalDateValue = null;
        java.lang.String pucRenewalDateValue = null;
        java.lang.String registrationRenewalDateValue = null;
        boolean hasRegistrationNumber = false;
        boolean hasInsuranceRenewalDate = false;
        boolean hasPucRenewalDate = false;
        boolean hasRegistrationRenewalDate = false;

        // This block runs for a new value (0x2) or a full rebind (0x4); a header-only change (0x1)
        // skips it.
        if ((dirtyFlags & 0x6L) != 0) {
                java.lang.String carCareDetailsInsuranceRenewalDate = null;
                java.lang.String carCareDetailsPollutionRenewalDate = null;
                java.lang.String carCareDetailsRegistrationRenewalDate = null;

                // With a null CarCareDetails every flag stays false and every string stays null.
                if (carCareDetails != null) {
                    // read carCareDetails.insuranceRenewalDate
                    carCareDetailsInsuranceRenewalDate = carCareDetails.getInsuranceRenewalDate();
                    // read carCareDetails.toShowExpiredLabelRegistration()
                    carCareDetailsToShowExpiredLabelRegistration = carCareDetails.toShowExpiredLabelRegistration();
                    // read carCareDetails.toShowExpiredLabelInsurance()
                    carCareDetailsToShowExpiredLabelInsurance = carCareDetails.toShowExpiredLabelInsurance();
                    // read carCareDetails.toShowExpiringSoonLabelPUC()
                    carCareDetailsToShowExpiringSoonLabelPUC = carCareDetails.toShowExpiringSoonLabelPUC();
                    // read carCareDetails.toShowExpiringSoonLabelRegistration()
                    carCareDetailsToShowExpiringSoonLabelRegistration = carCareDetails.toShowExpiringSoonLabelRegistration();
                    // read carCareDetails.toShowExpiredLabelPUC()
                    carCareDetailsToShowExpiredLabelPUC = carCareDetails.toShowExpiredLabelPUC();
                    // read carCareDetails.pollutionRenewalDate
                    carCareDetailsPollutionRenewalDate = carCareDetails.getPollutionRenewalDate();
                    // read carCareDetails.registrationNumber
                    carCareDetailsRegistrationNumber = carCareDetails.registrationNumber;
                    // read carCareDetails.toShowExpiringSoonLabelInsurance()
                    carCareDetailsToShowExpiringSoonLabelInsurance = carCareDetails.toShowExpiringSoonLabelInsurance();
                    // read carCareDetails.registrationRenewalDate
                    carCareDetailsRegistrationRenewalDate = carCareDetails.getRegistrationRenewalDate();
                }
            // Each expired check sets one of a pair of local bits, so that only the matching text
            // is built below. For registration, expired sets 0x40 and otherwise 0x20.
            if((dirtyFlags & 0x6L) != 0) {
                if(carCareDetailsToShowExpiredLabelRegistration) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                // Insurance uses 0x10 for expired and 0x8 otherwise.
                if(carCareDetailsToShowExpiredLabelInsurance) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                // PUC uses 0x100 for expired and 0x80 otherwise.
                if(carCareDetailsToShowExpiredLabelPUC) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }

                // Concatenating a null date gives the four-letter text "null", not null. In that
                // case the matching has flag below is false.
                insuranceRenewalDateValue = "" + carCareDetailsInsuranceRenewalDate;
                pucRenewalDateValue = "" + carCareDetailsPollutionRenewalDate;
                registrationRenewalDateValue = "" + carCareDetailsRegistrationRenewalDate;

                // TextUtils.isEmpty treats null and the empty string the same way, so a missing
                // value and an empty value both give false.
                hasInsuranceRenewalDate = !android.text.TextUtils.isEmpty(carCareDetailsInsuranceRenewalDate);
                hasPucRenewalDate = !android.text.TextUtils.isEmpty(carCareDetailsPollutionRenewalDate);
                hasRegistrationNumber = !android.text.TextUtils.isEmpty(carCareDetailsRegistrationNumber);
                hasRegistrationRenewalDate = !android.text.TextUtils.isEmpty(carCareDetailsRegistrationRenewalDate);
        }

        java.lang.String insuranceExpiredText = null;
        java.lang.String insuranceExpiringSoonText = null;
        // The mask 0x18 covers both insurance bits, so the date is formatted once whichever branch
        // was chosen. A null CarCareDetails formats 0L. For example, if
        // toShowExpiredLabelInsurance() is true, 0x10 is set and only insuranceExpiredText is
        // built, as "Expired on " plus the formatted insuranceDate.
        if ((dirtyFlags & 0x18L) != 0) {

                // read com.weldazo.devices.util.DeviceFormatUtils.formatShortDate(carCareDetails.insuranceDate)
                java.lang.String insuranceDateFormatted = com.weldazo.devices.util.DeviceFormatUtils.formatShortDate((carCareDetails) != null ? carCareDetails.insuranceDate : 0L);

            if ((dirtyFlags & 0x10L) != 0) {
                insuranceExpiredText = "Expired on " + insuranceDateFormatted;
            }
            if ((dirtyFlags & 0x8L) != 0) {
                insuranceExpiringSoonText = "Expiring soon on " + insuranceDateFormatted;
            }
        }

        java.lang.String pucExpiredText = null;
        java.lang.String pucExpiringSoonText = null;
        // PUC follows the same scheme with bits 0x80 and 0x100, and it formats the pollution
        // field.
        if ((dirtyFlags & 0x180L) != 0) {

                // read com.weldazo.devices.util.DeviceFormatUtils.formatShortDate(carCareDetails.pollution)
                java.lang.String pollutionDateFormatted = com.weldazo.devices.util.DeviceFormatUtils.formatShortDate((carCareDetails) != null ? carCareDetails.pollution : 0L);

            if ((dirtyFlags & 0x80L) != 0) {
                pucExpiringSoonText = "Expiring soon on " + pollutionDateFormatted;
            }
            if ((dirtyFlags & 0x100L) != 0) {
                pucExpiredText = "Expired on " + pollutionDateFormatted;
            }
        }

        java.lang.String registrationExpiredText = null;
        java.lang.String registrationExpiringSoonText = null;
        // Registration follows the same scheme with bits 0x20 and 0x40, and it formats
        // registrationDate.
        if ((dirtyFlags & 0x60L) != 0) {

                // read com.weldazo.devices.util.DeviceFormatUtils.formatShortDate(carCareDetails.registrationDate)
                java.lang.String registrationDateFormatted = com.weldazo.devices.util.DeviceFormatUtils.formatShortDate((carCareDetails) != null ? carCareDetails.registrationDate : 0L);

            if ((dirtyFlags & 0x40L) != 0) {
                registrationExpiredText = "Expired on " + registrationDateFormatted;
            }
            if ((dirtyFlags & 0x20L) != 0) {
                registrationExpiringSoonText = "Expiring soon on " + registrationDateFormatted;
            }
        }

        java.lang.String insuranceStatusText = null;
        java.lang.String registrationStatusText = null;
        java.lang.String pucStatusText = null;
        // Each status takes the text built for the branch chosen above, so the other text of the
        // pair, still null, is never used.
        if ((dirtyFlags & 0x6L) != 0) {
                insuranceStatusText = carCareDetailsToShowExpiredLabelInsurance ? insuranceExpiredText : insuranceExpiringSoonText;
                registrationStatusText = carCareDetailsToShowExpiredLabelRegistration ? registrationExpiredText : registrationExpiringSoonText;
                pucStatusText = carCareDetailsToShowExpiredLabelPUC ? pucExpiredText : pucExpiringSoonText;
        }

        // Each status label takes its visibility from the expiring-soon flag but its text from the
        // expired flag. When both insurance checks are true, labelThird gets visible state true
        // and the text "Expired on " plus the date.
        if ((dirtyFlags & 0x6L) != 0) {
            // titleText carries the PUC status and subtitleText the PUC renewal date.
            com.weldazo.devices.binding.BindingAdapters.setVisibleState(this.titleText, carCareDetailsToShowExpiringSoonLabelPUC);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, pucStatusText);
            com.weldazo.devices.binding.BindingAdapters.setVisibleState(this.subtitleText, hasPucRenewalDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, pucRenewalDateValue);
            // valueText shows the registration number, and its visibility depends on whether that
            // number is non-empty.
            com.weldazo.devices.binding.BindingAdapters.setVisibleState(this.valueText, hasRegistrationNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueText, carCareDetailsRegistrationNumber);
            // The insurance renewal flag drives iconFourth, labelSixth and labelNinth. The PUC
            // flag drives subtitleText, iconFifth and labelSeventh. The registration flag drives
            // labelFourth and labelTenth.
            com.weldazo.devices.binding.BindingAdapters.setVisibleState(this.iconFourth, hasInsuranceRenewalDate);
            com.weldazo.devices.binding.BindingAdapters.setVisibleState(this.iconFifth, hasPucRenewalDate);
            com.weldazo.devices.binding.BindingAdapters.setVisibleState(this.labelThird, carCareDetailsToShowExpiringSoonLabelInsurance);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelThird, insuranceStatusText);
            com.weldazo.devices.binding.BindingAdapters.setVisibleState(this.labelFourth, hasRegistrationRenewalDate);
            com.weldazo.devices.binding.BindingAdapters.setVisibleState(this.labelFifth, carCareDetailsToShowExpiringSoonLabelRegistration);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelFifth, registrationStatusText);
            com.weldazo.devices.binding.BindingAdapters.setVisibleState(this.labelSixth, hasInsuranceRenewalDate);
            com.weldazo.devices.binding.BindingAdapters.setVisibleState(this.labelSeventh, hasPucRenewalDate);
            com.weldazo.devices.binding.BindingAdapters.setVisibleState(this.labelNinth, hasInsuranceRenewalDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelNinth, insuranceRenewalDateValue);
            com.weldazo.devices.binding.BindingAdapters.setVisibleState(this.labelTenth, hasRegistrationRenewalDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelTenth, registrationRenewalDateValue);
        }
        // This runs on every pass, including header-only changes, after this layout's own views
        // are set.
        ViewDataBinding.executeBindingsOn(this.includedToolbar);
    }
}
