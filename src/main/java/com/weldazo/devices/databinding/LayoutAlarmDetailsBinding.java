/*
 * Binds one alarm log entry to a row: an icon, a spannable title, a full timestamp, an address and
 * a dismiss button. setAlarmLog and setClickListener each set a dirty bit under the lock and
 * request a rebind. executeBindings takes those bits, derives the texts and icon through
 * DeviceFormatUtils, and updates only the views whose inputs changed. The click listener reaches
 * the button through a single reusable OnClickListenerImpl wrapper. The constructor ends with
 * invalidateAll, so the first bind fills every view.
 */
package com.weldazo.devices.databinding;

import android.text.SpannableString;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.galvivio.app.base.bindings.SpannableBindings;
import com.weldazo.devices.BindingVariables;
import com.weldazo.devices.ViewIds;
import com.weldazo.devices.util.DeviceFormatUtils;
import com.weldazo.devices.vo.AlarmLog;

public class LayoutAlarmDetailsBinding extends AlarmLogItemBinding3  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // These views are found by id and placed in slots 6 and 7 of the 8-slot array. Slot 0
        // holds the root ConstraintLayout and slots 1 to 5 hold the bound views.
        sViewsWithIds.put(ViewIds.view, 6);
        sViewsWithIds.put(ViewIds.alarm_details_frame_layout_image, 7);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @Nullable
    private OnClickListenerImpl mAndroidViewOnClickListener;

    /**
     * Bit meanings: 0x1 is alarmLog, 0x4 is clickListener and 0x8 is a full rebind. The
     * constructor's invalidateAll replaces the initial -1 with 0x8.
     */
    private long mDirtyFlags = -1;

    public LayoutAlarmDetailsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8,
                LayoutAlarmDetailsBinding.sIncludes, LayoutAlarmDetailsBinding.sViewsWithIds));
    }

    private LayoutAlarmDetailsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root,
                                      @NonNull Object[] bindings) {
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[7]
                , (ImageView) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[4]
                , (TextView) bindings[3]
                , (AppCompatButton) bindings[5]
                , (View) bindings[6]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // The views are now held in fields, so their binding tags are cleared. setRootTag then
        // links the root to this binding.
        this.mboundView0.setTag(null);
        this.alarmIcon.setTag(null);
        this.alarmTitleView.setTag(null);
        this.alarmTimeView.setTag(null);
        this.alarmLocationView.setTag(null);
        this.dismissButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This assigns rather than ORs. Both masks in executeBindings (0x9 and 0xc) contain
            // 0x8, so every view is refreshed.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Maps a variable id to its setter and returns false for an id this layout does not
        // declare.
        boolean variableSet = true;
        if (BindingVariables.alarmLog == variableId) {
            setAlarmLog((AlarmLog) variable);
        }
        else if (BindingVariables.alarmText == variableId) {
            setAlarmText((String) variable);
        }
        else if (BindingVariables.clickListener == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAlarmLog(@Nullable AlarmLog alarmLog) {
        this.alarmLog = alarmLog;
        synchronized(this) {
            // Bit 0x1 makes the next bind recompute the icon, title, time and address.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.alarmLog);
        super.requestRebind();
    }
    @Override
    public void setAlarmText(@Nullable String alarmText) {
        // The text is only stored, with no dirty bit or rebind. executeBindings never reads
        // alarmText, so no view changes.
        this.alarmText = alarmText;
    }
    @Override
    public void setClickListener(@Nullable View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized(this) {
            // Bit 0x4 makes the next bind rewrap the listener and reattach it to dismissButton.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BindingVariables.clickListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so there is nothing to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits under the lock lets a setter that runs mid-bind mark
            // new bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // alarmLog.data
        int alarmLogData = 0;
        // alarmLog
        AlarmLog alarmLog = this.alarmLog;
        // clickListener
        View.OnClickListener clickListener = this.clickListener;
        OnClickListenerImpl androidViewOnClickListener = null;
        // DeviceFormatUtils.getAlarmText(getRoot().getContext(), alarmLog)
        SpannableString alarmLogItemBindingTerminalAndroidContentContextJavaLangObject = null;
        // alarmLog.getTimestamp()
        Long alarmLogGetTimestamp = null;
        // DeviceFormatUtils.formatFullTimestamp(safeUnboxAlarmLogGetTimestamp)
        String deviceFormatUtilsFormatFullTimestampSafeUnboxAlarmLogGetTimestamp = null;
        // safeUnbox(alarmLogGetTimestamp)
        long alarmLogGetTimestampSafeUnbox = 0;
        // alarmLog.type
        int alarmLogJavaLangObjectAlarmLogType1 = 0;
        // DeviceFormatUtils.getAlarmIcon(alarmLogType, alarmLogData)
        int deviceFormatUtilsGetAlarmIconAlarmLogTypeAlarmLogData = 0;
        // alarmLog.address
        java.lang.String alarmLogJavaLangObjectAlarmLogAddress1 = null;

        if ((dirtyFlags & 0x9L) != 0) {


                // With a null alarmLog, data and type stay 0, and the timestamp and address stay
                // null. getAlarmText is still called with the null log.
                if (alarmLog != null) {
                    // read alarmLog.data
                    alarmLogData = alarmLog.data;
                    // read alarmLog.getTimestamp()
                    alarmLogGetTimestamp = alarmLog.getTimestamp();
                    // read alarmLog.type
                    alarmLogJavaLangObjectAlarmLogType1 = alarmLog.type;
                    // read alarmLog.address
                    alarmLogJavaLangObjectAlarmLogAddress1 = alarmLog.address;
                }


                // read DeviceFormatUtils.getAlarmText(getRoot().getContext(), alarmLog)
                alarmLogItemBindingTerminalAndroidContentContextJavaLangObject = DeviceFormatUtils.getAlarmText(getRoot().getContext(), alarmLog);


                // unbox safeUnbox(alarmLogGetTimestamp)
                alarmLogGetTimestampSafeUnbox = ViewDataBinding.safeUnbox(alarmLogGetTimestamp);


                // read DeviceFormatUtils.getAlarmIcon(alarmLogType, alarmLogData)
                deviceFormatUtilsGetAlarmIconAlarmLogTypeAlarmLogData = DeviceFormatUtils.getAlarmIcon(alarmLogJavaLangObjectAlarmLogType1, alarmLogData);
                // read DeviceFormatUtils.formatFullTimestamp(safeUnboxAlarmLogGetTimestamp)
                deviceFormatUtilsFormatFullTimestampSafeUnboxAlarmLogGetTimestamp = DeviceFormatUtils.formatFullTimestamp(alarmLogGetTimestampSafeUnbox);
        }

        if ((dirtyFlags & 0xcL) != 0) {

            // With a null listener, the local stays null. dismissButton then gets
            // setOnClickListener(null), which drops any listener it had before.
            if (clickListener != null) {
                // reuse the listener wrapper, creating it on first use
                androidViewOnClickListener = (((mAndroidViewOnClickListener == null) ? (mAndroidViewOnClickListener = new OnClickListenerImpl()) : mAndroidViewOnClickListener).setValue(clickListener));
            }
        }

        if ((dirtyFlags & 0x9L) != 0) {

                this.alarmIcon.setImageResource(deviceFormatUtilsGetAlarmIconAlarmLogTypeAlarmLogData);
                SpannableBindings.setSpannableText(this.alarmTitleView, alarmLogItemBindingTerminalAndroidContentContextJavaLangObject);
                TextViewBindingAdapter.setText(this.alarmTimeView, deviceFormatUtilsFormatFullTimestampSafeUnboxAlarmLogGetTimestamp);
                TextViewBindingAdapter.setText(this.alarmLocationView, alarmLogJavaLangObjectAlarmLogAddress1);
        }

        if ((dirtyFlags & 0xcL) != 0) {

                this.dismissButton.setOnClickListener(androidViewOnClickListener);
        }

    }

    /**
     * Forwards clicks to a swappable delegate, so the same listener object stays on dismissButton
     * across rebinds.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private View.OnClickListener value;
        public OnClickListenerImpl setValue(View.OnClickListener value) {
            this.value = value;
            // Returns null for a null delegate, so the caller attaches no wrapper that has nothing
            // to forward to. Otherwise it returns itself for chaining.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // The binding attaches this wrapper only after setValue received a non-null delegate.
            this.value.onClick(view);
        }
    }

}
