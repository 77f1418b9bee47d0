/*
 * Binds the forgot-password entry screen so that one input field takes either an email address or
 * a phone number, depending on the medium the view model reports. setViewModel and setListener
 * store their variable, set a dirty bit and request a rebind. executeBindings later copies and
 * clears those bits under the object lock and redraws only what they cover. The view-model bit
 * drives the icon, maximum length, hint, status text and input type. The full-invalidate bit also
 * attaches the send button's click callback, which forwards to whatever listener is stored when
 * the click happens.
 */
package com.weldazo.maps.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.galvivio.app.module.http.LoginIdType;
import com.weldazo.maps.R;
import com.weldazo.maps.generated.callback.ClickListener;
import com.weldazo.maps.ui.forgotpassword.ForgotPassEmailPhoneFragment;
import com.weldazo.maps.ui.forgotpassword.ForgotPassViewModel;

public class ForgotPassEmailPhoneFragmentBinding extends ForgotPassEmailPhoneBinding
        implements ClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final View.OnClickListener mCallback;
    private final NestedScrollView mScrollView;
    /**
     * Dirty bits are 1 for the listener, 2 for the view model and 4 for a full invalidate. The
     * field starts with every bit set, and the constructor's invalidateAll then replaces it with
     * 4.
     */
    private long mDirtyFlags = -1L;

    public ForgotPassEmailPhoneFragmentBinding(DataBindingComponent bindingComponent, View root) {
        // Maps the five views under root into an array indexed 0 to 4. Both lookup tables are
        // null, so no included layouts or id-only views are added.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ForgotPassEmailPhoneFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Array order matters: index 3 is the send button, 2 the edit text, 1 its TextInputLayout
        // and 4 the status text. Index 0, the scroll view, is kept in this class.
        super(bindingComponent, root, 0, (AppCompatButton) bindings[3], (TextInputEditText) bindings[2], (TextInputLayout) bindings[1], (TextView) bindings[4]);
        this.sendButton.setTag(null);
        this.emailInput.setTag(null);
        this.inputLayout.setTag(null);
        this.mScrollView = (NestedScrollView) bindings[0];
        this.mScrollView.setTag(null);
        this.statusText.setTag(null);
        setRootTag(root);
        // Creates one callback object with this binding as handler and id 1. executeBindings
        // attaches it to the send button and reuses it on every pass.
        this.mCallback = new ClickListener(this, 1);
        // Must run after mCallback is assigned, because the pass it schedules attaches that
        // callback to the button.
        invalidateAll();
    }

    @Override // com.weldazo.maps.generated.callback.ClickListener.ClickHandler
    public final void onClick2(int sourceId, View root) {
        // Reads the listener when the click happens, so a later setListener takes effect without a
        // rebind. With no listener set, a click does nothing, and sourceId is never consulted.
        ForgotPassEmailPhoneFragment.SubmitListener viewFragment = this.listener;
        boolean viewFragmentJavaLangObjectNull = (viewFragment != null);
        if (viewFragmentJavaLangObjectNull) {
            viewFragment.onSubmit();
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any remaining bit, including the initial full-invalidate bit 4, means the views are
            // out of date.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags rather than ORing them. Bit 4 alone is enough, because
            // executeBindings tests it for the click wiring and the mask 6 also covers it for the
            // medium-dependent views.
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        // Ids 33 and 213 select the listener and the view model. Any other id returns false, so
        // the caller knows this binding has no such variable. A value of the wrong type throws
        // ClassCastException.
        if (33 == variableId) {
            setListener((ForgotPassEmailPhoneFragment.SubmitListener) variable);
        } else if (213 != variableId) {
            return false;
        } else {
            setViewModel((ForgotPassViewModel) variable);
        }
        return true;
    }

    @Override // com.weldazo.maps.databinding.ForgotPassEmailPhoneBinding
    public void setListener(ForgotPassEmailPhoneFragment.SubmitListener listener) {
        this.listener = listener;
        synchronized (this) {
            // executeBindings never tests bit 1, because onClick2 reads the listener directly.
            this.mDirtyFlags |= 1;
        }
        // Notifies observers of property 33 before it schedules the rebind.
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override // com.weldazo.maps.databinding.ForgotPassEmailPhoneBinding
    public void setViewModel(ForgotPassViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 2 falls under the mask 6 in executeBindings, so a new view model redraws every
            // medium-dependent view but does not attach the click callback again.
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(213);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        long dirtyFlags;
        boolean viewModelMediumEmailJava;
        int inputLayoutAndroidInputTypeEmailAddressEmailInputAndroidInputTypePhone;
        String viewModelMediumEmailJava2;
        Drawable emailInputAndroidTintModeInputAndroidIconSrcEmailEmailInputAndroidIconSrcPhone;
        int inputLayoutAndroidMaxLength5010;
        String inputLayoutAndroidHintForgetPassEmailHintTextInputLayoutAndroidHintForgetPassPhoneHint;
        String statusTextAndroidTextForgotPassEmailTextStatusTextAndroidTextForgotPassPhoneText;
        synchronized (this) {
            // Copying and clearing under the lock means a setter that runs during this pass sets
            // bits for the next pass instead of having them lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ForgotPassViewModel viewModel = this.viewModel;
        // Mask 6 selects the view-model bit 2 and the full-invalidate bit 4. For example, flags 2
        // after setViewModel give 6 & 2 = 2, so the block runs, while flags 1 after setListener
        // give 0 and skip it.
        long dirtyFlags2 = 6 & dirtyFlags;
        if (dirtyFlags2 != 0) {
            LoginIdType viewModelMedium = null;
            // A null view model leaves medium null, which is not EMAIL, so every value below takes
            // the phone branch.
            if (viewModel != null) {
                viewModelMedium = viewModel.getMedium();
            }
            viewModelMediumEmailJava = viewModelMedium == LoginIdType.EMAIL;
            if (dirtyFlags2 != 0) {
                if (viewModelMediumEmailJava) {
                    // These bits only go into the local copy of the flags. The update below still
                    // runs because dirtyFlags2 is reassigned to 4096 or 2048, and both are
                    // nonzero.
                    dirtyFlags |= 16 | 64 | 256 | 1024;
                    dirtyFlags2 = 4096;
                } else {
                    dirtyFlags |= 8 | 32 | 128 | 512;
                    dirtyFlags2 = 2048;
                }
                dirtyFlags |= dirtyFlags2;
            }
            if (viewModelMediumEmailJava) {
                inputLayoutAndroidInputTypeEmailAddressEmailInputAndroidInputTypePhone = android.text.InputType.TYPE_CLASS_TEXT | android.text.InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS;
            } else {
                // The phone medium uses raw input type 3, while the email branch uses the text
                // class with the email-address variation.
                inputLayoutAndroidInputTypeEmailAddressEmailInputAndroidInputTypePhone = 3;
            }
            if (viewModelMediumEmailJava) {
                // The maximum length is 50 characters for an email and 10 for a phone number.
                inputLayoutAndroidMaxLength5010 = 50;
            } else {
                inputLayoutAndroidMaxLength5010 = 10;
            }
            if (viewModelMediumEmailJava) {
                // Strings and drawables are looked up from the views' own resources and context on
                // every pass that matches the mask.
                statusTextAndroidTextForgotPassEmailTextStatusTextAndroidTextForgotPassPhoneText = this.statusText.getResources().getString(R.string.forgot_pass_email_text);
            } else {
                statusTextAndroidTextForgotPassEmailTextStatusTextAndroidTextForgotPassPhoneText = this.statusText.getResources().getString(R.string.forgot_pass_phone_text);
            }
            if (viewModelMediumEmailJava) {
                emailInputAndroidTintModeInputAndroidIconSrcEmailEmailInputAndroidIconSrcPhone = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.emailInput.getContext(), R.drawable.ic_email);
            } else {
                emailInputAndroidTintModeInputAndroidIconSrcEmailEmailInputAndroidIconSrcPhone = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.emailInput.getContext(), R.drawable.ic_phone_android);
            }
            if (viewModelMediumEmailJava) {
                inputLayoutAndroidHintForgetPassEmailHintTextInputLayoutAndroidHintForgetPassPhoneHint = this.inputLayout.getResources().getString(R.string.forget_pass_email_hint_text);
            } else {
                inputLayoutAndroidHintForgetPassEmailHintTextInputLayoutAndroidHintForgetPassPhoneHint = this.inputLayout.getResources().getString(R.string.forget_pass_phone_hint_text);
            }
            viewModelMediumEmailJava2 = inputLayoutAndroidHintForgetPassEmailHintTextInputLayoutAndroidHintForgetPassPhoneHint;
        } else {
            // These defaults are never applied, because the update block below is guarded by the
            // same zero dirtyFlags2.
            viewModelMediumEmailJava2 = null;
            inputLayoutAndroidInputTypeEmailAddressEmailInputAndroidInputTypePhone = 0;
            statusTextAndroidTextForgotPassEmailTextStatusTextAndroidTextForgotPassPhoneText = null;
            emailInputAndroidTintModeInputAndroidIconSrcEmailEmailInputAndroidIconSrcPhone = null;
            inputLayoutAndroidMaxLength5010 = 0;
        }
        // Only a full invalidate attaches the click callback. That happens once after construction
        // and again after any later invalidateAll.
        if ((dirtyFlags & 4) != 0) {
            this.sendButton.setOnClickListener(this.mCallback);
        }
        if (dirtyFlags2 != 0) {
            TextViewBindingAdapter.setDrawableStart(this.emailInput, emailInputAndroidTintModeInputAndroidIconSrcEmailEmailInputAndroidIconSrcPhone);
            TextViewBindingAdapter.setMaxLength(this.emailInput, inputLayoutAndroidMaxLength5010);
            this.inputLayout.setHint(viewModelMediumEmailJava2);
            TextViewBindingAdapter.setText(this.statusText, statusTextAndroidTextForgotPassEmailTextStatusTextAndroidTextForgotPassPhoneText);
            // The SDK check guards only the input type; the other four view updates run without
            // it.
            if (ViewDataBinding.getBuildSdkInt() >= 3) {
                this.emailInput.setInputType(inputLayoutAndroidInputTypeEmailAddressEmailInputAndroidInputTypePhone);
            }
        }
    }
}
