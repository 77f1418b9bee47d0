/*
 * Binds a route-summary event row that shows a report and hands it to a listener when tapped.
 * setReports, setEnabled and setRoute set dirty bits 0x1, 0x2 and 0x4, with 0x8 as a full rebind,
 * but only the enabled state changes the views: it picks the subtitle colour. The click listener
 * is attached on a full rebind, and onClick2 reads the current reports and route at tap time, so
 * changing either one needs no view update.
 */
package com.weldazo.maps.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.weldazo.maps.R;

public class RouteSummaryEventBindingImpl extends RouteSummaryEventItemBinding implements com.weldazo.maps.generated.callback.ClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.image_route_summary_event_type, 2);
        sViewsWithIds.put(R.id.subTitle, 3);
    }
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    // OnClickListeners for views
    private final android.view.View.OnClickListener clickCallback;

    public RouteSummaryEventBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Four slots: the root, the text view found by binding tag at slot 1, and the two ids at 2
        // and 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private RouteSummaryEventBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.subtitleTextView.setTag(null);
        setRootTag(root);
        // Source id 1 comes back as sourceId in onClick2; this row has only one
        // click source.
        clickCallback = new com.weldazo.maps.generated.callback.ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 166, 113 and 33 pick reports, enabled and route; any other id returns false.
        if (166 == variableId) {
            setReports((com.weldazo.maps.ui.reports.Reports) variable);
        }
        else if (113 == variableId) {
            setEnabled((java.lang.Boolean) variable);
        }
        else if (33 == variableId) {
            setRoute((com.weldazo.maps.ui.directions.ui.drive.ReportListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setReports(com.weldazo.maps.ui.reports.Reports Reports) {
        this.reports = Reports;
        synchronized(this) {
            // Stored for onClick2; no view shows it, so the rebind this requests leaves the views
            // as they were.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(166);
        super.requestRebind();
    }
    @Override
    public void setEnabled(java.lang.Boolean Enabled) {
        this.enabled = Enabled;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(113);
        super.requestRebind();
    }
    @Override
    public void setRoute(com.weldazo.maps.ui.directions.ui.drive.ReportListener Route) {
        this.route = Route;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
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
            dirtyFlags = mDirtyFlags;
            // Copied and cleared in one locked step, so bits set while this pass runs wait for the
            // next pass.
            mDirtyFlags = 0;
        }
        java.lang.Boolean EnabledJavaLangBooleanNull = enabled;
        int enabledViewsColorVar = 0;

        // Runs on setEnabled or a full rebind (0xa = 0x2 | 0x8); setReports or setRoute alone,
        // with bits 0x1 or 0x4, leave the views untouched.
        if ((dirtyFlags & 0xaL) != 0) {
                if((dirtyFlags & 0xaL) != 0) {
                        if(androidx.databinding.ViewDataBinding.safeUnbox(EnabledJavaLangBooleanNull)) {
                                dirtyFlags |= 0x20L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                        }
                }

                // Example: enabled true picks navigation_button_color_night_mode, while false or
                // null unboxes to false and picks colorTextPrimary; the colour is looked up
                // through the subtitle view.
                enabledViewsColorVar = androidx.databinding.ViewDataBinding.getColorFromResource(subtitleTextView, androidx.databinding.ViewDataBinding.safeUnbox(EnabledJavaLangBooleanNull) ? R.color.navigation_button_color_night_mode : R.color.colorTextPrimary);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // invalidateAll in the constructor sets bit 0x8, so the first pass attaches this
            // listener, and the same listener object serves for the row's whole life.
            this.rootLayout.setOnClickListener(clickCallback);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.subtitleTextView.setTextColor(enabledViewsColorVar);
        }
    }

    @Override
    public final void onClick2(int sourceId , android.view.View callbackArg_0) {
        com.weldazo.maps.ui.reports.Reports reports = this.reports;
        com.weldazo.maps.ui.directions.ui.drive.ReportListener route = this.route;
        // With no route set a tap does nothing; with one, the listener gets the reports value as
        // it is at that moment, which may be null.
        boolean routeJavaLangObjectNull = (route) != (null);

        if (routeJavaLangObjectNull) {
            route.onReportSelected(reports);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
