package com.weldazo.maps.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.galvivio.app.module.http.model.loginv2.RegisterDataFields;
import com.google.android.material.textfield.TextInputEditText;
import com.weldazo.maps.BR;
import com.weldazo.maps.R;
import com.weldazo.maps.ui.login.v2.SignUpViewModel;

import java.util.function.BiConsumer;

/**
 * Binding of fragment_registration: the header is an included binding (slot 1), the other views are found
 * by id. While loading, the submit button is not clickable; the view model's focus listeners are set on the
 * inputs when it is bound.
 */
public class RegisterFormBinding extends FragmentRegistrationBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(0, new String[]{"layout_login_common_header"}, new int[]{1}, new int[]{R.layout.layout_login_common_header});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scroll_view, 2);
        sViewsWithIds.put(R.id.phone_input, 3);
        sViewsWithIds.put(R.id.name_input, 4);
        sViewsWithIds.put(R.id.email_input, 5);
        sViewsWithIds.put(R.id.password_input, 6);
        sViewsWithIds.put(R.id.confirm_input, 7);
        sViewsWithIds.put(R.id.buttons_container, 8);
        sViewsWithIds.put(R.id.first_progress, 9);
        sViewsWithIds.put(R.id.second_progress, 10);
        sViewsWithIds.put(R.id.third_progress, 11);
        sViewsWithIds.put(R.id.fourth_progress, 12);
        sViewsWithIds.put(R.id.submit_text, 13);
        sViewsWithIds.put(R.id.root_layout, 14);
        sViewsWithIds.put(R.id.title_text, 15);
    }

    private final FrameLayout mboundView0;
    private long mDirtyFlags = -1L;

    public RegisterFormBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private RegisterFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (LoginCommonHeaderBinding) bindings[1]
            , (NestedScrollView) bindings[2]
            , (TextInputEditText) bindings[3]
            , (TextInputEditText) bindings[4]
            , (TextInputEditText) bindings[5]
            , (TextInputEditText) bindings[6]
            , (TextInputEditText) bindings[7]
            , (LinearLayout) bindings[8]
            , (ProgressBar) bindings[9]
            , (ProgressBar) bindings[10]
            , (ProgressBar) bindings[11]
            , (ProgressBar) bindings[12]
            , (TextView) bindings[13]
            , (ConstraintLayout) bindings[14]
            , (TextView) bindings[15]
            );
        setContainedBinding(this.toolbar);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        this.toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return this.toolbar.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((SignUpViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable SignUpViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLoading(@Nullable Boolean loading) {
        this.mLoading = loading;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId == 0 && fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SignUpViewModel viewModel = mViewModel;
        if ((dirtyFlags & 0xAL) != 0 && viewModel != null) {
            this.phoneInput.setOnFocusChangeListener(viewModel.getNameFocusListener());
            this.nameInput.setOnFocusChangeListener(viewModel.getConfirmPasswordFocusListener());
            this.emailInput.setOnFocusChangeListener(viewModel.getEmailFocusListener());
            this.passwordInput.setOnFocusChangeListener(viewModel.getPasswordFocusListener());
            this.confirmInput.setOnFocusChangeListener(viewModel.getPhoneFocusListener());
            TextViewBindingAdapter.setText(this.emailInput, viewModel.getForm().getDataFields().getEmail());
            TextViewBindingAdapter.setText(this.confirmInput, viewModel.getForm().getDataFields().getPhoneNumber());
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Two-way text: each input writes its form field (the same pairing as the focus listeners).
            TextViewBindingAdapter.setTextWatcher(this.phoneInput, null, null, null, () -> store(RegisterDataFields::setUsername, phoneInput));
            TextViewBindingAdapter.setTextWatcher(this.nameInput, null, null, null, () -> store(RegisterDataFields::setRePassword, nameInput));
            TextViewBindingAdapter.setTextWatcher(this.emailInput, null, null, null, () -> store(RegisterDataFields::setEmail, emailInput));
            TextViewBindingAdapter.setTextWatcher(this.passwordInput, null, null, null, () -> store(RegisterDataFields::setPassword, passwordInput));
            TextViewBindingAdapter.setTextWatcher(this.confirmInput, null, null, null, () -> store(RegisterDataFields::setPhoneNumber, confirmInput));
        }
        if ((dirtyFlags & 0xCL) != 0) {
            this.rootLayout.setClickable(!ViewDataBinding.safeUnbox(mLoading));
        }
        executeBindingsOn(this.toolbar);
    }

    private void store(BiConsumer<RegisterDataFields, String> setter, TextView input) {
        if (mViewModel != null) {
            setter.accept(mViewModel.getForm().getDataFields(), TextViewBindingAdapter.getTextString(input));
        }
    }
}
