/*
 * Shows a place's activity counts in a dashboard header. setNotification and setRelation store a
 * model, set a dirty bit and request a rebind, and executeBindings turns the models into text. Bit
 * 0x1 tracks the notification, 0x2 the relation and 0x4 a full rebind, so the masks 0x5 and 0x6
 * pick which half of the pass runs. The notification half fills three badge counts and passes each
 * one a visible flag; the relation half fills the review, report and question totals, and a null
 * anywhere in either getter chain leaves the matching text null instead of failing.
 */
package com.weldazo.maps.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.galvivio.app.module.http.model.place.NotificationCount;
import com.galvivio.app.module.http.model.place.PlaceNotification;
import com.galvivio.app.module.http.model.place.PlaceRelationModel;
import com.galvivio.app.module.http.model.place.Relation;
import com.weldazo.devices.binding.BindingAdapters;
import com.weldazo.maps.R;

public class PlaceHeaderBindingImpl extends LayoutPlaceDetailDashboardBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.layout_whats_new, 7);
        sViewsWithIds.put(R.id.profile_image, 8);
        sViewsWithIds.put(R.id.edit_text_whats_new, 9);
        sViewsWithIds.put(R.id.linear_layout_total_review, 10);
        sViewsWithIds.put(R.id.text_view_total_reviews, 11);
        sViewsWithIds.put(R.id.linear_layout_total_report, 12);
        sViewsWithIds.put(R.id.text_view_total_reports, 13);
        sViewsWithIds.put(R.id.linear_layout_total_question, 14);
        sViewsWithIds.put(R.id.text_view_total_question, 15);
        sViewsWithIds.put(R.id.btn_call, 16);
        sViewsWithIds.put(R.id.btn_follow, 17);
        sViewsWithIds.put(R.id.btn_message, 18);
        sViewsWithIds.put(R.id.place_view_profile, 19);
    }
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public PlaceHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 20 slots: the root at 0, the six bound text views at 1 to 6, and the thirteen ids above at 7
        // to 19.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    private PlaceHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the superclass constructor's parameters, not the slot numbers, so
        // each cast must keep matching the view type at its slot.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[10]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The binding tags on the six count text views are cleared once mapBindings has found
        // them.
        this.tvEnquiryNotificationCount.setTag(null);
        this.tvRepotNotificationCount.setTag(null);
        this.tvReviewNotificationCount.setTag(null);
        this.tvTotalQuestion.setTag(null);
        this.tvTotalReport.setTag(null);
        this.tvTotalReviews.setTag(null);
        setRootTag(root);
        // Sets bit 0x4, so the first pass fills both halves.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work while any of the three bits is set.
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
        // 164 selects the relation model and 135 the notification model; any other id returns
        // false.
        if (164 == variableId) {
            setRelation((com.galvivio.app.module.http.model.place.PlaceRelationModel) variable);
        }
        else if (135 == variableId) {
            setNotification((com.galvivio.app.module.http.model.place.PlaceNotification) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter touches only its own bit, so calling both before a pass runs both halves once.
     */
    @Override
    public void setRelation(com.galvivio.app.module.http.model.place.PlaceRelationModel Relation) {
        this.relationModel = Relation;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(164);
        // The view text is not touched here; it changes when the pending rebind runs
        // executeBindings.
        super.requestRebind();
    }
    @Override
    public void setNotification(com.galvivio.app.module.http.model.place.PlaceNotification Notification) {
        this.placeNotification = Notification;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(135);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under one lock keeps a setter call made during this
            // pass from being lost, because its bit stays for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both fields are read once, so each half of the pass uses one consistent model even if a
        // setter runs meanwhile.
        PlaceNotification notification = placeNotification;
        PlaceRelationModel placeRelation = relationModel;
        NotificationCount notificationCount = null;
        java.lang.Integer reviewNotificationCount = null;
        java.lang.Integer reportNotificationCount = null;
        java.lang.Integer enquiryNotificationCount = null;
        java.lang.String reviewNotificationCountText = null;
        java.lang.String reportNotificationCountText = null;
        java.lang.String enquiryNotificationCountText = null;
        boolean hasReviewNotifications = false;
        boolean hasReportNotifications = false;
        boolean hasEnquiryNotifications = false;

        // Runs when the notification changed or on a full rebind (0x5 = 0x1 | 0x4).
        if ((dirtyFlags & 0x5L) != 0) {
            if (notification != null) {
                notificationCount = notification.getNotification();
            }
            if (notificationCount != null) {
                reviewNotificationCount = notificationCount.getReviewNotificationCount();
                reportNotificationCount = notificationCount.getReportNotificationCount();
                enquiryNotificationCount = notificationCount.getEnquiryNotificationCount();
            }
            // safeUnbox turns a null count into 0, so a missing count gives a false flag below;
            // the text stays null because toString is called only on a non-null value.
            int reviewNotificationValue = androidx.databinding.ViewDataBinding.safeUnbox(reviewNotificationCount);
            int reportNotificationValue = androidx.databinding.ViewDataBinding.safeUnbox(reportNotificationCount);
            int enquiryNotificationValue = androidx.databinding.ViewDataBinding.safeUnbox(enquiryNotificationCount);
            if (reviewNotificationCount != null) {
                reviewNotificationCountText = reviewNotificationCount.toString();
            }
            if (reportNotificationCount != null) {
                reportNotificationCountText = reportNotificationCount.toString();
            }
            if (enquiryNotificationCount != null) {
                enquiryNotificationCountText = enquiryNotificationCount.toString();
            }
            // Example: counts of 3, 0 and null give the texts "3", "0" and null and the flags
            // true, false and false; a count must be above zero for its flag to be true.
            hasReviewNotifications = reviewNotificationValue > 0;
            hasReportNotifications = reportNotificationValue > 0;
            hasEnquiryNotifications = enquiryNotificationValue > 0;
        }

        // These locals start null, so a null relation or a null getRelation result leaves every
        // total text null.
        Relation relationCounts = null;
        java.lang.Integer reportCount = null;
        java.lang.Integer enquiryCount = null;
        java.lang.Integer reviewCount = null;
        java.lang.String reportCountText = null;
        java.lang.String enquiryCountText = null;
        java.lang.String reviewCountText = null;

        // Runs when the relation changed or on a full rebind (0x6 = 0x2 | 0x4); after only
        // setNotification this block is skipped and the totals keep their earlier text.
        if ((dirtyFlags & 0x6L) != 0) {
            if (placeRelation != null) {
                relationCounts = placeRelation.getRelation();
            }
            if (relationCounts != null) {
                reportCount = relationCounts.getReportCount();
                enquiryCount = relationCounts.getEnquiryCount();
                reviewCount = relationCounts.getReviewCount();
            }
            if (reportCount != null) {
                reportCountText = reportCount.toString();
            }
            if (enquiryCount != null) {
                enquiryCountText = enquiryCount.toString();
            }
            if (reviewCount != null) {
                reviewCountText = reviewCount.toString();
            }
        }
        // Each half's locals are filled only under the same mask that guards its apply step, so a
        // skipped half never pushes its null defaults into the views.
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEnquiryNotificationCount, enquiryNotificationCountText);
            // Each badge gets its count text and then its has-notifications flag through
            // BindingAdapters.setVisibleState.
            BindingAdapters.setVisibleState(this.tvEnquiryNotificationCount, hasEnquiryNotifications);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRepotNotificationCount, reportNotificationCountText);
            BindingAdapters.setVisibleState(this.tvRepotNotificationCount, hasReportNotifications);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReviewNotificationCount, reviewNotificationCountText);
            BindingAdapters.setVisibleState(this.tvReviewNotificationCount, hasReviewNotifications);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The question total takes the enquiry count, while reports and reviews map by the
            // same name.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTotalQuestion, enquiryCountText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTotalReport, reportCountText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTotalReviews, reviewCountText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
