/*
 * Sets up a signup input for either email or phone entry, based on the login medium of a
 * SignupViewModel. Setting the view model or invalidating marks the flags. executeBindings then
 * reads the medium once and picks, together, the input type, hint, message text, start drawable,
 * accepted digits and maximum length. It applies these to the input field, its TextInputLayout and
 * the message TextView. Bit 0x1 is the view model and 0x2 full invalidation, and mask 0x3 gates
 * both computing and applying.
 */
package com.weldazo.maps.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.galvivio.app.module.http.LoginIdType;
import com.weldazo.maps.R;
import com.weldazo.maps.ui.login.SignupViewModel;

public class SignupEmailBinding extends LoginBaseBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    private static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        // Only the button is found by id; slots 1 to 3 come from binding tags, and slot 0 is the
        // root.
        viewIdMap.put(R.id.btn_next, 4);
    }

    @androidx.annotation.NonNull
    private final ConstraintLayout containerLayout;
    private long dirtyFlags = -1L;


    public SignupEmailBinding(@androidx.annotation.NonNull DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includedLayouts, viewIdMap));
    }
    private SignupEmailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (AppCompatButton) bindings[4]
                , (TextInputEditText) bindings[2]
                , (TextInputLayout) bindings[1]
                , (TextView) bindings[3]
        );
        // These views were found through their binding tags, which are cleared now that fields
        // hold them.
        this.inputField.setTag(null);
        this.inputLayout.setTag(null);
        this.containerLayout = (ConstraintLayout) bindings[0];
        this.containerLayout.setTag(null);
        this.messageText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Value 2 falls inside the 0x3 mask, so the first pass sets up every input view.
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 216 is the only variable accepted; any other id returns false.
        if (216 == variableId) {
            setViewModel((SignupViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SignupViewModel ViewModel) {
        // The view model is not observed, so a change to its login medium is only picked up after
        // another setViewModel or invalidateAll.
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(216);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered for observation, so no change ever reports a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // Snapshot and reset under the lock, so a setter running mid-pass leaves its bit for
            // the next pass.
            this.dirtyFlags = 0;
        }
        SignupViewModel viewModel = this.viewModel;
        int maxLength = 0;
        String digits = null;
        LoginIdType loginIdType = null;
        int inputType;
        Drawable inputDrawable;
        String inputLayoutText;
        String messageString;

        if ((dirtyFlags & 0x3L) != 0) {
            if (viewModel != null) {
                // A null view model leaves loginIdType null, which is neither EMAIL nor PHONE.
                // Both checks are then false, so the hint and message use the mobile strings and
                // the phone icon, inputType is 0x3, and maxLength is 50.
                loginIdType = viewModel.getLoginMedium();
            }
            boolean isEmail = loginIdType == LoginIdType.EMAIL;
            boolean isPhone = loginIdType == LoginIdType.PHONE;
            if((dirtyFlags & 0x3L) != 0) {
                if(isEmail) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                } else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(isPhone) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x80L;
                } else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x40L;
                }
            }
            // email address variation for email, phone keypad otherwise
            inputType = isEmail ? 0x21 : 0x3;
            inputLayoutText = inputLayout.getResources().getString(
                    isEmail ? R.string.signup_email_txt_email : R.string.signup_email_txt_mobile);
            messageString = messageText.getResources().getString(
                    isEmail ? R.string.signup_email_txt_register_with_email
                            : R.string.signup_email_txt_register_with_mobile);
            inputDrawable = AppCompatResources.getDrawable(inputField.getContext(),
                    isEmail ? R.drawable.ic_email : R.drawable.ic_phone_android);
            // For PHONE, the field accepts only the digits, plus and space, and is capped at 10
            // characters; every other medium is capped at 50.
            digits = isPhone ? "0123456789+ " : "";
            maxLength = isPhone ? 10 : 50;
        } else {
            // Java requires these to be assigned on every path, but the views are only updated
            // under the same 0x3 mask, so these values are never applied.
            inputType = 0;
            inputDrawable = null;
            inputLayoutText = null;
            messageString = null;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setDigits(this.inputField, digits);
            TextViewBindingAdapter.setDrawableStart(this.inputField, inputDrawable);
            TextViewBindingAdapter.setMaxLength(this.inputField, maxLength);
            // The hint goes on the TextInputLayout rather than on the EditText, so the layout's
            // label shows it.
            this.inputLayout.setHint(inputLayoutText);
            TextViewBindingAdapter.setText(this.messageText, messageString);
            // The input type is applied only when the binding's build SDK check reports level 3 or
            // higher.
            if (ViewDataBinding.getBuildSdkInt() >= 3) {
                this.inputField.setInputType(inputType);
            }
        }
    }
}
