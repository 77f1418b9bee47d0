/*
 * Binds an activation form layout to an ActivationDataViewModel in both directions. Five
 * ObservableField<String> values from the view model fill five MaterialEditText views, and text
 * watchers write the user's edits back into the same fields. A sixth text view shows the model of
 * the view model's device data, and the submit button forwards clicks to a settable listener.
 * Setters and field-change callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes a snapshot of those bits and refreshes only the views whose bits are
 * set. The activity and presenter variables are stored without triggering any rebind.
 */
package com.weldazo.maps.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.galvivio.app.base.ui.BaseActivity;
import com.galvivio.app.module.http.model.iotactivation.AuthenticateDeviceData;
import com.weldazo.maps.R;
import com.weldazo.maps.ui.login.activation.ActivationDataViewModel;
import com.weldazo.maps.ui.login.activation.ActivationFormViewModel;
import com.rengwuxian.materialedittext.MaterialEditText;

public class ActivationFormBinding2 extends ActivationBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The toolbar has no binding tag, so mapBindings finds it by id and places it at index 8, the
     * last of the nine binding slots.
     */
    private static final SparseIntArray sViews;

    static {
        sViews = new SparseIntArray();
        sViews.put(R.id.toolbar, 8);
    }

    private final ConstraintLayout rootLayout;
    /**
     * The text watcher on phoneEdit runs this after each edit, and it copies the text into
     * viewModel.getAddress(). If the view model or that field is null, the edit stays in the view
     * but is stored nowhere.
     */
    private InverseBindingListener mobileTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.address
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(phoneEdit);
            ActivationDataViewModel viewModel = ActivationFormBinding2.this.viewModel;
            boolean viewModelJavaLangObjectNull = false;
            ObservableField<String> viewModelAddress = null;
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelAddress = viewModel.getAddress();
                boolean viewModelAddressJavaLangObjectNull = false;
                viewModelAddressJavaLangObjectNull = (viewModelAddress) != (null);
                if (viewModelAddressJavaLangObjectNull) {
                    viewModelAddress.set(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    /**
     * Same pattern as above: text from emailEdit goes into viewModel.getAlias(), skipped when
     * either is null.
     */
    private InverseBindingListener nameTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.alias
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(emailEdit);
            ActivationDataViewModel viewModel = ActivationFormBinding2.this.viewModel;
            boolean viewModelJavaLangObjectNull = false;
            ObservableField<String> viewModelAlias = null;
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelAlias = viewModel.getAlias();
                boolean viewModelAliasJavaLangObjectNull = false;
                viewModelAliasJavaLangObjectNull = (viewModelAlias) != (null);
                if (viewModelAliasJavaLangObjectNull) {
                    viewModelAlias.set(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    /**
     * Same pattern: text from nameEdit goes into viewModel.getEmail(), skipped when either is
     * null.
     */
    private InverseBindingListener codeTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.email
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(nameEdit);
            ActivationDataViewModel viewModel = ActivationFormBinding2.this.viewModel;
            boolean viewModelJavaLangObjectNull = false;
            ObservableField<String> viewModelEmail = null;
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelEmail = viewModel.getEmail();
                boolean viewModelEmailJavaLangObjectNull = false;
                viewModelEmailJavaLangObjectNull = (viewModelEmail) != (null);
                if (viewModelEmailJavaLangObjectNull) {
                    viewModelEmail.set(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    /**
     * Same pattern: text from passwordEdit goes into viewModel.getName(), skipped when either is
     * null.
     */
    private InverseBindingListener addressTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.name
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(passwordEdit);
            ActivationDataViewModel viewModel = ActivationFormBinding2.this.viewModel;
            boolean viewModelJavaLangObjectNull = false;
            ObservableField<String> viewModelName = null;
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelName = viewModel.getName();
                boolean viewModelNameJavaLangObjectNull = false;
                viewModelNameJavaLangObjectNull = (viewModelName) != (null);
                if (viewModelNameJavaLangObjectNull) {
                    viewModelName.set(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    /**
     * Same pattern: text from confirmEdit goes into viewModel.getMobile(), skipped when either is
     * null.
     */
    private InverseBindingListener otpTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.mobile
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(confirmEdit);
            ActivationDataViewModel viewModel = ActivationFormBinding2.this.viewModel;
            boolean viewModelJavaLangObjectNull = false;
            ObservableField<String> viewModelMobile = null;
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelMobile = viewModel.getMobile();
                boolean viewModelMobileJavaLangObjectNull = false;
                viewModelMobileJavaLangObjectNull = (viewModelMobile) != (null);
                if (viewModelMobileJavaLangObjectNull) {
                    viewModelMobile.set(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    /**
     * Created on the first non-null click listener and then reused, so later listener changes only
     * swap the wrapped listener inside the same forwarder object.
     */
    private ClickForwarder clickForwarder;
    /**
     * Starts at -1L, which has every bit set, so a bind pass before invalidateAll would still
     * refresh everything. Reads and writes happen under the lock on this.
     */
    private long mDirtyFlags = -1L;

    public ActivationFormBinding2(DataBindingComponent bindingComponent, View root) {
        // The nine slots are the root at index 0, the seven tagged views at 1 to 7, and the
        // toolbar at 8.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViews));
    }

    @Override
    protected void executeBindings() {
        // Bit 0x200 marks a full rebind; bits 0x1-0x10 track the observable fields,
        // 0x20 the click listener and 0x80 the view model.
        long dirtyFlags;
        // The snapshot is taken and the flags are cleared under the lock. A field change that
        // arrives while the views are being updated then sets a fresh bit for the next pass
        // instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener name = clickListener;
        ActivationDataViewModel viewModel = this.viewModel;
        // Mask 0x220 means either the click listener changed or a full rebind is pending. For
        // example, setViewModel alone leaves 0x80, and 0x80 & 0x220 is 0, so the button is left
        // untouched.
        long clickDirty = dirtyFlags & 0x220L;
        ClickForwarder clickValue;
        // With no listener, clickValue stays null, and the button's listener is cleared further
        // down.
        if (clickDirty != 0 && name != null) {
            ClickForwarder forwarder = this.clickForwarder;
            if (forwarder == null) {
                forwarder = new ClickForwarder();
                this.clickForwarder = forwarder;
            }
            clickValue = forwarder.setListener(name);
        } else {
            clickValue = null;
        }
        java.lang.String viewModelAddressGet = null;
        java.lang.String viewModelDeviceDataModel = null;
        java.lang.String viewModelAliasGet = null;
        java.lang.String viewModelEmailGet = null;
        java.lang.String viewModelNameGet = null;
        java.lang.String viewModelMobileGet = null;

        // Mask 0x29f covers the full-rebind bit, the view-model bit and all five field bits. A
        // pass with only 0x20 set therefore reads nothing from the view model.
        if ((dirtyFlags & 0x29fL) != 0) {
            // Worked case: after an address change only 0x1 is set, so 0x1 & 0x281 matches here,
            // and the other field branches (0x282 to 0x290) are skipped. After setViewModel, 0x80
            // matches every branch, so all five fields and the device data are re-read.
            if ((dirtyFlags & 0x281L) != 0) {
                ObservableField<String> viewModelAddress = null;
                if (viewModel != null) {
                    // read viewModel.address
                    viewModelAddress = viewModel.getAddress();
                }
                // Moves the observation to the current address field under local id 0, so its
                // later set() calls come back through onFieldChange case 0. Passing null drops the
                // registration.
                updateRegistration(0, viewModelAddress);
                if (viewModelAddress != null) {
                    viewModelAddressGet = viewModelAddress.get();
                }
            }
            // Device data is never registered for change events. Its model text therefore
            // refreshes only when the view model is replaced or a full rebind runs.
            if ((dirtyFlags & 0x280L) != 0) {
                AuthenticateDeviceData viewModelDeviceData = null;
                if (viewModel != null) {
                    // read viewModel.deviceData
                    viewModelDeviceData = viewModel.getDeviceData();
                }
                if (viewModelDeviceData != null) {
                    viewModelDeviceDataModel = viewModelDeviceData.getModel();
                }
            }
            if ((dirtyFlags & 0x282L) != 0) {
                ObservableField<String> viewModelAlias = null;
                if (viewModel != null) {
                    // read viewModel.alias
                    viewModelAlias = viewModel.getAlias();
                }
                updateRegistration(1, viewModelAlias);
                if (viewModelAlias != null) {
                    viewModelAliasGet = viewModelAlias.get();
                }
            }
            if ((dirtyFlags & 0x284L) != 0) {
                ObservableField<String> viewModelEmail = null;
                if (viewModel != null) {
                    // read viewModel.email
                    viewModelEmail = viewModel.getEmail();
                }
                updateRegistration(2, viewModelEmail);
                if (viewModelEmail != null) {
                    viewModelEmailGet = viewModelEmail.get();
                }
            }
            if ((dirtyFlags & 0x288L) != 0) {
                ObservableField<String> viewModelName = null;
                if (viewModel != null) {
                    // read viewModel.name
                    viewModelName = viewModel.getName();
                }
                updateRegistration(3, viewModelName);
                if (viewModelName != null) {
                    viewModelNameGet = viewModelName.get();
                }
            }
            if ((dirtyFlags & 0x290L) != 0) {
                ObservableField<String> viewModelMobile = null;
                if (viewModel != null) {
                    // read viewModel.mobile
                    viewModelMobile = viewModel.getMobile();
                }
                updateRegistration(4, viewModelMobile);
                if (viewModelMobile != null) {
                    viewModelMobileGet = viewModelMobile.get();
                }
            }
        }

        // setText writes nothing when the text is unchanged. This keeps an edit that the inverse
        // listener copied into the field from being written back over the cursor.
        if ((dirtyFlags & 0x281L) != 0) {
            TextViewBindingAdapter.setText(this.phoneEdit, viewModelAddressGet);
        }
        // Watchers are attached only on a full rebind, which the constructor triggers through
        // invalidateAll. Each edit text therefore gets one watcher rather than one per pass.
        if ((dirtyFlags & 0x200L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.phoneEdit, null, null, null, mobileTextListener);
            TextViewBindingAdapter.setTextWatcher(this.emailEdit, null, null, null, nameTextListener);
            TextViewBindingAdapter.setTextWatcher(this.nameEdit, null, null, null, codeTextListener);
            TextViewBindingAdapter.setTextWatcher(this.passwordEdit, null, null, null, addressTextListener);
            TextViewBindingAdapter.setTextWatcher(this.confirmEdit, null, null, null, otpTextListener);
        }
        if ((dirtyFlags & 0x282L) != 0) {
            TextViewBindingAdapter.setText(this.emailEdit, viewModelAliasGet);
        }
        if ((dirtyFlags & 0x284L) != 0) {
            TextViewBindingAdapter.setText(this.nameEdit, viewModelEmailGet);
        }
        if ((dirtyFlags & 0x288L) != 0) {
            TextViewBindingAdapter.setText(this.passwordEdit, viewModelNameGet);
        }
        if ((dirtyFlags & 0x290L) != 0) {
            TextViewBindingAdapter.setText(this.confirmEdit, viewModelMobileGet);
        }
        // This also runs when clickValue is null, which is how a cleared listener reaches the
        // button.
        if (clickDirty != 0) {
            this.submitButton.setOnClickListener(clickValue);
        }
        if ((dirtyFlags & 0x280L) != 0) {
            TextViewBindingAdapter.setText(this.codeEdit, viewModelDeviceDataModel);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any dirty bit is waiting for the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 512 is 0x200, the full-rebind bit. Every mask in executeBindings includes 0x200, so
            // this refreshes all views and re-attaches the watchers.
            mDirtyFlags = 512L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local ids match those given to updateRegistration: 0 address, 1 alias, 2 email, 3
        // name, 4 mobile. Returning true lets the base class schedule a rebind.
        switch (localFieldId) {
            case 0:
                return onMobileChanged((ObservableField<java.lang.String>) object, fieldId);
            case 1:
                return onNameChanged((ObservableField<java.lang.String>) object, fieldId);
            case 2:
                return onCodeChanged((ObservableField<java.lang.String>) object, fieldId);
            case 3:
                return onAddressChanged((ObservableField<java.lang.String>) object, fieldId);
            case 4:
                return onOtpChanged((ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    /**
     * Only a whole-object change notification (field id 0), which is what ObservableField.set
     * sends, marks the address bit 0x1. Other ids are ignored.
     */
    private boolean onMobileChanged(ObservableField<java.lang.String> ViewModelAddress, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks the alias bit 0x2 on a field-id-0 notification.
     */
    private boolean onNameChanged(ObservableField<java.lang.String> ViewModelAlias, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks the email bit 0x4 on a field-id-0 notification.
     */
    private boolean onCodeChanged(ObservableField<java.lang.String> ViewModelEmail, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks the name bit 0x8 on a field-id-0 notification.
     */
    private boolean onAddressChanged(ObservableField<java.lang.String> ViewModelName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks the mobile bit 0x10 on a field-id-0 notification.
     */
    private boolean onOtpChanged(ObservableField<java.lang.String> ViewModelMobile, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setActivity(BaseActivity Activity) {
        // Stored only: executeBindings never reads the activity, so no dirty bit or rebind
        // follows.
        this.activity = Activity;
    }
    @Override
    public void setViewModel(ActivationDataViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // The view-model bit 0x80 makes the next pass re-read every field and re-register the
            // observers on the new view model's fields. Id 41 is the same id that setVariable
            // routes to this setter.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }
    @Override
    public void setClickListener(View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized (this) {
            // Bit 0x20 makes the next pass rebuild the button's click value. Id 91 matches the
            // setVariable route.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(91);
        super.requestRebind();
    }
    @Override
    public void setPresenter(ActivationFormViewModel Presenter) {
        // Stored only, with no dirty bit or rebind.
        this.presenter = Presenter;
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Unknown ids return false, so the caller learns the variable does not belong to this
        // layout. A value of the wrong type fails at the cast.
        if (91 == variableId) {
            setClickListener((View.OnClickListener) variable);
        } else if (18 == variableId) {
            setActivity((BaseActivity) variable);
        } else if (41 == variableId) {
            setViewModel((ActivationDataViewModel) variable);
        } else if (213 == variableId) {
            setPresenter((ActivationFormViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
    /**
     * Wraps the current click listener so the button can keep one OnClickListener instance while
     * the target changes.
     */
    public static class ClickForwarder implements View.OnClickListener {

        private View.OnClickListener listener;

        public ClickForwarder setListener(View.OnClickListener l) {
            this.listener = l;
            // Returns null for a null listener, so the caller installs no listener at all rather
            // than a forwarder with nothing to forward to.
            return (l == null) ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.listener.onClick(arg0);
        }
    }
    private ActivationFormBinding2(DataBindingComponent bindingComponent, View root,
        Object[] bindings) {
        // A local field count of 5 matches the five registration ids 0 to 4. The binding slots are
        // cast in the order the superclass constructor expects, not in index order.
        super(bindingComponent, root, 5
            , (MaterialEditText) bindings[6]
            , (MaterialEditText) bindings[5]
            , (MaterialEditText) bindings[2]
            , (MaterialEditText) bindings[1]
            , (MaterialEditText) bindings[3]
            , (AppCompatButton) bindings[7]
            , (MaterialEditText) bindings[4]
            , (View) bindings[8]
            );
        // The binding tags are cleared once mapBindings has used them to locate the views.
        this.phoneEdit.setTag(null);
        this.emailEdit.setTag(null);
        this.nameEdit.setTag(null);
        this.passwordEdit.setTag(null);
        this.confirmEdit.setTag(null);
        this.submitButton.setTag(null);
        this.codeEdit.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks a full rebind, so the first pass sets all text, the watchers and the click
        // listener.
        invalidateAll();
    }

}
