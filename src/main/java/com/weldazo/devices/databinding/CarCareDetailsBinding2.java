/*
 * Fills a car details screen from a CarCareDetails object. Setting the details marks a dirty bit
 * and requests a rebind, and executeBindings then reads the object's fields into eight text views,
 * passing some of them through DeviceFormatUtils first. The root also includes an app bar layout,
 * whose binding is invalidated, given the lifecycle owner, checked for pending work and executed
 * together with this one. mDirtyFlags, guarded by synchronizing on the instance, is the state
 * shared by the setters, the field-change callbacks and the binding pass.
 */
package com.weldazo.devices.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

public class CarCareDetailsBinding2 extends com.weldazo.devices.databinding.CarCareDetailsBinding  {
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(37);
    private static final SparseIntArray sViewsWithIds;

    private long mDirtyFlags = -1L;
    private final RelativeLayout mboundView0;
    static {
        // The root at index 0 includes the app bar layout into slot 9, which the constructor
        // passes to the base class as the toolbar binding.
        sIncludes.setIncludes(0, new String[]{"devices_header_common_app_bar"},
                                                new int[]{9},
                                                new int[]{com.weldazo.devices.R.layout.devices_header_common_app_bar});
        // Slots 10 to 36 are looked up by id only, for direct access, and none of them receives a
        // bound value.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.weldazo.devices.R.id.car_care_car_name_layout, 10);
        sViewsWithIds.put(com.weldazo.devices.R.id.car_name_image, 11);
        sViewsWithIds.put(com.weldazo.devices.R.id.view122, 12);
        sViewsWithIds.put(com.weldazo.devices.R.id.car_and_manufacturer_icon, 13);
        sViewsWithIds.put(com.weldazo.devices.R.id.container_manufacturer, 14);
        sViewsWithIds.put(com.weldazo.devices.R.id.imageView2, 15);
        sViewsWithIds.put(com.weldazo.devices.R.id.view2, 16);
        sViewsWithIds.put(com.weldazo.devices.R.id.container_car_model_drop_down, 17);
        sViewsWithIds.put(com.weldazo.devices.R.id.view4, 18);
        sViewsWithIds.put(com.weldazo.devices.R.id.imageView4, 19);
        sViewsWithIds.put(com.weldazo.devices.R.id.linearLayout, 20);
        sViewsWithIds.put(com.weldazo.devices.R.id.car_type_layout, 21);
        sViewsWithIds.put(com.weldazo.devices.R.id.container_car_model, 22);
        sViewsWithIds.put(com.weldazo.devices.R.id.car_color_layout, 23);
        sViewsWithIds.put(com.weldazo.devices.R.id.container_car_color, 24);
        sViewsWithIds.put(com.weldazo.devices.R.id.view_06, 25);
        sViewsWithIds.put(com.weldazo.devices.R.id.imageView6, 26);
        sViewsWithIds.put(com.weldazo.devices.R.id.linearLayout2, 27);
        sViewsWithIds.put(com.weldazo.devices.R.id.container_year_of_make, 28);
        sViewsWithIds.put(com.weldazo.devices.R.id.image_view_drop_down_year_make, 29);
        sViewsWithIds.put(com.weldazo.devices.R.id.view_44, 30);
        sViewsWithIds.put(com.weldazo.devices.R.id.imageView7, 31);
        sViewsWithIds.put(com.weldazo.devices.R.id.linearLayout3, 32);
        sViewsWithIds.put(com.weldazo.devices.R.id.container_tyre_size, 33);
        sViewsWithIds.put(com.weldazo.devices.R.id.image_view_tyre_size, 34);
        sViewsWithIds.put(com.weldazo.devices.R.id.imageView8, 35);
        sViewsWithIds.put(com.weldazo.devices.R.id.view3, 36);
    }

    public CarCareDetailsBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Slot layout: 0 is the root, 1 to 8 are the views that receive text, 9 is the included
        // app bar, and 10 to 36 are the id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    private CarCareDetailsBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the count of local observable field ids, matching cases 0 to 2 in
        // onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[33]
            , (android.widget.RelativeLayout) bindings[28]
            , (com.weldazo.devices.databinding.AppBarToolbarBinding) bindings[9]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.EditText) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[25]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[36]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[30]
            , (android.widget.TextView) bindings[6]
            );
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.searchInput.setTag(null);
        this.statusText.setTag(null);
        this.valueText.setTag(null);
        // Registers the included app bar binding as a child, so it is rebound and checked for
        // pending work along with this one.
        setContainedBinding(this.toolbarBinding);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.noteInput.setTag(null);
        this.noteLabel.setTag(null);
        this.footnoteText.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x20, which executeBindings treats like a details change, so the first
        // pass fills every text view.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The binding is also pending when only the included app bar has unbound changes, even if
        // this binding's own flags are zero.
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x20 means everything. Together with 0x10 it forms the 0x30 mask used
                // throughout executeBindings.
                mDirtyFlags = 32L;
        }
        toolbarBinding.invalidateAll();
        // The child is invalidated before the rebind request, so both are dirty when the pass
        // runs.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids not matched below return false, telling the caller the variable does not belong to
        // this layout.
        boolean variableSet = true;
        if (com.weldazo.devices.BindingVariables.commonHandler == variableId) {
            setCallback((com.weldazo.devices.ui.common.Refreshable) variable);
        }
        else if (com.weldazo.devices.BindingVariables.carCareDetails == variableId) {
            setCarCareDetails((com.weldazo.devices.vo.CarCareDetails) variable);
        }
        else if (com.weldazo.devices.BindingVariables.editable == variableId) {
            setEditable((androidx.databinding.ObservableBoolean) variable);
        }
        else if (com.weldazo.devices.BindingVariables.showTyreSize == variableId) {
            setShowTyreSize((androidx.databinding.ObservableBoolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so that the included app bar uses the same lifecycle.
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Id 0 is an ObservableBoolean, id 1 the app bar binding and id 2 another
        // ObservableBoolean. Each maps to its own dirty bit: 0x1, 0x2 and 0x4.
        switch (localFieldId) {
            case 0 :
                return onChangeEnabledFlag((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeProgressBinding((com.weldazo.devices.databinding.AppBarToolbarBinding) object, fieldId);
            case 2 :
                return onChangeFlagBinding((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEnabledFlag(androidx.databinding.ObservableBoolean ObservableBoolean, int fieldId) {
        // Only a whole-object change (BindingVariables.all) sets the bit. Returning true lets the
        // base class schedule a rebind, while any other field id returns false and is ignored.
        if (fieldId == com.weldazo.devices.BindingVariables.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProgressBinding(com.weldazo.devices.databinding.AppBarToolbarBinding ProgressBinding, int fieldId) {
        if (fieldId == com.weldazo.devices.BindingVariables.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFlagBinding(androidx.databinding.ObservableBoolean ObservableBoolean, int fieldId) {
        if (fieldId == com.weldazo.devices.BindingVariables.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setCarCareDetails(@Nullable com.weldazo.devices.vo.CarCareDetails CarCareDetails) {
        this.carCareDetails = CarCareDetails;
        synchronized(this) {
            // Bit 0x10 is inside the 0x30 mask, so the next pass rereads every detail field.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(com.weldazo.devices.BindingVariables.carCareDetails);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, so a setter running during this pass
            // sets fresh bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults remain when carCareDetails is null: 0 for the year and tyre size, null
        // for the strings.
        int carDetailsMakeYear = 0;
        java.lang.String textCarDetailsOdometer = null;
        boolean carDetailsMakeYearInt = false;
        java.lang.String intToStringCarDetailsMakeYear = null;
        java.lang.String carDetailsModel = null;
        java.lang.String carDetailsColor = null;
        java.lang.String carDetailsName = null;
        java.lang.String intToStringCarDetailsTyreSize = null;
        java.lang.String textCarDetailsMakeYear = null;
        com.weldazo.devices.vo.CarCareDetails carCareDetails = this.carCareDetails;
        java.lang.String carDetailsManufacturer = null;
        int carDetailsTyreSize = 0;
        java.lang.String carDetailsVehicleType = null;
        java.lang.String carDetailsOdometer = null;

        // Runs only after a details change or invalidateAll. With null details the defaults stay,
        // so formatting receives a null odometer and a tyre size of 0.
        if ((dirtyFlags & 0x30L) != 0) {
                    if (carCareDetails != null) {
                        // read carCareDetails.model
                        carDetailsModel = carCareDetails.model;
                        // read carCareDetails.color
                        carDetailsColor = carCareDetails.getColor();
                        // read carCareDetails.name
                        carDetailsName = carCareDetails.getName();
                        // read carCareDetails.makeYear
                        carDetailsMakeYear = carCareDetails.makeYear;
                        // read carCareDetails.odometer
                        carDetailsOdometer = carCareDetails.odometer;
                        // read carCareDetails.tyreSize
                        carDetailsTyreSize = carCareDetails.tyreSize;
                        // read carCareDetails.manufacturer
                        carDetailsManufacturer = carCareDetails.manufacturer;
                        // read carCareDetails.vehicleType
                        carDetailsVehicleType = carCareDetails.vehicleType;
                    }


                    // read carCareDetails.makeYear != 0
                    carDetailsMakeYearInt = carDetailsMakeYear != 0;
                    // read com.weldazo.devices.util.DeviceFormatUtils.parseDecimal(carCareDetails.odometer)
                    textCarDetailsOdometer = com.weldazo.devices.util.DeviceFormatUtils.parseDecimal(carDetailsOdometer);
                    // read com.weldazo.devices.util.DeviceFormatUtils.intToString(carCareDetails.tyreSize)
                    intToStringCarDetailsTyreSize = com.weldazo.devices.util.DeviceFormatUtils.intToString(carDetailsTyreSize);
                // Picks a branch bit for the year: 0x80 when it is nonzero, 0x40 when it is 0.
                // These bits exist only in this pass's local copy of the flags.
                if((dirtyFlags & 0x30L) != 0) {
                    if(carDetailsMakeYearInt) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
        }

        // The year is formatted only when it is nonzero. For makeYear 0 the 0x40 branch skips
        // intToString, and the footer text becomes an empty string.
        if ((dirtyFlags & 0x80L) != 0) {
                intToStringCarDetailsMakeYear = com.weldazo.devices.util.DeviceFormatUtils.intToString(carDetailsMakeYear);
        }

        if ((dirtyFlags & 0x30L) != 0) {
            // an unset make year (0) is shown as an empty field
            textCarDetailsMakeYear = carDetailsMakeYearInt ? intToStringCarDetailsMakeYear : "";
        }
        // All eight text views are written together, so a details change replaces every value at
        // once. Null strings from null details are passed to the adapter as they are.
        if ((dirtyFlags & 0x30L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueText, carDetailsColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, carDetailsManufacturer);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, carDetailsModel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.searchInput, carDetailsName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, carDetailsVehicleType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.noteInput, textCarDetailsOdometer);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.noteLabel, intToStringCarDetailsTyreSize);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.footnoteText, textCarDetailsMakeYear);
        }
        // Runs the included app bar's pending bindings within this pass.
        executeBindingsOn(toolbarBinding);
    }

    /**
     * Stores the flag only. No dirty bit is set, no rebind is requested, and executeBindings does
     * not read this field.
     */
    public void setShowTyreSize(@Nullable ObservableBoolean ObservableBoolean) {
        this.visibleFlag = ObservableBoolean;
    }

    /**
     * Stores the flag only, with no dirty bit or rebind request.
     */
    public void setEditable(@Nullable ObservableBoolean ObservableBoolean) {
        this.enabledFlag = ObservableBoolean;
    }


    /**
     * Stores the handler only, without marking anything dirty or requesting a rebind.
     */
    public void setCallback(@Nullable com.weldazo.devices.ui.common.Refreshable Callback) {
        this.commonHandler = Callback;
    }
}
