/*
 * Configures a single login input for either an email address or a phone number. setApiClient, or
 * setVariable with id 130, stores a LoginIdType, sets bit 1 and asks for a rebind, while
 * invalidateAll sets bit 2. executeBindings takes and clears the flags under the lock. When either
 * bit is set, it derives the hint, input type, icon, accepted characters and maximum length from
 * the type and applies them to inputLayout, inputField and the icon view.
 */
package com.weldazo.maps.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.galvivio.app.module.http.LoginIdType;
import com.weldazo.maps.R;

public class ContactInputBinding extends LoginFormBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private final ConstraintLayout mMainLayout;
    private final ImageView mIcon;
    private long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.main_layout, 4);
        // Only these two views are found by id, in slots 4 and 5. Slots 0 to 3 hold the tagged
        // root, icon, input layout and input field that the constructor reads.
        sViewsWithIds.put(R.id.btn_next, 5);
    }

    public ContactInputBinding(DataBindingComponent bindingComponent,View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ContactInputBinding(DataBindingComponent bindingComponent,View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatButton) bindings[5], (TextInputEditText) bindings[3], (TextInputLayout) bindings[2], (LinearLayout) bindings[4]);
        this.mDirtyFlags = -1L;
        this.inputField.setTag(null);
        this.inputLayout.setTag(null);
        this.mMainLayout = (ConstraintLayout) bindings[0];
        this.mMainLayout.setTag(null);
        this.mIcon = (ImageView) bindings[1];
        this.mIcon.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setApiClient(LoginIdType apiClient) {
        this.apiClient = apiClient;
        // Synchronized because executeBindings copies and clears the flags under the same lock, so
        // a bit set while a pass is running survives for the next pass.
        synchronized(this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(130);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Copying and clearing in one locked step means a setter that runs after this point marks
        // fresh work instead of being wiped.
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        LoginIdType apiClient = this.apiClient;
        boolean isEmail = false;
        boolean isPhone = false;
        String inputTextHint = null;
        int inputMaxLength = 0;
        Drawable loginInputDrawableIcon = null;
        int inputType = 0;
        CharSequence loginInputAccept = null;
        // The mask 3 is bit 1 from setApiClient plus bit 2 from invalidateAll. EMAIL gives the
        // update_hint_email hint, type 33, the e-mail icon, "" as accepted characters and a
        // maximum length of 50. PHONE gives the phone hint, type 3, the phone icon, the digits
        // "0123456789+ " and a maximum length of 10. A null or any other type is neither, so it
        // gets the phone hint, type 3 and the phone icon, but "" and 50.
        if ((dirtyFlags & 3L) != 0L) {
            isEmail = apiClient == LoginIdType.EMAIL;
            isPhone = apiClient == LoginIdType.PHONE;
            if ((dirtyFlags & 3L) != 0L) {
                if (isEmail) {
                    dirtyFlags |= 40L;
                    dirtyFlags |= 512L;
                } else {
                    dirtyFlags |= 20L;
                    dirtyFlags |= 256L;
                }
            }

            if ((dirtyFlags & 3L) != 0L) {
                if (isPhone) {
                    dirtyFlags |= 128L;
                    dirtyFlags |= 2048L;
                } else {
                    dirtyFlags |= 64L;
                    dirtyFlags |= 1024L;
                }
            }

            inputTextHint = this.inputLayout.getResources().getString(isEmail ? R.string.update_hint_email : R.string.update_hint_phone);
            // 33 is a text class e-mail address input type, 3 a phone number
            inputType = isEmail ? 33 : 3;
            loginInputDrawableIcon = AppCompatResources.getDrawable(this.mIcon.getContext(), isEmail ? R.drawable.ic_add_a_place_e_mail : R.drawable.ic_add_a_place_phone);
            loginInputAccept = isPhone ? "0123456789+ " : "";
            inputMaxLength = isPhone ? 10 : 50;
        }

        if ((dirtyFlags & 3L) != 0L) {
            TextViewBindingAdapter.setDigits(this.inputField, loginInputAccept);
            TextViewBindingAdapter.setMaxLength(this.inputField, inputMaxLength);
            this.inputLayout.setHint(inputTextHint);
            ImageViewBindingAdapter.setImageDrawable(this.mIcon, loginInputDrawableIcon);
            // setInputType runs only when getBuildSdkInt() is at least 3, while the four calls
            // above always run under the mask.
            if (getBuildSdkInt() >= 3) {
                this.inputField.setInputType(inputType);
            }
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean handled = true;
        // 130 is the same id that setApiClient passes to notifyPropertyChanged. Any other id
        // returns false and leaves the binding unchanged.
        if (130 == variableId) {
            this.setApiClient((LoginIdType)variable);
        } else {
            handled = false;
        }

        return handled;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
