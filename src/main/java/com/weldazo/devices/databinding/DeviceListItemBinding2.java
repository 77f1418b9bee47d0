/*
 * Binds one Device and two boolean flags to a list row of text views. setDevice, setExpanded and
 * setHighlighted each store a value, set their own dirty bit and request a rebind, and setVariable
 * routes the data binding ids to them. executeBindings fills the name, registration number and a
 * "via" line from the device. It picks the status background and text color from the expiring
 * flag, and builds the status text from the expired flag and the formatted device expiry. The row
 * has no includes and observes no fields, so onFieldChange always returns false.
 */
package com.weldazo.devices.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.weldazo.devices.BR;
import com.weldazo.devices.R;
import com.weldazo.devices.vo.Device;

import de.hdodenhof.circleimageview.CircleImageView;

public class DeviceListItemBinding2 extends DeviceItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout rootLayout;
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // No includes: slot 0 is the root, slots 1 to 4 are the tagged text views, and slots 5 and
        // 6 are views reached only by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item_device_list_icon, 5);
        sViewsWithIds.put(R.id.linearLayout4, 6);
    }

    public DeviceListItemBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private DeviceListItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observed local fields; the casts follow the superclass constructor's
        // parameter order, not slot order.
        super(bindingComponent, root, 0, (TextView) bindings[1], (TextView) bindings[2], (CircleImageView) bindings[5], (TextView) bindings[3], (TextView) bindings[4], (LinearLayout) bindings[6]);
        this.nameText.setTag(null);
        this.typeText.setTag(null);
        this.timeText.setTag(null);
        this.statusText.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 alone makes executeBindings take every branch, since each of the masks 9, 0xa
            // and 0xd includes it.
            mDirtyFlags = 8L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Unknown ids return false; a value that is not a Device fails the cast.
        if (BR.device == variableId) {
            setDevice((Device) variable);
        } else if (BR.isExpiring == variableId) {
            // BR.isExpiring goes to setExpanded and BR.isExpired to setHighlighted. Unboxing a null
            // Boolean here throws NullPointerException.
            setExpanded((Boolean) variable);
        } else if (BR.isExpired == variableId) {
            setHighlighted((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setDevice(@Nullable Device Device) {
        this.mDevice = Device;
        synchronized (this) {
            // Bit 1 marks the device dirty, which feeds both the text mask 9 and the status mask
            // 0xd.
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.device);
        super.requestRebind();
    }

    @Override
    public void setHighlighted(boolean hasAlarms) {
        // The isExpired value, per the id notified below, is held in mHighlighted and marks bit 4.
        this.mHighlighted = hasAlarms;
        synchronized (this) {
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(BR.isExpired);
        super.requestRebind();
    }

    @Override
    public void setExpanded(boolean expanded) {
        // The isExpiring value is held in mExpanded and marks bit 2.
        this.mExpanded = expanded;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(BR.isExpiring);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a field change never triggers a rebind here.
        return false;
    }

    // Dirty bits: 1 device, 2 isExpiring, 4 isExpired, 8 invalidate all; higher bits pick the branch taken.
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copies and clears the flags under the lock, so a setter that runs during this pass
            // marks bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        Device device = this.mDevice;
        boolean isExpiring = this.mExpanded;
        boolean isExpired = this.mHighlighted;
        String name;
        String viaText;
        String registrationNumber;
        // Mask 9 means device changed or full bind. For example, a device whose deviceTypeName is
        // "Tracker" gives "via Tracker"; a null device or null type name gives "via null" by Java
        // string concatenation.
        if ((dirtyFlags & 9L) != 0L) {
            String deviceTypeName;
            if (device != null) {
                deviceTypeName = device.deviceTypeName;
                registrationNumber = device.registrationNumber;
                name = device.name;
            } else {
                deviceTypeName = null;
                registrationNumber = null;
                name = null;
            }
            viaText = "via " + deviceTypeName;
        } else {
            viaText = null;
            registrationNumber = null;
            name = null;
        }
        // Mask 0xa means isExpiring changed or full bind; only these change the status background
        // and color.
        long expiringDirtyFlags = dirtyFlags & 0xaL;
        Drawable statusBackground;
        int statusTextColor;
        if (expiringDirtyFlags != 0L) {
            if (isExpiring) {
                dirtyFlags = dirtyFlags | 0x20L | 0x200L;
            } else {
                dirtyFlags = dirtyFlags | 0x10L | 0x100L;
            }
            // For example, isExpiring true picks the expiring background and white text, while
            // false picks the status background and colorTextSecondary2.
            statusBackground = AppCompatResources.getDrawable(this.statusText.getContext(),
                    isExpiring ? R.drawable.dr_device_subscription_expiring_bg
                    : R.drawable.dr_device_subscription_status_bg);
            statusTextColor = ViewDataBinding.getColorFromResource(this.statusText,
                    isExpiring ? R.color.white : R.color.colorTextSecondary2);
        } else {
            statusTextColor = 0;
            statusBackground = null;
        }
        // Mask 0xd means device, isExpired or full bind, because the status text depends on both
        // the expired flag and the device's expiry date.
        long expiredDirtyFlags = dirtyFlags & 0xdL;
        if (expiredDirtyFlags != 0L) {
            if (isExpired) {
                dirtyFlags |= 0x80L;
            } else {
                dirtyFlags |= 0x40L;
            }
        }
        String expiredText;
        String expiringText;
        // Mask 0xc0 holds the two branch bits set just above, and only one is set per pass, so one
        // string is built. For example, isExpired true with the expiry formatted as D gives
        // "Expired on D"; a null device formats 0.
        if ((dirtyFlags & 0xc0L) != 0L) {
            String expiryDate = com.weldazo.devices.util.DateUtil.formatDate(device != null ? device.deviceExpiry : 0L);
            expiredText = (dirtyFlags & 0x80L) != 0L ? "Expired on " + expiryDate : null;
            expiringText = (dirtyFlags & 0x40L) != 0L ? "Expiring on " + expiryDate : null;
        } else {
            expiringText = null;
            expiredText = null;
        }
        long statusDirtyFlags = dirtyFlags & 0xdL;
        // This local String shadows the inherited statusText view field, so the view is reached
        // through this.statusText below.
        String statusText;
        if (statusDirtyFlags != 0L) {
            // The matching text was always built above when this branch runs, so the result is
            // non-null.
            statusText = isExpired ? expiredText : expiringText;
        } else {
            statusText = null;
        }
        // Each group of views is written only when its own mask is dirty, so a flag change alone
        // leaves the name, type and via texts untouched.
        if ((dirtyFlags & 9L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, name);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.typeText, registrationNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, viaText);
        }
        if ((dirtyFlags & 0xaL) != 0L) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.statusText, statusBackground);
            // statusTextColor is an already resolved color int, not a resource id, so it goes
            // straight to setTextColor.
            this.statusText.setTextColor(statusTextColor);
        }
        if (statusDirtyFlags != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, statusText);
        }
    }
}
