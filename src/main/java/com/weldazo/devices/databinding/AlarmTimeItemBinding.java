/*
 * Binds a date row: the date is formatted with DeviceFormatUtils.formatLongDate into valueText,
 * and a click on row calls refresh on the Refreshable held in dateUtil. Setters record bits in
 * dirtyFlags (1 for date, 2 for dateUtil, 4 for a full refresh) and request a rebind, and
 * executeBindings consumes those bits. The row listener is a single ClickHandler created in the
 * constructor. It calls back into handleClick, which reads dateUtil at the moment of the click.
 */
package com.weldazo.devices.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.weldazo.devices.BindingVariables;
import com.weldazo.devices.ViewIds;
import com.weldazo.devices.util.Refreshable;

import java.util.Date;

public class AlarmTimeItemBinding extends DateTimeBinding implements com.weldazo.devices.generated.callback.ClickHandler.ClickTarget {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    @NonNull
    private final android.view.View.OnClickListener clickCallback;
    private Refreshable dateUtil;
    private long dirtyFlags = -1L;

    static {
        includes = null;
        viewsWithIds = new SparseIntArray();
        // The calendar image view is found by id and placed in slot 3, which is passed to the
        // parent as its ImageView.
        viewsWithIds.put(ViewIds.alarm_calender_image_view, 3);
    }

    public AlarmTimeItemBinding(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }

    private AlarmTimeItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] arrayOfObjects) {
        super(bindingComponent, root, 0
                , (ImageView) arrayOfObjects[3]
                , (TextView) arrayOfObjects[2]
                , (RelativeLayout) arrayOfObjects[0]
                , (LinearLayout) arrayOfObjects[1]
        );
        this.valueText.setTag(null);
        this.container.setTag(null);
        this.row.setTag(null);
        setRootTag(root);
        // One listener serves for the whole life of the binding; the 1 is the source id passed
        // back to handleClick.
        this.clickCallback = new com.weldazo.devices.generated.callback.ClickHandler(this, 1);
        invalidateAll();

    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 matches both the text mask 0x5 and the listener mask 0x4, so the first pass
            // after construction formats the date and attaches the click listener.
            dirtyFlags = 4;
        }
        requestRebind();

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BindingVariables.date == variableId) {
            setDate((Date) variable);
        } else if (BindingVariables.dateUtil == variableId) {
            setDateUtil((Refreshable) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setDate(@Nullable Date date) {
        this.date = date;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(BindingVariables.date);
        super.requestRebind();
    }

    @Override
    public void setUtil(@Nullable com.weldazo.devices.util.DateTimeUtils util) {
        this.util = util;
    }

    public void setDateUtil(@Nullable Refreshable dateUtil) {
        this.dateUtil = dateUtil;
        synchronized (this) {
            // Bit 2 matches no mask in executeBindings. A new dateUtil still takes effect because
            // handleClick reads the field on every click.
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(BindingVariables.dateUtil);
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
            // Taking and clearing the flags under the lock lets a setter called during binding
            // queue another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.util.Date date = this.date;
        java.lang.String dateUtilIsNotNullDatetostringFormatLongDateDate = null;

        // Example: after setDate the flags are 1, and 1 & 0x5 is nonzero, so the date is formatted
        // and written. After only setDateUtil the flags are 2, and the text is left as it is.
        if ((dirtyFlags & 0x5) != 0) {
            dateUtilIsNotNullDatetostringFormatLongDateDate = com.weldazo.devices.util.DeviceFormatUtils.formatLongDate(date);
        }
        if ((dirtyFlags & 0x5) != 0) {
            TextViewBindingAdapter.setText(this.valueText, dateUtilIsNotNullDatetostringFormatLongDateDate);
        }
        // Only a full refresh attaches the listener, because clickCallback never changes after
        // construction.
        if ((dirtyFlags & 0x4) != 0) {
            this.row.setOnClickListener(this.clickCallback);
        }
    }

    @Override
    public final void handleClick(int sourceId, View callbackArg_0) {
        com.weldazo.devices.util.Refreshable dateUtil = this.dateUtil;

        // When no dateUtil has been set, a click does nothing.
        boolean dateUtilRefreshDateUtilNonnull = (dateUtil != null);
        if (dateUtilRefreshDateUtilNonnull) {
            dateUtil.refresh();
        }
    }

}
