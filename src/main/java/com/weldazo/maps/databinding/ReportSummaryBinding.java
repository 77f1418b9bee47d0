/*
 * Binds a route report summary with six variables: subtitle, reports, expanded, title, label and a
 * ReportListener view model. Only expanded affects views: on a rebind with flag 0x4 or the
 * full-rebind flag 0x40 it picks the text colors of distanceView and timeView. The other five are
 * stored under their own flag bits, which no executeBindings mask reads, and are used when
 * timeView is clicked, where onClick2 passes subtitle, label, reports and title to the view
 * model's onReportSubmitted.
 */
package com.weldazo.maps.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evtetro.sdk.services.api.event.route.model.ReportDetails;
import com.weldazo.maps.R;

import java.util.ArrayList;

public class ReportSummaryBinding extends RouteEventHeaderBinding implements com.weldazo.maps.generated.callback.ClickListener.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 3 and 4 are found by id; slots 0 to 2, the root, distance and time views, by
        // binding tag.
        sViewsWithIds.put(R.id.image_event_type, 3);
        sViewsWithIds.put(R.id.text_report_summary_event_count, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback2;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ReportSummaryBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ReportSummaryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields: the variables are plain values and a list, none of them registered
        // for change events.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.distanceView.setTag(null);
        this.timeView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.weldazo.maps.generated.callback.ClickListener(this, 1);
        invalidateAll();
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
        synchronized(this) {
                // 0x40 is the full-rebind bit, separate from the six variable bits 0x1 to 0x20.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (144 == variableId) {
            setSubtitle((String) variable);
        }
        else if (77 == variableId) {
            setReports((java.util.ArrayList<com.evtetro.sdk.services.api.event.route.model.ReportDetails>) variable);
        }
        else if (113 == variableId) {
            setExpanded((java.lang.Boolean) variable);
        }
        else if (19 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (145 == variableId) {
            setLabel((java.lang.String) variable);
        }
        else if (33 == variableId) {
            setViewModel((com.weldazo.maps.ui.directions.ui.drive.ReportListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSubtitle(@Nullable java.lang.String Subtitle) {
        this.subtitle = Subtitle;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(144);
        super.requestRebind();
    }
    @Override
    public void setReports(@Nullable java.util.ArrayList<com.evtetro.sdk.services.api.event.route.model.ReportDetails> Reports) {
        // Later changes to the list's contents mark no flag; they are seen only at the next click.
        this.reports = Reports;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
    }
    @Override
    public void setExpanded(@Nullable java.lang.Boolean Expanded) {
        this.expanded = Expanded;
        synchronized(this) {
            // 0x4 is the one variable bit inside the 0x44 mask, so among the six setters only this
            // one leads to a view update.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(113);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.title = Title;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    @Override
    public void setLabel(@Nullable java.lang.String Label) {
        this.label = Label;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(145);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.weldazo.maps.ui.directions.ui.drive.ReportListener ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean expanded = this.expanded;
        boolean javaLangBooleanBoolean = false;
        int expandedDistanceViewAndroidColorWhiteColorColorTextPrimary = 0;
        int expandedTimeViewAndroidColorGreen2ColorAttentionRes = 0;

        if ((dirtyFlags & 0x44) != 0) {

                // read safeUnbox(expanded)
                javaLangBooleanBoolean = androidx.databinding.ViewDataBinding.safeUnbox(expanded);
            if ((dirtyFlags & 0x44) != 0) {
                if (javaLangBooleanBoolean) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
                    else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                    }
            }
                // Example: expanded true gives distanceView white and timeView colorRoute; false
                // or null gives colorTextPrimary and colorAccent. Each color is resolved through
                // the view it is applied to.
                expandedDistanceViewAndroidColorWhiteColorColorTextPrimary = javaLangBooleanBoolean ? androidx.databinding.ViewDataBinding.getColorFromResource(distanceView, R.color.white) : androidx.databinding.ViewDataBinding.getColorFromResource(distanceView, R.color.colorTextPrimary);
                expandedTimeViewAndroidColorGreen2ColorAttentionRes = javaLangBooleanBoolean ? androidx.databinding.ViewDataBinding.getColorFromResource(timeView, R.color.colorRoute) : androidx.databinding.ViewDataBinding.getColorFromResource(timeView, R.color.colorAccent);
            }
        // batch finished
        if ((dirtyFlags & 0x40) != 0) {

            // Attached only on a full rebind; the listener object is final and never changes.
            this.timeView.setOnClickListener(this.mCallback2);
        }
        if ((dirtyFlags & 0x44) != 0) {

            this.distanceView.setTextColor(expandedDistanceViewAndroidColorWhiteColorColorTextPrimary);
            this.timeView.setTextColor(expandedTimeViewAndroidColorGreen2ColorAttentionRes);
        }
    }
    // callback impls
    @Override
    public final void onClick2(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        java.lang.String subtitle = this.subtitle;
        ArrayList<ReportDetails> reports = this.reports;
        java.lang.String title = this.title;
        java.lang.String label = this.label;
        com.weldazo.maps.ui.directions.ui.drive.ReportListener viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelNotNull = (viewModel) != (null);
        if (viewModelNotNull) {
            // The argument order differs from the field order: subtitle, label, reports, title.
            // Without a view model the click does nothing.
            viewModel.onReportSubmitted(subtitle, label, reports, title);
        }
    }
        /* flag mapping
            flag 0 (0x1L): subtitle
            flag 1 (0x2L): reports
            flag 2 (0x4L): expanded
            flag 3 (0x8L): title
            flag 4 (0x10L): label
            flag 5 (0x20L): viewModel
            flag 6 (0x40L): null
            flag 7 (0x80L): !expanded
            flag 8 (0x100L): expanded
            flag 9 (0x200L): !expanded
            flag 10 (0x400L): expanded
        flag mapping end*/

}
