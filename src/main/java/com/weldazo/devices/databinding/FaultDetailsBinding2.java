/*
 * Binds a fault-details card to a Fault, a FaultDescription, an Integer count and a
 * CameraControlListener. Each setter stores its value, sets one dirty bit (1 fault, 2 description,
 * 4 listener, 8 count, with 16 for a full refresh) and requests a rebind. executeBindings
 * snapshots and clears the bits, derives text, visibility and drawables for each changed input,
 * and writes only the views whose mask matched. Two ClickHandler instances made in the constructor
 * route clicks from the action button and the detail card into handleClick, which reads the
 * current description and listener at click time.
 */
package com.weldazo.devices.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.weldazo.devices.BindingVariables;
import com.weldazo.devices.DrawableResources;
import com.weldazo.devices.ViewIds;
import com.weldazo.devices.binding.BindingAdapters;
import com.weldazo.devices.generated.callback.ClickHandler;
import com.weldazo.devices.ui.live.CameraControlListener;
import com.weldazo.devices.util.DeviceFormatUtils;
import com.weldazo.devices.vo.Fault;
import com.weldazo.devices.vo.FaultDescription;

public class FaultDetailsBinding2 extends FaultDetailsBinding implements ClickHandler.ClickTarget {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views with ids but no expressions, kept in slots 16 to 20 of the 21-slot array.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.device_live_car_health_title, 16);
        sViewsWithIds.put(ViewIds.device_live_car_health_status_card, 17);
        sViewsWithIds.put(ViewIds.car_fault_card, 18);
        sViewsWithIds.put(ViewIds.fault_details_card_text_faults_title_text_view, 19);
        sViewsWithIds.put(ViewIds.fault_details_card_text_duration_description_text_view, 20);
    }

    /**
     * Root-level views the superclass does not expose: slot 1 shows the status drawable and slot 2
     * the status word.
     */
    @NonNull
    private final ImageView faultIconView;
    @NonNull
    private final TextView severityText2;
    /**
     * Created once in the constructor and attached in the bit-16 block: id 1 goes to the detail
     * card and id 2 to the action button.
     */
    @Nullable
    private final OnClickListener onViewDescriptionListener;
    @Nullable
    private final OnClickListener onViewAllListener;
    /**
     * Bits 1 to 16 mark inputs; 32 to 16384 are set only on the local copy in executeBindings to
     * record branch choices.
     */
    private long mDirtyFlags = -1L;

    public FaultDetailsBinding2(DataBindingComponent component, @NonNull View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 21, sIncludes, sViewsWithIds));
    }

    private FaultDetailsBinding2(DataBindingComponent component, @NonNull View view,
                                 @NonNull Object[] objects) {
        // The 0 means no observable fields are tracked, so onFieldChange returns false; the slots
        // go in the order of the superclass constructor's parameters.
        super(component, view, 0, (RelativeLayout) objects[18], (ConstraintLayout) objects[0], (CoordinatorLayout) objects[3], (CardView) objects[17], (TextView) objects[16], (TextView) objects[5], (ShimmerFrameLayout) objects[8], (TextView) objects[9], (TextView) objects[6], (TextView) objects[11], (TextView) objects[20], (TextView) objects[19], (TextView) objects[7], (TextView) objects[12], (TextView) objects[10], (TextView) objects[13], (AppCompatButton) objects[14], (ImageView) objects[15], (CardView) objects[4]);
        this.contentLayout.setTag(null);
        this.coordinatorLayout.setTag(null);
        this.descriptionText.setTag(null);
        this.shimmerLayout.setTag(null);
        this.codeText.setTag(null);
        this.dateText.setTag(null);
        this.timeText.setTag(null);
        this.severityText.setTag(null);
        this.countText.setTag(null);
        this.typeText.setTag(null);
        this.causeText.setTag(null);
        this.actionButton.setTag(null);
        this.faultIcon.setTag(null);
        this.detailCard.setTag(null);
        this.faultIconView = (ImageView) objects[1];
        faultIconView.setTag(null);
        this.severityText2 = (TextView) objects[2];
        severityText2.setTag(null);
        setRootTag(view);
        // Built before invalidateAll, since the bit-16 block of the first pass attaches them.
        onViewAllListener = new ClickHandler(this, 2);
        onViewDescriptionListener = new ClickHandler(this, 1);
        invalidateAll();
    }

    /**
     * Id 2 (action button) calls onStopClicked when a listener is set. Id 1 (detail card) calls
     * onPlayClicked only when both a description and a listener are set. Any other id does
     * nothing, and fields are read at click time.
     */
    @Override
    public final void handleClick(int viewId, View view) {
        boolean n = false;
        if (viewId != 1) {
            if (viewId == 2) {
                CameraControlListener listener = liveModel;
                boolean n2 = listener != null ? true : n;
                if (n2) {
                    listener.onStopClicked();
                }
            }
        } else {
            FaultDescription faultDescription = this.faultDescription;
            n = true;
            CameraControlListener listener2 = liveModel;
            boolean n3 = listener2 != null ? n : false;
            if (faultDescription != null && n3) {
                listener2.onPlayClicked();
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot-and-clear under the lock, so a setter running mid-pass schedules another
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        Fault fault = this.fault;
        FaultDescription faultDescription = this.faultDescription;
        Integer faultCode = this.faultCode;

        boolean hasFault;
        int faultIconRes;
        Drawable statusDrawable;
        boolean hasDistance;
        String formattedCode;
        String distanceText;
        String timeAgoText;
        String dateTimeText;
        String codeFirstChar;
        String statusText;
        // Mask 17 = 16 | 1: the fault changed or a full refresh is under way.
        if ((dirtyFlags & 17L) != 0L) {
            boolean noFault = fault == null;
            hasFault = fault != null;
            if ((dirtyFlags & 17L) != 0L) {
                dirtyFlags = noFault ? (dirtyFlags | 1024L | 4096L) : (dirtyFlags | 512L | 2048L);
            }
            double dtcDistance;
            long timestamp;
            String code;
            // A null fault yields zero time and distance, a null code and icon 0, which the
            // formatting helpers receive unchanged.
            if (fault != null) {
                faultIconRes = fault.getFaultIcon();
                dtcDistance = fault.getDtcDistance();
                timestamp = fault.getTimestamp();
                code = fault.getCode();
            } else {
                timestamp = 0L;
                dtcDistance = 0.0;
                code = null;
                faultIconRes = 0;
            }
            // With no fault, "Okay" is paired with the thumbs-up drawable; otherwise "Warning"
            // goes with the warning drawable, both loaded through the status icon's context.
            statusText = noFault ? "Okay" : "Warning";
            statusDrawable = noFault
                    ? AppCompatResources.getDrawable(faultIconView.getContext(), DrawableResources.ic_thumb_up_yellow_36dp)
                    : AppCompatResources.getDrawable(faultIconView.getContext(), DrawableResources.ic_warning_yellow_36dp);
            // Distance views show only for a positive distance; 0.0, including the null-fault
            // default, hides them.
            hasDistance = dtcDistance > 0.0;
            distanceText = DeviceFormatUtils.formatSplitDecimal(dtcDistance);
            timeAgoText = DeviceFormatUtils.formatTimeAgoShort(timestamp);
            dateTimeText = DeviceFormatUtils.formatTimeAmPmDate(timestamp);
            codeFirstChar = DeviceFormatUtils.firstChar(code);
            formattedCode = code;
        } else {
            formattedCode = null;
            faultIconRes = 0;
            statusDrawable = null;
            distanceText = null;
            timeAgoText = null;
            hasDistance = false;
            hasFault = false;
            dateTimeText = null;
            codeFirstChar = null;
            statusText = null;
        }
        String criticality;
        boolean noDescription;
        boolean hasDescription;
        boolean isCritical;
        String description;
        // Mask 18 = 16 | 2: the description changed or a full refresh is under way.
        if ((dirtyFlags & 18L) != 0L) {
            if (faultDescription != null) {
                description = faultDescription.getDescription();
                criticality = faultDescription.getCriticality();
            } else {
                criticality = null;
                description = null;
            }
            noDescription = faultDescription == null;
            hasDescription = faultDescription != null;
            if ((dirtyFlags & 18L) != 0L) {
                // Bit 128 (description present) enables the blank check below; bit 256 marks its
                // absence.
                dirtyFlags = noDescription ? (dirtyFlags | 256L) : (dirtyFlags | 128L);
            }
            // Case-insensitive: "Critical" or "CRITICAL" shows the badge, while a null criticality
            // does not.
            isCritical = criticality != null ? criticality.equalsIgnoreCase("critical") : false;
        } else {
            isCritical = false;
            description = null;
            hasDescription = false;
            criticality = null;
            noDescription = false;
        }
        int faultCount;
        boolean noFaults;
        // Mask 24 = 16 | 8; safeUnbox turns a null Integer into 0, so a null count counts as no
        // faults.
        if ((dirtyFlags & 24L) != 0L) {
            faultCount = ViewDataBinding.safeUnbox(faultCode);
            noFaults = faultCount == 0;
            if ((dirtyFlags & 24L) != 0L) {
                dirtyFlags = noFaults ? (dirtyFlags | 64L) : (dirtyFlags | 32L);
            }
        } else {
            faultCount = 0;
            noFaults = false;
        }
        // Checked only when a description exists; otherwise it stays false.
        boolean emptyDescription = (dirtyFlags & 128L) != 0L ? DeviceFormatUtils.isBlank(description) : false;
        String buttonText;
        // Bit 32 is set above only when the count is nonzero.
        if ((dirtyFlags & 32L) != 0L) {
            boolean hasFaults = faultCount > 0;
            if ((dirtyFlags & 32L) != 0L) {
                dirtyFlags = hasFaults ? (dirtyFlags | 16384L) : (dirtyFlags | 8192L);
            }
            // Example: a count of 3 gives "View All Faults", while a count of -1 reaches this
            // block and gives an empty string.
            buttonText = hasFaults ? "View All Faults" : "";
        } else {
            buttonText = null;
        }
        // A zero or null count overrides the text with "View Description". Outside the 24 mask the
        // text is null, and the button text is not written either.
        if ((dirtyFlags & 24L) != 0L) {
            if (noFaults) {
                buttonText = "View Description";
            }
        } else {
            buttonText = null;
        }
        // The shimmer stays visible while there is no description to show
        boolean showShimmer = (dirtyFlags & 18L) != 0L ? noDescription ? true : emptyDescription : false;
        // Fault-derived values are written only when the 17 mask matched, so the defaults in the
        // else branch never reach the views.
        if ((dirtyFlags & 17L) != 0L) {
            BindingAdapters.setVisibleState(coordinatorLayout, hasFault);
            TextViewBindingAdapter.setText(descriptionText, codeFirstChar);
            BindingAdapters.setVisibleState(timeText, hasDistance);
            TextViewBindingAdapter.setText(severityText, formattedCode);
            TextViewBindingAdapter.setText(countText, distanceText);
            BindingAdapters.setVisibleState(countText, hasDistance);
            TextViewBindingAdapter.setText(typeText, dateTimeText);
            TextViewBindingAdapter.setText(causeText, timeAgoText);
            BindingAdapters.setImageRes(faultIcon, faultIconRes);
            BindingAdapters.setImageDrawable(faultIconView, statusDrawable);
            TextViewBindingAdapter.setText(severityText2, statusText);
        }
        if ((dirtyFlags & 18L) != 0L) {
            BindingAdapters.setVisibleState(shimmerLayout, showShimmer);
            TextViewBindingAdapter.setText(codeText, description);
            BindingAdapters.setVisibleState(dateText, isCritical);
            TextViewBindingAdapter.setText(dateText, criticality);
            // The action button can be clicked only while a description is set.
            actionButton.setEnabled(hasDescription);
        }
        // Bit 16 is set only by invalidateAll, so the badge background and both click listeners
        // are attached once per full refresh, not on every change.
        if ((dirtyFlags & 16L) != 0L) {
            TextView criticalityView = dateText;
            BindingAdapters.setBackgroundDrawable(criticalityView,
                    AppCompatResources.getDrawable(criticalityView.getContext(), DrawableResources.ic_critical_badge));
            actionButton.setOnClickListener(onViewAllListener);
            detailCard.setOnClickListener(onViewDescriptionListener);
        }
        if ((dirtyFlags & 24L) != 0L) {
            TextViewBindingAdapter.setText(actionButton, buttonText);
        }
    }

    /**
     * Bit 4 is in no mask of executeBindings; handleClick reads the listener directly when a click
     * happens.
     */
    @Override
    public void setLiveModel(@Nullable CameraControlListener liveModel) {
        this.liveModel = liveModel;
        synchronized (this) {
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(BindingVariables.liveModel);
        super.requestRebind();
    }

    @Override
    public void setFault(@Nullable Fault fault) {
        this.fault = fault;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BindingVariables.fault);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // There are no included bindings, so the flags alone decide.
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setFaultCode(@Nullable Integer faultCode) {
        this.faultCode = faultCode;
        synchronized (this) {
            mDirtyFlags |= 8L;
        }
        notifyPropertyChanged(BindingVariables.faultCode);
        super.requestRebind();
    }

    /**
     * Sets the flags to 16, which every input mask includes, replacing any bits already pending.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setFaultDescription(@Nullable FaultDescription faultDescription) {
        this.faultDescription = faultDescription;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(BindingVariables.faultDescription);
        super.requestRebind();
    }

    /**
     * Dispatches a BindingVariables id to its setter; unknown ids return false.
     */
    @Override
    public boolean setVariable(int id, @Nullable Object variable) {
        if (BindingVariables.fault == id) {
            setFault((Fault) variable);
        } else if (BindingVariables.faultDescription == id) {
            setFaultDescription((FaultDescription) variable);
        } else if (BindingVariables.liveModel == id) {
            setLiveModel((CameraControlListener) variable);
        } else if (BindingVariables.faultCode == id) {
            setFaultCode((Integer) variable);
        } else {
            return false;
        }
        return true;
    }

}
