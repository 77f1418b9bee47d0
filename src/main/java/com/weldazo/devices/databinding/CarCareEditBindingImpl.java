/*
 * Binds a car-care edit layout to a CarCareEditViewModel. The constructor resolves 20 view slots,
 * two of which hold included header and footer bindings. setViewModel records a dirty bit and
 * requests a rebind. executeBindings then takes and clears the bits under the object lock, reads
 * document values for the DRIVING_LICENSE_UPLOAD and AADHAAR_UPLOAD keys from the view model,
 * writes them into the input, hint, error and helper texts, and toggles the footer container. The
 * included bindings share the lifecycle owner with this one, and are invalidated, checked for
 * pending work and executed along with it.
 */
package com.weldazo.devices.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.weldazo.devices.BindingVariables;
import com.weldazo.devices.DeviceResourceIds;
import com.weldazo.devices.LayoutIds;
import com.weldazo.devices.ViewIds;
import com.weldazo.devices.binding.BindingAdapters;
import com.weldazo.devices.ui.care.editcarcare.CarCareEditViewModel;
import com.weldazo.devices.vo.MappingConstants;

public class CarCareEditBindingImpl extends CarCareEditBinding {

    /**
     * Filled in the static block: root slot 0 contains two included layouts, whose bindings land
     * in slots 6 and 7.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    /**
     * Maps view IDs of views that carry no binding expression to slots 8 to 19, so mapBindings can
     * find those views by ID.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private final RelativeLayout rootLayout;
    /**
     * Bit set of pending work: 1 means the header binding changed, 2 the footer binding changed, 4
     * a new viewModel and 8 a full invalidation. It is read and cleared only while holding the
     * lock on this object.
     */
    private long mDirtyFlags;

    public CarCareEditBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 20-entry array indexed by slot number, and the private constructor
        // casts each slot to its view type.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, includes, sViewsWithIds));
    }

    private CarCareEditBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // The 2 is the number of observable local fields this binding tracks; onFieldChange
        // handles ids 0 and 1.
        super(bindingComponent, root, 2
                , (LinearLayout) bindings[/*footerContainer*/16], (LinearLayout) bindings[/*documentsContainer*/3]
                , (TextView) bindings[/*deviceDriverAddMoreContact*/10], (RecyclerView) bindings[/*driverRecycler*/9], (EditText) bindings[/*inputField*/2]
                , (ConfirmDialogBinding) bindings[/*carCareModel*/7], (AppBarToolbarBinding) bindings[/*headerBinding*/6]
                , (ImageView) bindings[/*imageView16*/17], (ImageView) bindings[/*imageViewCar*/11], (LinearLayout) bindings[/*licenseExpiryContainer*/13]
                , (RecyclerView) bindings[/*recyclerAdditionalViewImages*/19], (RecyclerView) bindings[/*recyclerViewImages*/14]
                , (TextView) bindings[/*textView12*/18], (TextView) bindings[/*textView15*/8], (TextView) bindings[/*textViewAddMoreFiles*/15]
                , (TextView) bindings[/*textViewErrorText*/5], (TextView) bindings[/*textViewHintText*/1], (TextView) bindings[/*textViewHelperText*/4]
                , (TextView) bindings[/*textViewRenewalDate*/12]
        );
        // invalidateAll at the end of the constructor overwrites this with 8, so the first pass
        // runs as a full invalidation.
        this.mDirtyFlags = -1;

        // Clears the tags that mapBindings used to locate these views, leaving each tag free for
        // other use.
        this.footerContainer.setTag(null);
        this.inputField.setTag(null);
        // Makes this binding the parent of each included binding, so their rebind requests go
        // through this one.
        this.setContainedBinding(this.carCareModel);
        this.setContainedBinding(this.headerBinding);
        this.rootLayout = (RelativeLayout) bindings[/*rootLayout*/0];
        this.rootLayout.setTag(null);
        this.hintText.setTag(null);
        this.errorText.setTag(null);
        this.helperText.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    /**
     * Reached from onFieldChange for local field 1. Only a whole-object change (_all) marks bit 2;
     * any other property id returns false and schedules nothing.
     */
    private boolean onFooterChanged(ConfirmDialogBinding CarCareModel, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
                return true;
            }
        }
        return false;
    }

    /**
     * Works like onFooterChanged, but for local field 0, and marks bit 1.
     */
    private boolean onAppBarChanged(AppBarToolbarBinding HeaderBinding, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable CarCareEditViewModel Resource) {
        this.viewModel = Resource;
        synchronized (this) {
            // Bit 4 falls inside the mask 12 that executeBindings tests, so the next pass rewrites
            // every text and the footer visibility.
            this.mDirtyFlags |= 4L;
        }
        this.notifyPropertyChanged(BindingVariables.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and then zeroing under the lock means a setter that runs during this pass
            // sets fresh bits for the next pass instead of losing them.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        CarCareEditViewModel ViewModel = this.viewModel;
        String Model = null;
        String BoolGet1 = null;
        int BoolGetModel = 0;
        String Title = null;
        int Title2 = 0;
        boolean Visible6 = false;
        boolean DateMadefor = false;
        // 12 is bit 4 (viewModel set) or bit 8 (invalidateAll). For example, after setViewModel
        // the flags are 4, and 4 & 12 = 4, so this block runs.
        if ((dirtyFlags & 12) != 0) {
            // With a null view model every value keeps its default (null strings, 0 ids, false
            // visibility), and DateMadefor becomes true.
            if ((ViewModel) != null) {

                // The one DRIVING_LICENSE_UPLOAD key supplies the number, the date, the error text
                // id and the footer visibility; only the hint title comes from AADHAAR_UPLOAD.
                MappingConstants.FileTypeValue Title3 = MappingConstants.FileTypeValue.DRIVING_LICENSE_UPLOAD;
                Title = ViewModel.getDocumentNumber(Title3);
                Title2 = ViewModel.getDocumentTitle(MappingConstants.FileTypeValue.AADHAAR_UPLOAD);
                BoolGet1 = ViewModel.getDocumentDate(Title3);
                BoolGetModel = ViewModel.getDocumentTitle(Title3);
                Visible6 = ViewModel.isVehicleDocument(Title3);
            }
            DateMadefor = (BoolGet1) == null;
            if ((dirtyFlags & 12) != 0) {

                if (DateMadefor) {
                    // Bits 16 and 32 only record the chosen branch in the local copy; mDirtyFlags
                    // was already cleared and is not updated.
                    dirtyFlags |= 32L;
                } else {
                    dirtyFlags |= 16L;
                }
            }
        }
        if ((dirtyFlags & 12) != 0) {
            // Without a stored date, fall back to the default expiry text.
            if (DateMadefor) {
                // The fallback string is resolved through the resources of helperText, the same
                // view it is written to.
                Model = this.helperText.getResources().getString(DeviceResourceIds.device_expires_on);
            } else {
                Model = BoolGet1;
            }
        }
        if ((dirtyFlags & 12) != 0) {
            BindingAdapters.setVisibleState(this.footerContainer, Visible6);
            TextViewBindingAdapter.setText(this.inputField, Title);
            // hintText and errorText receive string resource ids rather than strings, so
            // TextView.setText(int) looks up the text itself.
            this.hintText.setText(Title2);
            this.errorText.setText(BoolGetModel);
            TextViewBindingAdapter.setText(this.helperText, Model);
        }
        // The included bindings run on every pass, after this binding's own views, whatever the
        // dirty bits say.
        ViewDataBinding.executeBindingsOn(this.headerBinding);
        ViewDataBinding.executeBindingsOn(this.carCareModel);
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks this binding's own bits first, then the header, then the footer; the first true
        // answer ends the check.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.headerBinding.hasPendingBindings()) {
            return true;
        }
        return this.carCareModel.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is an assignment, not an OR: earlier bits are replaced by 8, which the mask 12
            // covers, so the next pass recomputes everything.
            this.mDirtyFlags = 8L;
        }
        this.headerBinding.invalidateAll();
        this.carCareModel.invalidateAll();
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object Data, int fieldId) {
        // Returns true only when a handler marked a bit, which tells the base class to schedule a
        // rebind.
        boolean Model;
        Model = false;
        switch (localFieldId) {
            case 0:
                if ((this.onAppBarChanged((AppBarToolbarBinding) Data, fieldId))) {
                    Model = true;
                }
                break;

            case 1:
                if ((this.onFooterChanged((ConfirmDialogBinding) Data, fieldId))) {
                    Model = true;
                }
                break;

            default:
                break;

        }
        return Model;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passes the same owner to both included bindings, so they observe under the same
        // lifecycle as this one.
        super.setLifecycleOwner(lifecycleOwner);
        this.headerBinding.setLifecycleOwner(lifecycleOwner);
        this.carCareModel.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object Obj) {
        boolean var;
        var = false;

        // Only the viewModel variable is accepted; any other id returns false and changes nothing.
        if ((BindingVariables.viewModel) == (variableId)) {
            this.setViewModel((CarCareEditViewModel) Obj);
            var = true;

        }
        return var;
    }

    static {
        // Sized 20 to match the slot count that the constructor passes to mapBindings.
        includes = new ViewDataBinding.IncludedLayouts(20);
        includes.setIncludes(0, new String[]{"devices_header_common_app_bar", "device_car_care_footer"
                }, new int[]{6, 7
                }, new int[]{LayoutIds.devices_header_common_app_bar, LayoutIds.device_car_care_footer
                }
        );
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.textView15/*textView15*/, /*textView15*/8);
        sViewsWithIds.put(ViewIds.driver_recycler/*driver_recycler*/, /*driver_recycler*/9);
        sViewsWithIds.put(ViewIds.device_driver_add_more_contact/*device_driver_add_more_contact*/
                , /*device_driver_add_more_contact*/10);
        sViewsWithIds.put(ViewIds.image_view_car/*image_view_car*/, /*image_view_car*/11);
        sViewsWithIds.put(ViewIds.text_view_renewal_date/*text_view_renewal_date*/, /*text_view_renewal_date*/12);
        sViewsWithIds.put(ViewIds.license_expiry_container/*license_expiry_container*/, /*license_expiry_container*/13);
        sViewsWithIds.put(ViewIds.recycler_view_images/*recycler_view_images*/, /*recycler_view_images*/14);
        sViewsWithIds.put(ViewIds.text_view_add_more_files/*text_view_add_more_files*/, /*text_view_add_more_files*/15);
        sViewsWithIds.put(ViewIds.container_add_files/*container_add_files*/, /*container_add_files*/16);
        sViewsWithIds.put(ViewIds.imageView16/*imageView16*/, /*imageView16*/17);
        sViewsWithIds.put(ViewIds.textView12/*textView12*/, /*textView12*/18);
        sViewsWithIds.put(ViewIds.recycler_additional_view_images/*recycler_additional_view_images*/
                , /*recycler_additional_view_images*/19);
    }
}
