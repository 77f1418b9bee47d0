/*
 * Binds the login fragment layout, which includes a common app bar, to a LoginViewModel and
 * switches the identifier field between e-mail and phone modes. Setting the view model raises
 * dirty bit 0x2, and invalidateAll sets bit 0x4. executeBindings snapshots and clears the flags
 * under the lock; when either of those bits is set, it reads the model's login medium once and
 * derives the icon, input type, hint and length limit from it. A change reported by the included
 * header sets bit 0x1, which updates no local view. Every pass ends with the header's own
 * bindings.
 */
package com.weldazo.maps.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.galvivio.app.module.http.LoginIdType;
import com.weldazo.maps.R;
import com.weldazo.maps.ui.login.LoginViewModel;

public class FragmentLoginBindingImpl extends FragmentLoginBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final ImageView logoImage;

    static {
        // Twelve slots in total: the header include on root slot 0 lands in slot 4, and the id
        // table below fills slots 5 to 11. Slots 1 to 3 have no id entry and are found through
        // their binding tags.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, new String[]{"header_common_app_bar"}, new int[]{4}, new int[]{R.layout.header_common_app_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.edit_text_password, 8);
        sViewsWithIds.put(R.id.btn_next, 9);
        sViewsWithIds.put(R.id.text_view_forgot_pass, 10);
        sViewsWithIds.put(R.id.text_view_skip_login, 11);
        sViewsWithIds.put(R.id.input_layout_password, 7);
        sViewsWithIds.put(R.id.input_layout_email_phone_parent, 5);
        sViewsWithIds.put(R.id.input_layout_password_parent, 6);
    }

    public FragmentLoginBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private FragmentLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field: the header binding, which onFieldChange handles as local field
        // 0.
        super(bindingComponent, root, 1
                , (AppCompatButton) bindings[9], (TextInputEditText) bindings[3], (TextInputEditText) bindings[8], (CommonAppBarBinding) bindings[4], (TextInputLayout) bindings[2], (LinearLayout) bindings[5], (TextInputLayout) bindings[7], (LinearLayout) bindings[6], (TextView) bindings[10], (TextView) bindings[11]
        );
        this.passwordInput.setTag(null);
        // Makes the header a child of this binding, so the header's rebind requests are routed
        // here.
        setContainedBinding(this.headerBinding);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.logoImage = (ImageView) bindings[1];
        this.logoImage.setTag(null);
        this.passwordLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 is the full-invalidate bit. It overwrites any pending bits, and
            // executeBindings treats it like a model change because its mask 0x6 covers both 0x2
            // and 0x4.
            mDirtyFlags = 4;
        }
        // The header is invalidated as well, because hasPendingBindings and executeBindings
        // consult it separately.
        this.headerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 216 is the generated id of the view model variable
        switch (variableId) {
            case 216: {
                setViewModel((LoginViewModel) variable);
                return true;
            }
        }
        // Unknown ids return false, so the caller can tell the variable was not taken.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onHeaderChanged((CommonAppBarBinding) object, fieldId);
        }
        return false;
    }

    public void setViewModel(@Nullable final LoginViewModel value) {
        // The field is assigned before the bit is raised, so the next executeBindings reads the
        // new model. A null model is accepted and leads to phone mode.
        this.viewModel = value;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // Observers of this binding learn that variable 216 changed. requestRebind schedules
        // executeBindings instead of running it immediately.
        notifyPropertyChanged(216);
        super.requestRebind();
    }

    /**
     * Only fieldId 0, a change of the header object as a whole, is recorded; any other property id
     * returns false and requests no rebind.
     */
    private boolean onHeaderChanged(CommonAppBarBinding Input, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable final LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The header gets the same lifecycle owner, so both bindings observe with one owner.
        this.headerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing the flags under the lock means a change that arrives during
            // this pass sets new bits for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        @Nullable final LoginViewModel viewModel = this.viewModel;

        @Nullable Drawable mediumIcon = null;
        int inputType = 0;
        @Nullable String hintText = null;
        int maxLength = 0;

        // Example: after setViewModel alone, dirtyFlags is 0x2, and 0x2 & 0x6 is nonzero, so the
        // branch runs. After a header change alone, 0x1 & 0x6 is 0, so the local views are left as
        // they are.
        if ((dirtyFlags & 0x6L) != 0) {
            LoginIdType loginMedium = null;
            if (viewModel != null) {
                loginMedium = viewModel.getLoginMedium();
            }
            // A null model, or any medium other than EMAIL including a null one, selects the phone
            // settings.
            boolean isEmail = loginMedium == LoginIdType.EMAIL;
            if ((dirtyFlags & 0x6L) != 0) {
                if (isEmail) {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x100L;
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x200L;
                }
            }
            mediumIcon = AppCompatResources.getDrawable(this.logoImage.getContext(),
                    isEmail ? R.drawable.ic_email : R.drawable.ic_phone_android);
            // text class e-mail address input for e-mail logins, phone input otherwise
            inputType = isEmail ? 33 : 3;
            hintText = this.passwordLayout.getResources().getString(isEmail ? R.string.login_txt_email_new : R.string.login_txt_mobile);
            // Example: an EMAIL medium gives a 50-character limit; any other medium, or no model,
            // gives 10.
            maxLength = isEmail ? 50 : 10;
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The input type is applied only when the build SDK level is 3 or above; the length
            // limit, hint and icon are set regardless.
            if (getBuildSdkInt() >= 3) {
                this.passwordInput.setInputType(inputType);
            }
            TextViewBindingAdapter.setMaxLength(this.passwordInput, maxLength);
            this.passwordLayout.setHint(hintText);
            ImageViewBindingAdapter.setImageDrawable(this.logoImage, mediumIcon);
        }
        // Runs the header's pending bindings after this layout's own, whether or not any local bit
        // was set.
        ViewDataBinding.executeBindingsOn(this.headerBinding);
    }
}
