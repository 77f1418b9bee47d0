/*
 * Binds one AlarmLog record onto the views of an alarm list row. Setting the record through
 * setAlarmLog or setVariable sets bit 0 and asks for a rebind, while invalidateAll sets bit 1.
 * executeBindings takes and clears the dirty mask under the object's lock, derives every display
 * value from the record in one pass, and then writes them all to the views together. The
 * DeviceFormatUtils helpers supply the alarm text, the icon resource and the flag that gates the
 * left icon. With a null record the fields stay at zero or null, and the views are still written.
 */
package com.weldazo.devices.databinding;

import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.galvivio.app.base.bindings.SpannableBindings;
import com.weldazo.devices.BindingVariables;
import com.weldazo.devices.DrawableResources;
import com.weldazo.devices.ViewIds;
import com.weldazo.devices.util.DeviceFormatUtils;

public class AlarmLogItemBindingImpl extends AlarmLogItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the views that have an id but no binding expression to slots 8 to 10. The
     * expression-bound views take slots 1 to 7 and the root takes slot 0, which gives the 11 slots
     * passed to mapBindings.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.vertical_guide_line_2, 8);
        sViewsWithIds.put(ViewIds.imageView3, 9);
        sViewsWithIds.put(ViewIds.container_line, 10);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mRootLayout;
    // bit 0: alarm log changed, bit 1: full rebind requested
    private long mDirtyFlags = -1L;

    public AlarmLogItemBindingImpl(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        // mapBindings walks the inflated tree and fills the 11-slot array, using sViewsWithIds for
        // the views found by id. The private constructor then casts each slot to the view type the
        // base class takes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private AlarmLogItemBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // The 0 is the number of observable fields this binding tracks, which is why onFieldChange
        // never reports a change.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[2]
                , (android.view.View) bindings[10]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[4]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.ImageView) bindings[9]
                , (android.widget.TextView) bindings[3]
                , (androidx.constraintlayout.widget.Guideline) bindings[8]
        );
        // The bound views were located by their binding tags during mapBindings. Clearing those
        // tags afterwards leaves them free, and the id-only views are not touched.
        this.icon.setTag(null);
        this.thumbnail.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.timeText.setTag(null);
        this.leftIcon.setTag(null);
        this.mRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.infoText.setTag(null);
        // setRootTag links the root view to this binding. invalidateAll comes last so that the
        // first executeBindings writes every view.
        this.setRootTag(root);
        invalidateAll();
    }

    /**
     * No observable fields are registered, so a rebind can only start from a setter or
     * invalidateAll.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and zeroed under the lock. A setter that runs while the views are
        // being written then sets a fresh bit and schedules another pass, so its change is not
        // lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The record is read once into a local, so every view in this pass comes from the same
        // object even if setAlarmLog is called meanwhile.
        com.weldazo.devices.vo.AlarmLog alarmLog = mAlarmLog;
        Drawable thumbnailDrawable = null;
        String alarmLogAddress = null;
        String formattedTime = null;
        SpannableString alarmText = null;
        int alarmIcon = 0;
        int timeTextVisibility = 0;
        int leftIconVisibility = 0;

        // 0x3 covers both bits, so either a new record or invalidateAll recomputes every value;
        // there is no finer tracking per view.
        if ((dirtyFlags & 0x3L) != 0) {
            long alarmLogAlarmId = 0L;
            int alarmLogData = 0;
            int alarmLogType = 0;
            String alarmLogEventFile = null;
            java.lang.Long alarmLogTimestamp = null;

            if (alarmLog != null) {
                alarmLogAlarmId = alarmLog.alarmId;
                alarmLogData = alarmLog.data;
                alarmLogEventFile = alarmLog.eventFileName;
                alarmLogTimestamp = alarmLog.getTimestamp();
                alarmLogType = alarmLog.type;
                alarmLogAddress = alarmLog.address;
            }

            alarmText = DeviceFormatUtils.getAlarmText(getRoot().getContext(), alarmLog);
            boolean alarmLogAlarmIdLong24 = alarmLogAlarmId == 24L;
            boolean hasEventFile = alarmLogEventFile != null;
            // safeUnbox turns a null timestamp into 0, so the formatter never receives null.
            long timestamp = ViewDataBinding.safeUnbox(alarmLogTimestamp);
            alarmIcon = DeviceFormatUtils.getAlarmIcon(alarmLogType, alarmLogData);
            boolean alarmLogTypeInt24 = alarmLogType == 24;
            java.lang.Boolean flaggedAlarm = DeviceFormatUtils.isFlaggedAlarm(alarmLogType);
            // The address line is shown only for alarm id 24
            timeTextVisibility = alarmLogAlarmIdLong24 ? View.VISIBLE : View.GONE;
            formattedTime = DeviceFormatUtils.formatWithPattern(timestamp, "h:mm a");
            // A type of 24 selects the panic circle drawable and any other type selects the plain
            // circle. This test uses the type field, while the address line uses alarmId.
            thumbnailDrawable = AppCompatResources.getDrawable(this.thumbnail.getContext(),
                    alarmLogTypeInt24 ? DrawableResources.ic_alarm_list_panic_circle : DrawableResources.ic_alarm_list_circle);
            // The non-short-circuit & evaluates both sides. The icon shows only when the record
            // has an event file name and isFlaggedAlarm returns true; a null Boolean counts as
            // false through safeUnbox.
            leftIconVisibility = (hasEventFile & ViewDataBinding.safeUnbox(flaggedAlarm)) ? View.VISIBLE : View.GONE;
        }
        // The same mask is checked again, so all view writes happen in one block after every value
        // has been computed.
        if ((dirtyFlags & 0x3L) != 0) {

            // titleText and timeText both receive the address, and subtitleText receives the
            // formatted time.
            this.icon.setImageResource(alarmIcon);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.thumbnail, thumbnailDrawable);
            TextViewBindingAdapter.setText(this.titleText, alarmLogAddress);
            TextViewBindingAdapter.setText(this.subtitleText, formattedTime);
            TextViewBindingAdapter.setText(this.timeText, alarmLogAddress);
            this.timeText.setVisibility(timeTextVisibility);
            this.leftIcon.setVisibility(leftIconVisibility);
            SpannableBindings.setSpannableText(this.infoText, alarmText);
        }
    }

    /**
     * Returns true from any setter call or invalidateAll until the next executeBindings clears the
     * mask.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Replaces the mask with bit 1 instead of OR-ing it in. This loses nothing, because bit 0
     * triggers the same full recompute.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Only the alarmLog id is handled, and any other id returns false with no state changed. The
     * cast throws ClassCastException when the value is not an AlarmLog.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BindingVariables.alarmLog == variableId) {
            setAlarmLog((com.weldazo.devices.vo.AlarmLog) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Sets bit 0, notifies observers of the alarmLog property, then schedules a rebind. The views
     * change only when executeBindings runs, not during this call.
     */
    @Override
    public void setAlarmLog(@Nullable final com.weldazo.devices.vo.AlarmLog AlarmLog) {
        this.mAlarmLog = AlarmLog;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.alarmLog);
        super.requestRebind();
    }
}
