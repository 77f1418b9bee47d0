/*
 * Connects a sign-up form layout to a SignUpViewModel and a loading flag. Each setter or observed
 * form change ORs a bit into dirtyFlags and requests a rebind. executeBindings then copies and
 * clears those bits, reads only the values their bits select, and pushes them to the inputs, error
 * labels, focus listeners, visibilities and continue button. Five InverseBindingListeners carry
 * edits back, writing each input's text into the form's RegisterDataFields. The form is registered
 * as observed local field 0 during executeBindings, and the included header binding is
 * invalidated, checked and executed together with this one.
 */
package com.weldazo.maps.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.galvivio.app.module.http.model.loginv2.RegisterDataFields;
import com.weldazo.maps.R;
import com.weldazo.maps.extentions.ViewExtensionsKt;
import com.weldazo.maps.model.loginv2.RegisterViewModel;
import com.weldazo.maps.ui.login.v2.SignUpViewModel;

public class MovementBadgeBinding extends LoginBinding2  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0, the root, includes layout_login_common_header, whose binding fills slot 12 and
        // is passed to the superclass as the header binding.
        sIncludes = new ViewDataBinding.IncludedLayouts(22);
        sIncludes.setIncludes(0, new String[]{"layout_login_common_header"},
                new int[]{12},
                new int[]{R.layout.layout_login_common_header});
        // Slots 1 to 11 are absent from this map; those are the views the constructor clears tags
        // on or that carry bound values.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 13);
        sViewsWithIds.put(R.id.inputUsername, 14);
        sViewsWithIds.put(R.id.linear_layout_password_strength, 15);
        sViewsWithIds.put(R.id.progress_bar_weak, 16);
        sViewsWithIds.put(R.id.progress_bar_avrage, 17);
        sViewsWithIds.put(R.id.progress_bar_strong, 18);
        sViewsWithIds.put(R.id.progress_bar_very_strong, 19);
        sViewsWithIds.put(R.id.text_view_password_strength, 20);
        sViewsWithIds.put(R.id.buttonContinueParent, 21);
    }

    @NonNull
    private final RelativeLayout relativeRoot;
    /**
     * Bits: 0x1 whole form, 0x2 header, 0x4 loading, 0x8 viewModel, 0x10 to 0x100 single form
     * fields, 0x200 full refresh. Bits from 0x400 up are set only on the local copy inside
     * executeBindings. The all-ones start is replaced by 0x200 when the constructor calls
     * invalidateAll.
     */
    private long dirtyFlags = 0xffffffffffffffffL;

    /**
     * A null anywhere on the path viewModel, getForm(), getDataFields() drops the edit without any
     * error.
     */
    private InverseBindingListener emailWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String value = TextViewBindingAdapter.getTextString(emailInput);
            SignUpViewModel viewModel = MovementBadgeBinding.this.viewModel;
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                RegisterViewModel viewModelFormGet = viewModel.getForm();
                boolean viewModelFormJavaLangObjectNull = (viewModelFormGet) != (null);
                if (viewModelFormJavaLangObjectNull) {
                    RegisterDataFields dataFields =
                            viewModelFormGet.getDataFields();
                    boolean androidDatabindingAdaptersObservableMapDataFields = (dataFields) != (null);
                    if (androidDatabindingAdaptersObservableMapDataFields) {
                        dataFields.setEmail(value);
                    }
                }
            }
        }
    };
    /**
     * Same null-guarded path as the email watcher, storing the password input through setPassword.
     */
    private InverseBindingListener passwordWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String value = TextViewBindingAdapter.getTextString(passwordInput);
            SignUpViewModel viewModel = MovementBadgeBinding.this.viewModel;
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                RegisterViewModel viewModelFormGet = viewModel.getForm();
                boolean viewModelFormJavaLangObjectNull = (viewModelFormGet) != (null);
                if (viewModelFormJavaLangObjectNull) {
                    RegisterDataFields dataFields =
                            viewModelFormGet.getDataFields();
                    boolean androidDatabindingAdaptersObservableMapDataFields = (dataFields) != (null);
                    if (androidDatabindingAdaptersObservableMapDataFields) {
                        dataFields.setPassword(value);
                    }
                }
            }
        }
    };
    /**
     * Reads confirmInput and stores it with setPhoneNumber, the same pairing executeBindings uses
     * when it fills confirmInput from getPhoneNumber.
     */
    private InverseBindingListener phoneWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String value = TextViewBindingAdapter.getTextString(confirmInput);
            SignUpViewModel viewModel = MovementBadgeBinding.this.viewModel;
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                RegisterViewModel viewModelFormGet = viewModel.getForm();
                boolean viewModelFormJavaLangObjectNull = (viewModelFormGet) != (null);
                if (viewModelFormJavaLangObjectNull) {
                    RegisterDataFields dataFields =
                            viewModelFormGet.getDataFields();
                    boolean androidDatabindingAdaptersObservableMapDataFields = (dataFields) != (null);
                    if (androidDatabindingAdaptersObservableMapDataFields) {
                        dataFields.setPhoneNumber(value);
                    }
                }
            }
        }
    };
    /**
     * Reads nameInput and stores it with setRePassword, matching executeBindings, which fills
     * nameInput from getRePassword.
     */
    private InverseBindingListener rePasswordWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String value = TextViewBindingAdapter.getTextString(nameInput);
            SignUpViewModel viewModel = MovementBadgeBinding.this.viewModel;
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                RegisterViewModel viewModelFormGet = viewModel.getForm();
                boolean viewModelFormJavaLangObjectNull = (viewModelFormGet) != (null);
                if (viewModelFormJavaLangObjectNull) {
                    RegisterDataFields dataFields =
                            viewModelFormGet.getDataFields();
                    boolean androidDatabindingAdaptersObservableMapDataFields = (dataFields) != (null);
                    if (androidDatabindingAdaptersObservableMapDataFields) {
                        dataFields.setRePassword(value);
                    }
                }
            }
        }
    };
    /**
     * Reads phoneInput and stores it with setUsername; executeBindings fills phoneInput from
     * getUsername.
     */
    private InverseBindingListener usernameWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String value = TextViewBindingAdapter.getTextString(phoneInput);
            SignUpViewModel viewModel = MovementBadgeBinding.this.viewModel;
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                RegisterViewModel viewModelFormGet = viewModel.getForm();
                boolean viewModelFormJavaLangObjectNull = (viewModelFormGet) != (null);
                if (viewModelFormJavaLangObjectNull) {
                    RegisterDataFields dataFields =
                            viewModelFormGet.getDataFields();
                    boolean androidDatabindingAdaptersObservableMapDataFields = (dataFields) != (null);
                    if (androidDatabindingAdaptersObservableMapDataFields) {
                        dataFields.setUsername(value);
                    }
                }
            }
        }
    };

    /**
     * Bit 0x4 is part of the 0x30d mask, so a loading change recomputes only the continue button's
     * background and label, not the inputs or errors.
     */
    @Override
    public void setLoading(boolean loading) {
        this.loading = loading;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(112);
        super.requestRebind();
    }

    public MovementBadgeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks the root once to fill 22 slots: the root, eleven bound views, the header binding
        // and nine id-only views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }

    private MovementBadgeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count 2 matches the two ids onFieldChange handles: 0 for the form and 1
        // for the header binding.
        super(bindingComponent, root, 2, (ConstraintLayout) bindings[10], (FrameLayout) bindings[21],
                (TextView) bindings[11], (TextInputEditText) bindings[4], (TextInputEditText) bindings[7],
                (TextInputEditText) bindings[2], (TextInputEditText) bindings[9], (TextInputEditText) bindings[5],
                (LoginCommonHeaderBinding) bindings[12], (TextInputLayout) bindings[3],
                (TextInputLayout) bindings[6], (TextInputLayout) bindings[1], (TextInputLayout) bindings[8],
                (TextInputLayout) bindings[14], (LinearLayoutCompat) bindings[15], (ProgressBar) bindings[17],
                (ProgressBar) bindings[18], (ProgressBar) bindings[19], (ProgressBar) bindings[16],
                (NestedScrollView) bindings[13], (TextView) bindings[20]);
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.emailInput.setTag(null);
        this.passwordInput.setTag(null);
        this.confirmInput.setTag(null);
        this.nameInput.setTag(null);
        this.phoneInput.setTag(null);
        // Links the included header binding to this binding as its container.
        setContainedBinding(this.toolbar);
        this.emailLayout.setTag(null);
        this.passwordLayout.setTag(null);
        this.confirmLayout.setTag(null);
        this.nameLayout.setTag(null);
        // The RelativeLayout root in slot 0 is kept locally because the superclass takes no
        // parameter for it.
        this.relativeRoot = (RelativeLayout) bindings[0];
        this.relativeRoot.setTag(null);
        setRootTag(root);
        // Runs last, after every field is assigned, because invalidateAll also reaches toolbar.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 0x200 alone is inside every mask tested in executeBindings,
            // so this bit forces a full refresh, including the text watchers attached only under
            // 0x200.
            dirtyFlags = 0x200L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the header counts too, since executeBindings runs it at the end of each
        // pass.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Id 112 is loading and 163 is viewModel, the same ids the setters notify; any other id
        // returns false. A null value for 112 throws NullPointerException when unboxed to boolean.
        boolean variableSet = true;
        if (112 == variableId) {
            setLoading((boolean) variable);
        }
        else if (163 == variableId) {
            setViewModel((SignUpViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SignUpViewModel viewModel) {
        // Bit 0x8 is in the 0x208, 0x2f9 and 0x30d masks, so a new model refreshes listeners,
        // visibilities, texts, errors and the button. The form itself is fetched and registered
        // later in executeBindings, not here.
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(163);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The header binding receives the same lifecycle owner as this binding.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true lets the data binding framework schedule a rebind. An unknown local id
        // returns false and changes nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeRegisterState((RegisterViewModel) object, fieldId);
            case 1 :
                return onChangeHeader((LoginCommonHeaderBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Turns a form property id into a dirty bit: 0 gives 0x1 (whole form), 147 gives 0x10 (phone
     * number error), 64 gives 0x20 (email error), 146 gives 0x40 (password error), 162 gives 0x80
     * (repeat password error), 24 gives 0x100 (continue button). These meanings come from which
     * masks in executeBindings include each bit. Any other id returns false and triggers no pass.
     */
    private boolean onChangeRegisterState(RegisterViewModel RegisterState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 147) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 64) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 146) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 162) {
            synchronized (this) {
                dirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 24) {
            synchronized (this) {
                dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeader(LoginCommonHeaderBinding Header, int fieldId) {
        // Marking 0x2 keeps this binding pending and schedules a pass, whose closing
        // executeBindingsOn refreshes the header.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means changes that arrive during the pass set bits
        // for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Fields are read once, so the whole pass works on one consistent loading value and model.
        boolean loading = this.loading;
        SignUpViewModel viewModel = this.viewModel;
        boolean notLoading = false;
        boolean buttonEnabled = false;
        boolean buttonLabelIsContinue = false;
        boolean registerStateFormValidateForm = false;
        Drawable androidViewViewButtonContinueAndroidBuildVERSIONSDKINTLOLLIPOPAndroidContent0 = null;
        RegisterViewModel registerState = null;
        String registerStateFormButtonLabel = null;
        String registerStateFormEmailError = null;
        String registerStateFormPasswordError = null;
        String registerStateFormPhoneNumberError = null;
        String registerStateFormPasswordConfirmError = null;
        String registerStateFormDataFieldsEmail = null;
        String registerStateFormDataFieldsPassword = null;
        String registerStateFormDataFieldsPhoneNumber = null;
        String registerStateFormDataFieldsRePassword = null;
        String registerStateFormDataFieldsUsername = null;
        View.OnFocusChangeListener emailFocusListenerLambdaEmailFocusListenerValue = null;
        int phoneVISIBLEViewGONE1View81 = 0;
        View.OnFocusChangeListener phoneFocusListenerLambdaPhoneFocusListenerValue = null;
        boolean phoneLogin = false;
        View.OnFocusChangeListener confirmPasswordFocusListenerLambdaConfirmPasswordFocusListenerValue = null;
        int phoneVISIBLEViewGONE1View8 = 0;
        View.OnFocusChangeListener passwordFocusListenerLambdaPasswordFocusListenerValue = null;
        View.OnFocusChangeListener nameFocusListenerLambdaNameFocusListenerValue = null;

        // 0x30d covers loading, viewModel, the whole form, field 24 and a full refresh. Not
        // loading adds 0x20000 (read the button label) and 0x80000 (validate the form). While
        // loading, neither is set, so the form is neither validated nor its label read.
        if ((dirtyFlags & 0x30dL) != 0) {
            notLoading = !loading;

            if ((dirtyFlags & 0x30dL) != 0) {
                if (notLoading) {
                        dirtyFlags |= 0x20000L;
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x40000L;
                }
            }
        }
        // 0x2f9 covers viewModel, the whole form and the five field bits; each value below is
        // re-read only for its own mask. For example, an email error change (0x20) matches 0x229
        // but not 0x249, so only the email error is fetched.
        if ((dirtyFlags & 0x2f9L) != 0) {
            if ((dirtyFlags & 0x208L) != 0) {
                // With a null viewModel every listener stays null and phoneLogin stays false.
                if (viewModel != null) {
                    passwordFocusListenerLambdaPasswordFocusListenerValue = viewModel.getPasswordFocusListener();
                    phoneLogin = viewModel.isPhoneLogin();
                    emailFocusListenerLambdaEmailFocusListenerValue = viewModel.getEmailFocusListener();
                    confirmPasswordFocusListenerLambdaConfirmPasswordFocusListenerValue = viewModel.getConfirmPasswordFocusListener();
                    phoneFocusListenerLambdaPhoneFocusListenerValue = viewModel.getPhoneFocusListener();
                    nameFocusListenerLambdaNameFocusListenerValue = viewModel.getNameFocusListener();
                }
                if ((dirtyFlags & 0x208L) != 0) {
                    if (phoneLogin) {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x4000L;
                    }
                }
                // Phone login hides emailLayout and shows confirmLayout; otherwise the reverse,
                // which is also the result for a null viewModel.
                phoneVISIBLEViewGONE1View8 = ((phoneLogin) ? (View.GONE) : (View.VISIBLE));
                phoneVISIBLEViewGONE1View81 = ((phoneLogin) ? (View.VISIBLE) : (View.GONE));
            }
            if (viewModel != null) {
                registerState = viewModel.getForm();
            }
            // Registering the current form, even null, under local id 0 replaces any earlier
            // registration, so only one form is observed and its changes return through
            // onChangeRegisterState.
            updateRegistration(0, registerState);
            if ((dirtyFlags & 0x289L) != 0 && registerState != null) {
                registerStateFormPasswordConfirmError = registerState.getRePasswordError();
            }
            // Texts are re-read only on whole-form, viewModel or full-refresh changes, not on
            // error bits, so an error update never rewrites what the user typed.
            if ((dirtyFlags & 0x209L) != 0) {
                RegisterDataFields dataFields = null;
                if (registerState != null) {
                    dataFields = registerState.getDataFields();
                }
                if (dataFields != null) {
                    registerStateFormDataFieldsUsername = dataFields.getUsername();
                    registerStateFormDataFieldsRePassword = dataFields.getRePassword();
                    registerStateFormDataFieldsPhoneNumber = dataFields.getPhoneNumber();
                    registerStateFormDataFieldsEmail = dataFields.getEmail();
                    registerStateFormDataFieldsPassword = dataFields.getPassword();
                }
            }
            if ((dirtyFlags & 0x229L) != 0 && registerState != null) {
                registerStateFormEmailError = registerState.getEmailError();
            }
            if ((dirtyFlags & 0x249L) != 0 && registerState != null) {
                registerStateFormPasswordError = registerState.getPasswordError();
            }
            if ((dirtyFlags & 0x219L) != 0 && registerState != null) {
                registerStateFormPhoneNumberError = registerState.getPhoneNumberError();
            }
        }
        // These bits are set only when not loading. The form is fetched again here because a
        // loading-only change (0x4) skips the 0x2f9 block and leaves registerState null.
        if ((dirtyFlags & 0xa0000L) != 0) {
            if (viewModel != null) {
                registerState = viewModel.getForm();
            }
            updateRegistration(0, registerState);
            if ((dirtyFlags & 0x20000L) != 0) {
                if (registerState != null) {
                    registerStateFormButtonLabel = registerState.getButtonLabel();
                }
                // Example: getButtonLabel() returning "Continue" gives true; null or any other
                // text gives false, since equals is called on the literal.
                buttonLabelIsContinue = "Continue".equals(registerStateFormButtonLabel);
            }
            if ((dirtyFlags & 0x80000L) != 0) {
                if (registerState != null) {
                    // The result becomes 0x800 for valid or 0x400 for invalid on the local flags,
                    // which drives the label choice below.
                    registerStateFormValidateForm = registerState.validateForm();
                }
                if ((dirtyFlags & 0x80000L) != 0) {
                    if (registerStateFormValidateForm) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
            }
        }

        // the continue button is only active while not loading and labelled "Continue"
        if ((dirtyFlags & 0x30dL) != 0) {
            if (notLoading) {
                buttonEnabled = buttonLabelIsContinue;
            }
            if ((dirtyFlags & 0x30dL) != 0) {
                if (buttonEnabled) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }
            // Enabled picks bg_button_orange_gradient, and anything else picks bg_button_disabled,
            // loaded with the root's context. The 0x100000 and 0x200000 bits only record which
            // branch ran.
            androidViewViewButtonContinueAndroidBuildVERSIONSDKINTLOLLIPOPAndroidContent0 =
                    AppCompatResources.getDrawable(this.rootLayout.getContext(),
                            buttonEnabled ? R.drawable.bg_button_orange_gradient : R.drawable.bg_button_disabled);
        }
        // Label order: an invalid form (0x400) keeps getButtonLabel(), and a valid form sets
        // "Continue". Without 0x80000 the label is null, and loading finally replaces it with
        // "Loading". Example: not loading, invalid form, label "Next" shows "Next"; loading shows
        // "Loading".
        if ((dirtyFlags & 0x400L) != 0 && registerState != null) {
            registerStateFormButtonLabel = registerState.getButtonLabel();
        }
        if ((dirtyFlags & 0x80000L) != 0) {
            if (registerStateFormValidateForm) {
                registerStateFormButtonLabel = "Continue";
            }
        }
        else {
            registerStateFormButtonLabel = null;
        }
        if ((dirtyFlags & 0x30dL) != 0) {
            if (!notLoading) {
                registerStateFormButtonLabel = "Loading";
            }
        }
        else {
            registerStateFormButtonLabel = null;
        }

        // Background and title are written under 0x30d, the same mask that computed them, so they
        // always change together.
        if ((dirtyFlags & 0x30dL) != 0) {
            ViewBindingAdapter.setBackground(this.rootLayout, androidViewViewButtonContinueAndroidBuildVERSIONSDKINTLOLLIPOPAndroidContent0);
            TextViewBindingAdapter.setText(this.titleText, registerStateFormButtonLabel);
        }
        // Pushes the form's values into the inputs: confirmInput receives the phone number,
        // nameInput the repeated password and phoneInput the username.
        if ((dirtyFlags & 0x209L) != 0) {
            TextViewBindingAdapter.setText(this.emailInput, registerStateFormDataFieldsEmail);
            TextViewBindingAdapter.setText(this.passwordInput, registerStateFormDataFieldsPassword);
            TextViewBindingAdapter.setText(this.confirmInput, registerStateFormDataFieldsPhoneNumber);
            TextViewBindingAdapter.setText(this.nameInput, registerStateFormDataFieldsRePassword);
            TextViewBindingAdapter.setText(this.phoneInput, registerStateFormDataFieldsUsername);
        }
        if ((dirtyFlags & 0x208L) != 0) {
            // Listener pairs follow the same pattern: confirmInput gets the phone listener,
            // nameInput the confirm-password listener and phoneInput the name listener.
            ViewExtensionsKt.setFocusListenerIfUnset(this.emailInput, emailFocusListenerLambdaEmailFocusListenerValue);
            ViewExtensionsKt.setFocusListenerIfUnset(this.passwordInput, passwordFocusListenerLambdaPasswordFocusListenerValue);
            ViewExtensionsKt.setFocusListenerIfUnset(this.confirmInput, phoneFocusListenerLambdaPhoneFocusListenerValue);
            ViewExtensionsKt.setFocusListenerIfUnset(this.nameInput, confirmPasswordFocusListenerLambdaConfirmPasswordFocusListenerValue);
            ViewExtensionsKt.setFocusListenerIfUnset(this.phoneInput, nameFocusListenerLambdaNameFocusListenerValue);
            this.emailLayout.setVisibility(phoneVISIBLEViewGONE1View8);
            this.confirmLayout.setVisibility(phoneVISIBLEViewGONE1View81);
        }
        // Runs only on a full refresh, which the constructor's invalidateAll guarantees once.
        // TextViewBindingAdapter.setTextWatcher replaces the watcher it set earlier on the same
        // view, so repeated refreshes do not stack watchers.
        if ((dirtyFlags & 0x200L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.emailInput, null, null, null, emailWatcher);
            TextViewBindingAdapter.setTextWatcher(this.passwordInput, null, null, null, passwordWatcher);
            TextViewBindingAdapter.setTextWatcher(this.confirmInput, null, null, null, phoneWatcher);
            TextViewBindingAdapter.setTextWatcher(this.nameInput, null, null, null, rePasswordWatcher);
            TextViewBindingAdapter.setTextWatcher(this.phoneInput, null, null, null, usernameWatcher);
        }
        // Each error label has its own mask, so one changed error rewrites only its layout.
        // confirmLayout shows the phone number error and nameLayout the repeat password error.
        if ((dirtyFlags & 0x229L) != 0) {
            this.emailLayout.setError(registerStateFormEmailError);
        }
        if ((dirtyFlags & 0x249L) != 0) {
            this.passwordLayout.setError(registerStateFormPasswordError);
        }
        if ((dirtyFlags & 0x219L) != 0) {
            this.confirmLayout.setError(registerStateFormPhoneNumberError);
        }
        if ((dirtyFlags & 0x289L) != 0) {
            this.nameLayout.setError(registerStateFormPasswordConfirmError);
        }
        // Runs the header's pending bindings after this binding's own, on every pass, even when
        // none of this binding's bits were set.
        ViewDataBinding.executeBindingsOn(toolbar);
    }
}
