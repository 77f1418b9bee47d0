/*
 * Fills a car-care details screen from a CarCareDetails value and an included common app-bar
 * header. The constructor pulls 38 views from one layout walk into the base class, registers the
 * header as a contained binding, and marks everything dirty. Setters OR bits into pendingFlags
 * under the object lock and request a rebind. executeBindings then takes the flags, reads the
 * current details once, formats them, and pushes text, an image URL and a start icon into the
 * views before rebinding the header. Bit 1 means the header changed, bit 2 the details, and bit 4
 * a full invalidate.
 */
package com.weldazo.devices.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.weldazo.devices.BindingVariables;
import com.weldazo.devices.DrawableResources;
import com.weldazo.devices.LayoutIds;
import com.weldazo.devices.ViewIds;
import com.weldazo.devices.binding.BindingAdapters;
import com.weldazo.devices.util.DeviceFormatUtils;
import com.weldazo.devices.vo.CarCareDetails;

public class CarCareDetailsBindingImpl extends CarCareDetailsBinding3  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout rootLayout;
    /**
     * Starts at -1 so every bit reads dirty until the first executeBindings; invalidateAll in the
     * constructor then narrows it to 4.
     */
    private long pendingFlags = -1L;

    static {
        // Slot 0, the root, includes the common app-bar layout, and that include's binding lands
        // in bindings[10].
        sIncludes = new ViewDataBinding.IncludedLayouts(30);
        sIncludes.setIncludes(0, new String[] {"devices_header_common_app_bar"}, new int[] {10}, new int[] {LayoutIds.devices_header_common_app_bar});
        sViewsWithIds = new SparseIntArray();
        // Views with ids are mapped to slots 11 to 37 so the private constructor can pass them to
        // the base class by index; slots 1 to 9 are not listed here.
        sViewsWithIds.put(ViewIds.view10, 11);
        sViewsWithIds.put(ViewIds.view9, 12);
        sViewsWithIds.put(ViewIds.view8, 13);
        sViewsWithIds.put(ViewIds.view7, 14);
        sViewsWithIds.put(ViewIds.image_view_car_name, 15);
        sViewsWithIds.put(ViewIds.text_view_car_name, 16);
        sViewsWithIds.put(ViewIds.view6, 17);
        sViewsWithIds.put(ViewIds.image_view_car_manufacturer, 18);
        sViewsWithIds.put(ViewIds.text_view_car_manufacturer_title, 19);
        sViewsWithIds.put(ViewIds.image_view_car_color, 20);
        sViewsWithIds.put(ViewIds.text_view_car_color_title, 21);
        sViewsWithIds.put(ViewIds.image_view_car_model, 22);
        sViewsWithIds.put(ViewIds.image_view_year_of_make, 23);
        sViewsWithIds.put(ViewIds.text_view_year_of_make, 24);
        sViewsWithIds.put(ViewIds.image_view_tyre_size, 25);
        sViewsWithIds.put(ViewIds.text_view_tyre_size_title, 26);
        sViewsWithIds.put(ViewIds.image_view_odometer, 27);
        sViewsWithIds.put(ViewIds.text_view_odometer_title, 28);
        sViewsWithIds.put(ViewIds.view11, 29);
        sViewsWithIds.put(com.weldazo.devices.R.id.car_image, 30);
        sViewsWithIds.put(com.weldazo.devices.R.id.default_car_image, 31);
        sViewsWithIds.put(com.weldazo.devices.R.id.car_only_image, 32);
        sViewsWithIds.put(com.weldazo.devices.R.id.car_only_row, 33);
        sViewsWithIds.put(com.weldazo.devices.R.id.car_only_group, 34);
        sViewsWithIds.put(com.weldazo.devices.R.id.car_only_panel, 35);
        sViewsWithIds.put(com.weldazo.devices.R.id.car_only_layout, 36);
        sViewsWithIds.put(com.weldazo.devices.R.id.vehicle_type_icon, 37);
    }

    public CarCareDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the layout once and fills a 38-entry array, which the private
        // constructor then reads by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }
    private CarCareDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 1, matching the single local field id that onFieldChange handles; the
        // argument order follows the base constructor's parameter list, not slot order.
        super(bindingComponent, root, 1
            , (TextView) bindings[9]
            , (DevicesHeaderCommonAppBarBinding) bindings[10]
            , (TextView) bindings[8]
            , (ImageView) bindings[20]
            , (ImageView) bindings[18]
            , (ImageView) bindings[2]
            , (ImageView) bindings[22]
            , (ImageView) bindings[15]
            , (ImageView) bindings[27]
            , (ImageView) bindings[25]
            , (ImageView) bindings[23]
            , (TextView) bindings[21]
            , (TextView) bindings[5]
            , (TextView) bindings[19]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[16]
            , (TextView) bindings[1]
            , (TextView) bindings[28]
            , (TextView) bindings[26]
            , (TextView) bindings[7]
            , (TextView) bindings[6]
            , (TextView) bindings[24]
            , (View) bindings[11]
            , (View) bindings[29]
            , (View) bindings[17]
            , (View) bindings[14]
            , (View) bindings[13]
            , (View) bindings[12]
            , (ImageView) bindings[30]
            , (ImageView) bindings[31]
            , (View) bindings[32]
            , (View) bindings[33]
            , (View) bindings[34]
            , (View) bindings[35]
            , (View) bindings[36]
            , (ImageView) bindings[37]
        );
        // Clears the tag each bound view carried in the layout, now that mapBindings has already
        // located it.
        this.titleView.setTag(null);
        // Makes the header a child of this binding, so the header's rebind requests are passed up
        // to this binding.
        setContainedBinding(this.headerInclude);
        this.subtitleView.setTag(null);
        this.imageView3.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.colorText.setTag(null);
        this.manufacturerModelText.setTag(null);
        this.vehicleTypeText.setTag(null);
        this.textView10.setTag(null);
        this.tyreSizeText.setTag(null);
        this.makeYearText.setTag(null);
        // Stores this binding on the root view so it can be found from that view later.
        setRootTag(root);
        // Sets bit 4, so the first pass applies both the edit icon and the detail fields, even
        // while carCareDetails is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; 4 passes both masks in executeBindings (4 and 6), so
                // the icon block and the details block both run.
                pendingFlags = 4L;
        }
        // The header keeps its own flags, so it has to be invalidated separately.
        headerInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (pendingFlags != 0) {
                return true;
            }
        }
        // Pending work in the included header also counts, even when this binding's own flags are
        // clear.
        if (headerInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, so the caller knows this binding has no such variable.
        if (BindingVariables.carCareDetails == variableId) {
            setCarCareDetails((CarCareDetails) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCarCareDetails(@Nullable CarCareDetails CarCareDetails) {
        // Bit 2 makes the next pass redo the whole details block; the edit icon, which is tied to
        // bit 4, is left as it is.
        this.carCareDetails = CarCareDetails;
        synchronized(this) {
            pendingFlags |= 2L;
        }
        // Notifies observers of this binding, then schedules the rebind that applies the new
        // value.
        notifyPropertyChanged(BindingVariables.carCareDetails);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included header observes LiveData with the same lifecycle owner as this
        // binding.
        this.headerInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is handled, and its object is cast to the header binding type; any
        // other id returns false.
        switch (localFieldId) {
            case 0 :
                return onCarCareFieldChanged((DevicesHeaderCommonAppBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onCarCareFieldChanged(DevicesHeaderCommonAppBarBinding CarCare, int fieldId) {
        // Only a change reported as BindingVariables.all marks bit 1; a change to any other field
        // id returns false and marks nothing.
        if (fieldId == BindingVariables.all) {
            synchronized(this) {
                    pendingFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the lock, so a setter running during this pass
        // leaves its bit for the next pass rather than having it lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = pendingFlags;
            pendingFlags = 0;
        }
        // These locals keep null or 0 when carCareDetails is null, and the views are then bound
        // with those defaults.
        java.lang.String carCareDetailModelString = null;
        java.lang.String carCareDetailTitleString = null;
        java.lang.String carCareDetailManufacturerString = null;
        java.lang.String carCareDetailTyreSizeIntToString = null;
        java.lang.String carCareDetailColorString = null;
        java.lang.String carCareDetailCarCompanyImageUrlString = null;
        java.lang.String carCareDetailMakeYearIntToString = null;
        java.lang.String carCareDetailVehicleTypeString = null;
        // Read once into a local so the whole pass uses one object, even if setCarCareDetails runs
        // meanwhile.
        com.weldazo.devices.vo.CarCareDetails carCareDetails = this.carCareDetails;
        java.lang.String carCareDetailOdometerParseDecimalOdometer = null;
        int carCareDetailMakeYearInt = 0;
        int carCareDetailTyreSizeInt = 0;
        int HeaderIntCarCare = 0;
        java.lang.String carCareDetailManufacturerStringClassNextLineStringModelString = null;

        // Mask 6 is bit 2 or bit 4. A header-only change skips this block: dirtyFlags 1 gives 1 &
        // 6 = 0.
        if ((dirtyFlags & 6L) != 0) {
            // Without details, makeYear and tyreSize stay 0 and still go through
            // DeviceFormatUtils. Manufacturer and model are joined with a newline, and a null part
            // counts as empty: "M1" with a null model gives "M1\n", and both null give "\n".
            if (carCareDetails != null) {
                // read carCareDetails.model
                carCareDetailModelString = carCareDetails.model;
                // read carCareDetails.getColor()
                carCareDetailColorString = carCareDetails.getColor();
                // read carCareDetails.getName()
                carCareDetailTitleString = carCareDetails.getName();
                // read carCareDetails.makeYear
                carCareDetailMakeYearInt = carCareDetails.makeYear;
                // read carCareDetails.odometer
                carCareDetailOdometerParseDecimalOdometer = carCareDetails.odometer;
                // read carCareDetails.tyreSize
                carCareDetailTyreSizeInt = carCareDetails.tyreSize;
                // read carCareDetails.carCompanyImageUrl
                carCareDetailCarCompanyImageUrlString = carCareDetails.carCompanyImageUrl;
                // read carCareDetails.manufacturer
                carCareDetailManufacturerString = carCareDetails.manufacturer;
                // read carCareDetails.vehicleType
                carCareDetailVehicleTypeString = carCareDetails.vehicleType;
            }
            // read DeviceFormatUtils.intToString(carCareDetails.makeYear)
            carCareDetailMakeYearIntToString = DeviceFormatUtils.intToString(carCareDetailMakeYearInt);
            // read DeviceFormatUtils.parseDecimal(carCareDetails.odometer)
            carCareDetailOdometerParseDecimalOdometer = DeviceFormatUtils.parseDecimal(carCareDetailOdometerParseDecimalOdometer);
            // read DeviceFormatUtils.intToString(carCareDetails.tyreSize)
            carCareDetailTyreSizeIntToString = DeviceFormatUtils.intToString(carCareDetailTyreSizeInt);


            // read carCareDetails.manufacturer + "\n"
            carCareDetailManufacturerStringClassNextLineStringModelString = (carCareDetailManufacturerString != null ? carCareDetailManufacturerString : "") + "\n";


            // read carCareDetails.manufacturer + "\n" + carCareDetails.model
            carCareDetailManufacturerStringClassNextLineStringModelString = carCareDetailManufacturerStringClassNextLineStringModelString + (carCareDetailModelString != null ? carCareDetailModelString : "");
        }
        // Bit 4 is set only by invalidateAll, so the edit icon is resolved and applied on a full
        // invalidate and not on each details change.
        if ((dirtyFlags & 4L) != 0) {

                // read DrawableResources.ic_baseline_edit_24_px_car_care_tab
                HeaderIntCarCare = DrawableResources.ic_baseline_edit_24_px_car_care_tab;
        }
        if ((dirtyFlags & 4L) != 0) {

            // Passes the icon resource id to the app's adapter for titleView.
            BindingAdapters.setStartVectorRes(this.titleView, HeaderIntCarCare);
        }
        if ((dirtyFlags & 6L) != 0) {

            // subtitleView shows the odometer after parseDecimal, textView10 shows the name, and
            // imageView3 receives the company image URL.
            TextViewBindingAdapter.setText(this.subtitleView, carCareDetailOdometerParseDecimalOdometer);
            BindingAdapters.loadImageUrl(this.imageView3, carCareDetailCarCompanyImageUrlString);
            TextViewBindingAdapter.setText(this.colorText, carCareDetailColorString);
            TextViewBindingAdapter.setText(this.manufacturerModelText, carCareDetailManufacturerStringClassNextLineStringModelString);
            TextViewBindingAdapter.setText(this.vehicleTypeText, carCareDetailVehicleTypeString);
            TextViewBindingAdapter.setText(this.textView10, carCareDetailTitleString);
            TextViewBindingAdapter.setText(this.tyreSizeText, carCareDetailTyreSizeIntToString);
            TextViewBindingAdapter.setText(this.makeYearText, carCareDetailMakeYearIntToString);
        }
        // Runs on every pass whatever the flags are, so header changes flagged only by bit 1 are
        // applied here.
        executeBindingsOn(headerInclude);
    }

}
