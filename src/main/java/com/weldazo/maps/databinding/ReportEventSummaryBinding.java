/*
 * Binds one report event row. It holds a ReportDetails, an expanded flag and a click listener,
 * colors a secondary text by the expanded state and passes row clicks to the listener. Each setter
 * stores its value in a base field, sets its own flag bit, notifies its property id and requests a
 * rebind, and setVariable dispatches to the setters by id. executeBindings takes and clears the
 * flags. It installs the click handler on the root only during a full rebind and recolors the text
 * when the expanded or full-rebind bit is set. The report details reach no view here and are read
 * only when a click arrives.
 */
package com.weldazo.maps.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.evtetro.sdk.services.api.event.route.model.ReportDetails;
import com.weldazo.maps.R;
import com.weldazo.maps.generated.callback.ClickListener;
import com.weldazo.maps.ui.directions.ui.drive.RouteSummaryAdapter;

public class ReportEventSummaryBinding extends ItemRouteSummaryAllEventsBinding implements ClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final ConstraintLayout rootLayout;
    /**
     * One instance per binding, built with this binding as its handler and source id 1, and reused
     * for every click.
     */
    private final View.OnClickListener clickListener;
    // bit 0: report details, bit 1: expanded, bit 2: route summary listener, bit 3: full rebind
            private long dirtyFlags = -1;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 2 and 3 come from these ids; slot 1 is the secondary text, whose color is bound.
        sViewsWithIds.put(R.id.image_route_summary_event_type, 2);
        sViewsWithIds.put(R.id.subTitle, 3);
    }
    public ReportEventSummaryBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ReportEventSummaryBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No local fields are observed; the three casts follow the base constructor's order and
        // throw ClassCastException on a wrong view type.
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.secondaryText.setTag(null);
        setRootTag(root);
        // Created after the views are mapped and before invalidateAll, so the first full rebind
        // has a listener to install.
        this.clickListener = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Ids 166, 113 and 33 match the ids each setter passes to notifyPropertyChanged; a value
        // of the wrong type throws ClassCastException and other ids return false.
        switch (variableId) {
        
            case 166 :
                setReportDetails((ReportDetails) variable);
                break;
            case 113 :
                setExpanded((Boolean) variable);
                break;
            case 33 :
                setRouteSummary((RouteSummaryAdapter.ReportClickListener) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }
    @Override
    public void setReportDetails(ReportDetails ReportDetails) {
        // onClick2 reads this field at click time, so a new value applies to the next click
        // without touching any view.
        this.reportDetails = ReportDetails;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(166);
        super.requestRebind();
    }
    @Override
    public void setExpanded(Boolean Expanded) {
        // A null value is treated as false when the text is colored.
        this.expanded = Expanded;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(113);
        super.requestRebind();
    }
    @Override
    public void setRouteSummary(RouteSummaryAdapter.ReportClickListener RouteSummary) {
        // Also read at click time, so replacing the listener takes effect without reinstalling the
        // click handler.
        this.routeSummary = RouteSummary;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(33);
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
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Boolean expanded = this.expanded;

        boolean androidxDatabindingViewDataBindingSafeUnboxExpandedInt0 = false;

        // 0xa combines bit 1, the expanded flag, with bit 3, the full rebind, so either one
        // triggers the color work.
        if ((dirtyFlags & 0xaL) != 0) {
            androidxDatabindingViewDataBindingSafeUnboxExpandedInt0 = ViewDataBinding.safeUnbox(expanded);
            if((dirtyFlags & 0xaL) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxExpandedInt0) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }
        // The handler is installed only on a full rebind and never swapped later, because it reads
        // its targets from the fields.
        if ((dirtyFlags & 0x8L) != 0) {
            this.rootLayout.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // Example: expanded true gives navigation_button_color_night_mode, while false or null
            // gives colorTextPrimary.
            this.secondaryText.setTextColor(androidxDatabindingViewDataBindingSafeUnboxExpandedInt0 ? ViewDataBinding.getColorFromResource(secondaryText, R.color.navigation_button_color_night_mode) : ViewDataBinding.getColorFromResource(secondaryText, R.color.colorTextPrimary));
        }
    }

    @Override
    public final void onClick2(int sourceId , View callbackArg_0) {
        // sourceId is not checked, since this binding creates only one click source.
        ReportDetails reportDetails = this.reportDetails;
        RouteSummaryAdapter.ReportClickListener routeSummary = this.routeSummary;
        // With no listener set the click does nothing; null report details are passed on as they
        // are.
        boolean routeSummaryJavaLangObjectNull = (routeSummary) != (null);
        if(routeSummaryJavaLangObjectNull) {
            routeSummary.onReportClicked(reportDetails);
        }
    }
}
