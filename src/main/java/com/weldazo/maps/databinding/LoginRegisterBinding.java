/*
 * Binds the login/register screen to a ProfileViewModel and switches three texts between login and
 * register wording, depending on whether the profile equals AuthAction.LOGIN. The three texts
 * belong to the primary button, the secondary button and the status text. setLoginViewModel stores
 * the model, marks bit 0x1 dirty and requests a rebind. executeBindings copies and clears the
 * flags, then recomputes and applies the three texts whenever bit 0x1 or 0x2 is set. A null model
 * never equals LOGIN, so register wording is shown.
 */
package com.weldazo.maps.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.weldazo.maps.R;
import com.weldazo.maps.ui.login.ProfileViewModel;

public class LoginRegisterBinding extends LoginFormBinding6 {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.heading_login_register, 5);
        sViewsWithIds.put(R.id.text_view_skip_login, 6);
        sViewsWithIds.put(R.id.text_view_title, 7);
        sViewsWithIds.put(R.id.container_facebook, 8);
        sViewsWithIds.put(R.id.container_google, 9);
        sViewsWithIds.put(R.id.text_view_or, 10);
        sViewsWithIds.put(R.id.text_view_forgot_pass, 11);
        sViewsWithIds.put(R.id.container_switch_page, 12);
        sViewsWithIds.put(R.id.text_view_register, 13);
        sViewsWithIds.put(R.id.guideline, 14);
        sViewsWithIds.put(R.id.btn_iot_activation_txt, 15);
        sViewsWithIds.put(R.id.btn_iot_activation, 16);
        sViewsWithIds.put(R.id.text_view_skip, 17);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public LoginRegisterBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private LoginRegisterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order. The three slots without
        // an id entry are passed among them.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.constraintlayout.widget.Guideline) bindings[14]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // These are the views whose text this class writes. Clearing their layout tags, together
        // with the root's tag, removes markers that are no longer needed after mapping.
        this.primaryButton.setTag(null);
        this.secondaryButton.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.statusText.setTag(null);
        // Attaches this binding to the root view once the root's own tag has been cleared.
        setRootTag(root);
        // Sets the flags to 0x2 (the bit mapped to null below). The first executeBindings
        // therefore computes the texts even if no model has been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only the id that setLoginViewModel also announces is accepted. Any other id returns false,
     * so the caller knows the variable does not belong to this binding.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (216 == variableId) {
            setLoginViewModel((com.weldazo.maps.ui.login.ProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * There is no equality check: storing the same model again still marks bit 0x1, notifies
     * listeners and requests a rebind.
     */
    public void setLoginViewModel(@Nullable ProfileViewModel LoginViewModel) {
        this.viewModel = LoginViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(216);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Flags are copied and zeroed under the lock. A model set while this pass runs marks a fresh
     * bit and requests another pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galvivio.app.module.http.AuthAction viewModelProfileGetValue = null;
        // The model is read into a local once, so all three texts come from the same instance even
        // if the field changes mid-pass.
        com.weldazo.maps.ui.login.ProfileViewModel loginViewModel = viewModel;
        boolean viewModelProfileCondition = false;
        java.lang.String loginWithEmailOrRegisterWithEmail = null;
        java.lang.String goToRegisterOrGoToLogin = null;
        java.lang.String loginWithMobileOrRegisterWithMobile = null;


        // Mask 0x3 covers both the model bit and the invalidate-all bit. For example, right after
        // construction the flags are 0x2 and 0x2 & 0x3 = 0x2, so this block runs. With no model
        // the profile stays null, the comparison is false, and the register strings are chosen.
        if ((dirtyFlags & 0x3L) != 0) {
                if (loginViewModel != null) {
                    // read loginViewModel.profile
                    viewModelProfileGetValue = loginViewModel.getProfile();
                }


                    // read loginViewModel.profile == AuthAction.LOGIN
                viewModelProfileCondition = (viewModelProfileGetValue) == (com.galvivio.app.module.http.AuthAction.LOGIN);
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelProfileCondition) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }


                // read viewModel.profile == AuthAction.LOGIN ? @android:string/login_txt_go_to_register : @android:string/login_txt_go_to_login
                goToRegisterOrGoToLogin = ((viewModelProfileCondition) ? (statusText.getResources().getString(R.string.login_txt_go_to_register)) : (statusText.getResources().getString(R.string.login_txt_go_to_login)));
                // read viewModel.profile == AuthAction.LOGIN ? @android:string/login_txt_login_with_email_btn : @android:string/login_txt_register_with_email_btn
                loginWithEmailOrRegisterWithEmail = ((viewModelProfileCondition) ? (primaryButton.getResources().getString(R.string.login_txt_login_with_email_btn)) : (primaryButton.getResources().getString(R.string.login_txt_register_with_email_btn)));
                // read viewModel.profile == AuthAction.LOGIN ? @android:string/login_txt_login_with_mobile_btn : @android:string/login_txt_register_with_mobile_btn
                loginWithMobileOrRegisterWithMobile = ((viewModelProfileCondition) ? (secondaryButton.getResources().getString(R.string.login_txt_login_with_mobile_btn)) : (secondaryButton.getResources().getString(R.string.login_txt_register_with_mobile_btn)));
        }
        // When neither bit is set, nothing is written and the views keep their last text.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.primaryButton, loginWithEmailOrRegisterWithEmail);
            TextViewBindingAdapter.setText(this.secondaryButton, loginWithMobileOrRegisterWithMobile);
            TextViewBindingAdapter.setText(this.statusText, goToRegisterOrGoToLogin);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): loginViewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
