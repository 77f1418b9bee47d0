/*
 * Binds one contact row (an input field, a channel icon and a remove button) from three variables:
 * the contact value, a primary flag and the contact type. Each setter ORs its own bit into
 * mDirtyFlags and requests a rebind. executeBindings snapshots and clears the flags, then updates
 * only the views whose inputs changed. The type decides the hint, the input type, the maximum
 * length and the icon. The value fills the field, and the primary flag goes to the remove button.
 */
package com.weldazo.devices.databinding;

import android.graphics.drawable.Drawable;
import android.text.InputType;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.weldazo.devices.BindingVariables;
import com.weldazo.devices.DrawableResources;
import com.weldazo.devices.binding.BindingAdapters;
import com.weldazo.devices.ui.alarms.alarmconfig.EmailPhoneAdapter;

public class ContactInputBindingImpl extends EmailPhoneBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final ConstraintLayout rootLayout;

    public ContactInputBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The slots are the root (0), the input field (1), the remove button (2) and the icon (3).
        // The super call passes them in the order 1, 3, 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ContactInputBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (EditText) bindings[1]
            , (ImageView) bindings[3]
            , (ImageButton) bindings[2]
            );
        this.inputField.setTag(null);
        this.iconView.setTag(null);
        this.removeButton.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-invalidate bit. Every view mask in executeBindings (0x9, 0xa and
                // 0xc) includes it, so a full invalidate refreshes all three views.
                mDirtyFlags = 0x8L;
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

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BindingVariables.contactValue == variableId) {
            setContactValue((String) variable);
        }
        else if (BindingVariables.isPrimary == variableId) {
            setIsPrimary((Boolean) variable);
        }
        else if (BindingVariables.contactType == variableId) {
            setContactType((EmailPhoneAdapter.ContactType) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setContactValue(String ContactValue) {
        // Each setter uses its own bit: contactValue 0x1, isPrimary 0x2, contactType 0x4. It sets
        // the bit under the lock, notifies property callbacks and schedules a rebind.
        this.contactValue = ContactValue;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.contactValue);
        super.requestRebind();
    }
    @Override
    public void setIsPrimary(Boolean IsPrimary) {
        this.isPrimary = IsPrimary;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingVariables.isPrimary);
        super.requestRebind();
    }
    @Override
    public void setContactType(EmailPhoneAdapter.ContactType ContactType) {
        this.contactType = ContactType;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BindingVariables.contactType);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock means a setter running during this pass marks a
            // bit for the next pass.
            mDirtyFlags = 0L;
        }
        String contactValue = this.contactValue;
        Boolean isPrimary = this.isPrimary;
        EmailPhoneAdapter.ContactType contactType = this.contactType;
        // safeUnbox turns a null Boolean into false, so a missing isPrimary binds as false.
        boolean isPrimaryValue = (dirtyFlags & 0xaL) != 0L ? ViewDataBinding.safeUnbox(isPrimary) : false;
        // The mask 0xc matches a changed contactType or a full invalidate. The hint, input type,
        // length and icon all depend on contactType alone.
        long contactTypeDirty = dirtyFlags & 0xcL;
        boolean isPhoneOrIvr = true;
        boolean isPhone;
        boolean isIvr;
        int maxLength;
        if (contactTypeDirty != 0L) {
            boolean isEmail = contactType == EmailPhoneAdapter.ContactType.EMAIL;
            isPhone = contactType == EmailPhoneAdapter.ContactType.PHONE;
            isIvr = contactType == EmailPhoneAdapter.ContactType.IVR;
            if (contactTypeDirty != 0L) {
                // The bits from 0x40 up are set only on this local copy, never on mDirtyFlags. Of
                // them, only 0x10 is read again below.
                dirtyFlags |= isEmail ? 0x200L : 0x100L;
            }
            // 0x10 is set further down, so this test only passes if the snapshot already held that
            // bit.
            if ((dirtyFlags & 0x10L) != 0L) {
                dirtyFlags |= isPhone ? 0x80L : 0x40L;
            }
            if ((dirtyFlags & 0xcL) != 0L) {
                dirtyFlags |= isPhone ? 0x8000L : 0x4000L;
            }
            if ((dirtyFlags & 0xcL) != 0L) {
                // 0x10 marks a contact that is not IVR
                if (isIvr) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
            // EMAIL allows 50 characters. Every other value of contactType, null included, gets
            // 10.
            maxLength = isEmail ? 50 : 10;
        } else {
            // These defaults never reach a view, because every view write that reads them sits
            // behind the same 0xc test.
            isIvr = false;
            isPhone = false;
            maxLength = 0;
        }
        Drawable iconDrawable = null;
        // SMS or e-mail icon, only resolved for contacts that are not IVR
        Drawable channelDrawable = (dirtyFlags & 0x10L) != 0L
                ? AppCompatResources.getDrawable(iconView.getContext(),
                isPhone ? DrawableResources.ic_alarm_config_sms_symbol
                : DrawableResources.ic_alarm_create_baseline_notification_on_email_24) : null;
        long inputDirty = dirtyFlags & 0xcL;
        int inputType;
        String hint;
        if (inputDirty != 0L) {
            if (!isPhone) {
                // isPhoneOrIvr starts true, so PHONE keeps it true and any other type takes the
                // value of isIvr. PHONE and IVR give true; EMAIL and null give false.
                isPhoneOrIvr = isIvr;
            }
            if (inputDirty != 0L) {
                if (isPhoneOrIvr) {
                    dirtyFlags |= 0x800L | 0x2000L;
                } else {
                    dirtyFlags |= 0x400L | 0x1000L;
                }
            }
            // For example, PHONE gets TYPE_CLASS_NUMBER and the mobile-number hint, while EMAIL
            // gets text with the email-address variation and "Email ID".
            inputType = isPhoneOrIvr ? InputType.TYPE_CLASS_NUMBER : InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS;
            hint = isPhoneOrIvr ? "Mobile Number (10 Digits only)" : "Email ID";
        } else {
            hint = null;
            inputType = 0;
        }
        long viewsDirty = 0xcL & dirtyFlags;
        if (viewsDirty != 0L) {
            // For example, IVR shows the grey phone icon. PHONE shows the SMS symbol and EMAIL the
            // email icon, both taken from channelDrawable.
            iconDrawable = isIvr
                    ? AppCompatResources.getDrawable(iconView.getContext(), DrawableResources.ic_poi_phone_grey_24_px)
                    : channelDrawable;
        }
        if (viewsDirty != 0L) {
            this.inputField.setHint(hint);
            androidx.databinding.adapters.TextViewBindingAdapter.setMaxLength(this.inputField, maxLength);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.iconView, iconDrawable);
            // setInputType is called only when the build SDK level is at least 3.
            if (ViewDataBinding.getBuildSdkInt() >= 3) {
                this.inputField.setInputType(inputType);
            }
        }
        // The mask 0x9 matches a changed value or a full invalidate, so changing only the type
        // leaves the typed text as it is.
        if ((0x9L & dirtyFlags) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputField, contactValue);
        }
        if ((dirtyFlags & 0xaL) != 0L) {
            // The remove button's state follows isPrimary and is refreshed only when that flag
            // changes or on a full invalidate.
            BindingAdapters.setVisibleState(this.removeButton, isPrimaryValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): contactValue
        flag 1 (0x2L): isPrimary
        flag 2 (0x4L): contactType
        flag 3 (0x8L): null
    flag mapping end*/
}
