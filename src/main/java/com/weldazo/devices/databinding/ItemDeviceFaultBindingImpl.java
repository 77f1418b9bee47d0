/*
 * Fills one fault card from three inputs: a Fault (code, icon, timestamp, fault type name, DTC
 * distance), a FaultDescription (description and criticality) and an Integer position that picks
 * the action button label. Each setter stores its value, sets its dirty bit (0x1 description, 0x2
 * position, 0x4 fault) and requests a rebind. executeBindings snapshots and clears the bits under
 * the lock. It then computes and writes only the groups whose mask matches: 0x9 description, 0xa
 * position, 0xc fault and 0xd root visibility. Bit 0x8 forces all groups. No observable fields are
 * registered, so onFieldChange always returns false.
 */
package com.weldazo.devices.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.weldazo.devices.BR;
import com.weldazo.devices.ViewIds;
import com.weldazo.devices.binding.BindingAdapters;
import com.weldazo.devices.util.DeviceFormatUtils;
import com.weldazo.devices.vo.Fault;
import com.weldazo.devices.vo.FaultDescription;

public class ItemDeviceFaultBindingImpl extends ItemDeviceFaultBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The card view and the duration description are found by id at slots 12 and 13; slots 0
        // to 11 come from binding tags, making the 14 slots passed to mapBindings.
        sViewsWithIds.put(ViewIds.fault_details_card_view, 12);
        sViewsWithIds.put(ViewIds.fault_details_card_text_duration_description_text_view, 13);
    }

    // 0x1 faultDescription, 0x2 position, 0x4 fault, 0x8 invalidate all
    private long mDirtyFlags = -1L;

    public ItemDeviceFaultBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private ItemDeviceFaultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0], (android.widget.TextView) bindings[1], (android.widget.TextView) bindings[5], (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[7], (android.widget.TextView) bindings[13], (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[4], (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[6], (android.widget.TextView) bindings[9], (androidx.appcompat.widget.AppCompatButton) bindings[10], (android.widget.ImageView) bindings[11], (androidx.cardview.widget.CardView) bindings[12]
        );
        this.rootLayout.setTag(null);
        this.faultCodeText.setTag(null);
        this.titleText.setTag(null);
        this.descriptionText.setTag(null);
        this.severityText.setTag(null);
        this.statusText.setTag(null);
        this.actionText.setTag(null);
        this.timeText.setTag(null);
        this.vehicleText.setTag(null);
        this.locationText.setTag(null);
        this.actionButton.setTag(null);
        this.faultIcon.setTag(null);
        setRootTag(root);
        // Sets only the invalidate-all bit, which every group mask contains, so the first
        // executeBindings writes every bound view.
        invalidateAll();
    }

    @Override
    public void setFault(@Nullable Fault Fault) {
        this.fault = Fault;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.fault);
        super.requestRebind();
    }

    @Override
    public void setPosition(@Nullable Integer position) {
        this.position = position;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }

    @Override
    public void setFaultDescription(@Nullable FaultDescription faultDescription) {
        this.faultDescription = faultDescription;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.faultDescription);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FaultDescription faultDescription = this.faultDescription;
        java.lang.Integer position = this.position;
        com.weldazo.devices.vo.Fault fault = this.fault;
        // field faultDescription.getDescription()
        String faultDescriptionDescription = null;
        // field faultDescription.getCriticality()
        String faultDescriptionCriticality = null;
        // field criticality equals "critical"
        boolean isCritical = false;
        // field com.weldazo.devices.util.DeviceFormatUtils.isBlank(criticality)
        boolean isNullDesc = false;
        // field position > 1 ? "View all faults" : "View description"
        String actionButtonText = null;
        // field com.weldazo.devices.util.DeviceFormatUtils.firstChar(fault.getCode())
        java.lang.String viewCodeFirstChar = null;
        java.lang.String viewFaultTypeName = null;
        java.lang.String viewCode = null;
        long viewTimestamp = 0;
        int viewFaultIcon = 0;
        double viewDtcDistance = 0;
        java.lang.String formatTimeAgoShortViewTimestamp = null;
        java.lang.String formatTimeAmPmDateViewTimestamp = null;
        java.lang.String formatSplitDecimalViewDtcDistance = null;
        // field fault.getDtcDistance() > 0
        boolean hasDtcDistance = false;
        // field fault != null
        boolean faultNotNull = false;

        if ((dirtyFlags & 0x9L) != 0) {
            // A null description leaves criticality and description null, so isCritical stays
            // false and descriptionText ends up hidden.
            if (faultDescription != null) {
                // read faultDescription.getCriticality()
                faultDescriptionCriticality = faultDescription.getCriticality();
                // read faultDescription.getDescription()
                faultDescriptionDescription = faultDescription.getDescription();
            }
            if (faultDescriptionCriticality != null) {
                // The match ignores case, so "Critical" or "CRITICAL" also count.
                isCritical = faultDescriptionCriticality.equalsIgnoreCase("critical");
            }
            isNullDesc = DeviceFormatUtils.isBlank(faultDescriptionCriticality);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // read (position) > (1)
            boolean positionJavaLangIntegerIntValue1 = ViewDataBinding.safeUnbox(position) > 1;
            if ((dirtyFlags & 0xaL) != 0) {
                if (positionJavaLangIntegerIntValue1) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
            actionButtonText = positionJavaLangIntegerIntValue1 ? "View all faults" : "View description";
        }
        if ((dirtyFlags & 0xdL) != 0) {
            if ((dirtyFlags & 0xcL) != 0) {
                // With a null fault, the defaults (timestamp 0, null code, distance 0, icon 0)
                // still pass through the formatters, so what shows depends on how
                // DeviceFormatUtils treats those values.
                if (fault != null) {
                    viewFaultIcon = fault.getFaultIcon();
                    viewTimestamp = fault.getTimestamp();
                    viewCode = fault.getCode();
                    viewDtcDistance = fault.getDtcDistance();
                    viewFaultTypeName = fault.getFaultTypeName();
                }
                formatTimeAgoShortViewTimestamp = DeviceFormatUtils.formatTimeAgoShort(viewTimestamp);
                formatTimeAmPmDateViewTimestamp = DeviceFormatUtils.formatTimeAmPmDate(viewTimestamp);
                viewCodeFirstChar = DeviceFormatUtils.firstChar(viewCode);
                // Example: a distance of 12.5 shows severityText and timeText with the
                // split-decimal text; 0 or a negative value hides both.
                hasDtcDistance = viewDtcDistance > 0.0;
                formatSplitDecimalViewDtcDistance = DeviceFormatUtils.formatSplitDecimal(viewDtcDistance);
            }
            // read fault != null
            faultNotNull = fault != null;
            if ((dirtyFlags & 0xdL) != 0) {
                if (faultNotNull) {
                    // Branch bit 0x10 means the fault is null; it exists only in this local copy
                    // and is read by the rootVisible expression below.
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
        }
        // the root is visible when there is a fault or, without one, a fault description
        boolean rootVisible = (dirtyFlags & 0x10L) != 0 && faultDescription != null;
        // Trace: a fault gives true; no fault but a description gives true through bit 0x10; both
        // null gives false. When neither input is dirty the value is false but unused, since
        // setVisibleState runs only under mask 0xd.
        if ((dirtyFlags & 0xdL) != 0) {
            if (faultNotNull) {
                rootVisible = true;
            }
        } else {
            rootVisible = false;
        }
        if ((dirtyFlags & 0xdL) != 0) {

            BindingAdapters.setVisibleState(this.rootLayout, rootVisible);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // faultCodeText shows only the first character from firstChar, while actionText below
            // gets the full code.
            TextViewBindingAdapter.setText(this.faultCodeText, viewCodeFirstChar);
            BindingAdapters.setVisibleState(this.severityText, hasDtcDistance);
            TextViewBindingAdapter.setText(this.statusText, viewFaultTypeName);
            TextViewBindingAdapter.setText(this.actionText, viewCode);
            TextViewBindingAdapter.setText(this.timeText, formatSplitDecimalViewDtcDistance);
            BindingAdapters.setVisibleState(this.timeText, hasDtcDistance);
            // vehicleText and locationText both show the fault timestamp, as an am/pm date and as
            // a short time-ago string.
            TextViewBindingAdapter.setText(this.vehicleText, formatTimeAmPmDateViewTimestamp);
            TextViewBindingAdapter.setText(this.locationText, formatTimeAgoShortViewTimestamp);
            BindingAdapters.setImageRes(this.faultIcon, viewFaultIcon);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            TextViewBindingAdapter.setText(this.titleText, faultDescriptionDescription);
            // descriptionText is visible only when the criticality is critical and not blank.
            BindingAdapters.setVisibleState(this.descriptionText, isCritical);
            TextViewBindingAdapter.setText(this.descriptionText, faultDescriptionCriticality);
            BindingAdapters.setVisibleState(this.descriptionText, isCritical && !isNullDesc);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // The label changes only when the position or a full rebind is dirty.
            TextViewBindingAdapter.setText(this.actionButton, actionButtonText);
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
        // The casts require the matching type or null; any other object throws ClassCastException.
        if (BR.faultDescription == variableId) {
            setFaultDescription((FaultDescription) variable);
        } else if (BR.position == variableId) {
            setPosition((Integer) variable);
        } else if (BR.fault == variableId) {
            setFault((Fault) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
