/*
 * Binds the first immobilizer screen to an ImmobilizeFirstViewModel. The password ObservableField
 * flows both ways with inputField, the password error ObservableField drives titleText's text and
 * visibility, and saveButton calls submitPassword. setHandler stores the view model;
 * executeBindings then registers this binding on the error field (local id 0) and the password
 * field (local id 1). Changes to those fields come back through onFieldChange as dirty bits 0x1
 * and 0x2. Typed text returns through viewModelListener, which is installed only on a full rebind.
 */
package com.weldazo.devices.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.weldazo.devices.BR;
import com.weldazo.devices.ViewIds;
import com.weldazo.devices.generated.callback.ClickHandler;
import com.weldazo.devices.ui.vehicleimmobilizer.immobilizefirst.ImmobilizeFirstViewModel;

public class ImmobilizeFirstFragmentBinding extends ImmobilizerFirstBinding implements ClickHandler.ClickTarget {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.textView, 4);
    }

    private final ConstraintLayout rootLayout;
    private final View.OnClickListener clickListener;
    // Writes the text of inputField back into viewModel.getPassword()
    private InverseBindingListener viewModelListener =
            new InverseBindingListener() {
                @Override
                public void onChange() {
                    // Runs on every text change in inputField and reads the handler at call time,
                    // so edits made with no view model, or while getPassword returns null, are not
                    // stored anywhere.
                    String inputText = TextViewBindingAdapter.getTextString(inputField);
                    // localize variables for thread safety
                    ImmobilizeFirstViewModel viewModel = ImmobilizeFirstFragmentBinding.this.handler;
                    if (viewModel != null) {
                        ObservableField<String> viewModelPassword = viewModel.getPassword();
                        if (viewModelPassword != null) {
                            viewModelPassword.set(inputText);
                        }
                    }
                }
            };
    // 0x1 password error, 0x2 password, 0x4 viewModel, 0x8 invalidate all
    private long mDirtyFlags = -1L;

    public ImmobilizeFirstFragmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ImmobilizeFirstFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
                , (androidx.appcompat.widget.AppCompatButton) bindings[3], (android.widget.TextView) bindings[1], (com.rengwuxian.materialedittext.MaterialEditText) bindings[2], (android.widget.TextView) bindings[4]
        );
        this.saveButton.setTag(null);
        this.titleText.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.inputField.setTag(null);
        setRootTag(root);
        // listeners
        this.clickListener = new ClickHandler(this, 1);
        invalidateAll();
    }

    private boolean onTextObservableChanged(ObservableField<String> TextObservable, int fieldId) {
        // Only a whole-value change (BR._all, which ObservableField.set reports) marks the error
        // dirty; other field ids are reported as unhandled.
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    private boolean onErrorObservableChanged(ObservableField<String> ErrorObservable, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
    }

    @Override
    public final void handleClick(int index, View view) {
        // localize variables for thread safety
        ImmobilizeFirstViewModel viewModel = this.handler;
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        // With no view model set, a click on saveButton does nothing.
        if (viewModelJavaLangObjectNull) {


            viewModel.submitPassword();
        }
    }

    @Override
    public void setHandler(@Nullable ImmobilizeFirstViewModel viewModel) {

        this.handler = viewModel;
        synchronized (this) {
            // Bit 0x4 is in both masks 0xd and 0xe, so a new view model re-reads both observable
            // fields and moves both registrations onto them.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local id 0 is the error field registered in executeBindings, so its changes set
                // 0x1; id 1 is the password field and sets 0x2.
                return onTextObservableChanged((ObservableField<String>) object, fieldId);
            case 1:
                return onErrorObservableChanged((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelPassword = null;
        // viewModel
        com.weldazo.devices.ui.vehicleimmobilizer.immobilizefirst.ImmobilizeFirstViewModel viewModel = this.handler;
        java.lang.String viewModelPasswordError = null;
        // read viewModel.getPasswordError()
        ObservableField<java.lang.String> viewModelPasswordErrorViewModel = null;
        // read viewModel.getPassword()
        ObservableField<java.lang.String> viewModelPasswordViewModel = null;
        boolean viewModelPasswordErrorEmpty = false;
        int viewModelPasswordErrorVisibility = 0;

        // Mask 0xf covers every input; within it, 0xd (error, view model, all) and 0xe (password,
        // view model, all) are handled apart, so a password change does not re-read the error.
        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.getPasswordError()
                    viewModelPasswordErrorViewModel = viewModel.getPasswordError();
                }

                // Registering null removes any earlier listener, so clearing or replacing the view
                // model stops updates from the old error field.
                updateRegistration(0, viewModelPasswordErrorViewModel);


                if (viewModelPasswordErrorViewModel != null) {
                    // read viewModel.getPasswordError().get()
                    viewModelPasswordError = viewModelPasswordErrorViewModel.get();
                }

                // read android.text.TextUtils.isEmpty(viewModel.getPasswordError().get())
                viewModelPasswordErrorEmpty = android.text.TextUtils.isEmpty(viewModelPasswordError);
                if ((dirtyFlags & 0xdL) != 0) {
                    if (viewModelPasswordErrorEmpty) {
                        // These branch bits stay in the local copy and only record which
                        // visibility value was chosen.
                        dirtyFlags |= 0x20L;
                    } else {
                        dirtyFlags |= 0x10L;
                    }
                }


                // read android.text.TextUtils.isEmpty(viewModel.getPasswordError().get()) ? View.GONE : View.VISIBLE
                viewModelPasswordErrorVisibility = viewModelPasswordErrorEmpty ? View.GONE : View.VISIBLE;
            }

            if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.getPassword()
                    viewModelPasswordViewModel = viewModel.getPassword();
                }

                updateRegistration(1, viewModelPasswordViewModel);


                if (viewModelPasswordViewModel != null) {
                    // read viewModel.getPassword().get()
                    viewModelPassword = viewModelPasswordViewModel.get();
                }
            }
        }
        if ((dirtyFlags & 0x8L) != 0) {

            this.saveButton.setOnClickListener(this.clickListener);
            // Attached only on a full rebind, so later partial rebinds keep the same watcher; the
            // three null arguments leave viewModelListener as its only callback.
            TextViewBindingAdapter.setTextWatcher(this.inputField, null, null, null, viewModelListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            TextViewBindingAdapter.setText(this.titleText, viewModelPasswordError);
            this.titleText.setVisibility(viewModelPasswordErrorVisibility);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // TextViewBindingAdapter.setText returns early when the contents are unchanged, so the
            // value the watcher just stored does not reset the field or trigger another write.
            TextViewBindingAdapter.setText(this.inputField, viewModelPassword);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            // Rebinding with a null view model clears the registrations and shows null password
            // and error texts.
            setHandler((ImmobilizeFirstViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
