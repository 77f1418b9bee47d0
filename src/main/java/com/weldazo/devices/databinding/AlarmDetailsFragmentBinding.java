/*
 * Binds an alarm-details screen from six variables: alarm log, resource, click listener, deep-link
 * model, refresh handler and display text. Each setter stores its value, sets one bit in
 * mDirtyFlags and requests a rebind. executeBindings later snapshots and clears those bits under
 * the lock, works out visibilities from the changed values, and pushes them into three included
 * child bindings and a status text view before running each child's pending bindings. Bit 512
 * stands for a full refresh and is part of every test mask, so invalidateAll makes every block
 * run. Child changes set bits 1, 2 and 4, which make hasPendingBindings true but are read by no
 * block.
 */
package com.weldazo.devices.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.appbar.AppBarLayout;
import com.weldazo.devices.BindingVariables;
import com.weldazo.devices.LayoutIds;
import com.weldazo.devices.ViewIds;
import com.weldazo.devices.binding.BindingAdapters;
import com.weldazo.devices.ui.alarms.details.DeepLinkModel;
import com.weldazo.devices.ui.common.Refreshable;
import com.weldazo.devices.vo.AlarmLog;
import com.weldazo.devices.vo.Resource;

public class AlarmDetailsFragmentBinding extends AlarmDetailsBinding {

    /**
     * Describes the include tags for mapBindings. The root (slot 0) includes the progress/error
     * layout at slot 5, and the view at slot 2 includes the alarm and vehicle detail layouts at
     * slots 3 and 4.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have ids but no expressions, placed in slots 6 and 7 so the constructor can pass
     * them to the superclass.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout containerLayout;
    @NonNull
    private final TextView statusText;
    /**
     * Bits: 1, 2 and 4 for child changes, 8 alarmLog, 16 resource, 32 clickListener, 64
     * deepLinkModel, 128 commonHandler, 256 displayText, 512 full refresh. Higher bits are only
     * set on the local copy inside executeBindings. Starts as all ones until the constructor's
     * invalidateAll sets it to 512.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, new String[]{"layout_full_screen_progress_error"}, new int[]{5}, new int[]{LayoutIds.layout_full_screen_progress_error});
        sIncludes.setIncludes(2, new String[]{"layout_alarm_details", "layout_vehicle_details"}, new int[]{3, 4}, new int[]{LayoutIds.layout_alarm_details, LayoutIds.layout_vehicle_details});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.appbar_layout, 6);
        sViewsWithIds.put(ViewIds.alarm_details_toolbar, 7);
    }

    public AlarmDetailsFragmentBinding(DataBindingComponent component, @NonNull View view) {
        // mapBindings walks the inflated tree once and returns an 8-slot array indexed as in
        // sIncludes and sViewsWithIds.
        this(component, view, ViewDataBinding.mapBindings(component, view, 8, sIncludes, sViewsWithIds));
    }

    private AlarmDetailsFragmentBinding(DataBindingComponent component, @NonNull View view,
                                        @NonNull Object[] objects) {
        // The 3 is the number of observed local fields, matching the three ids handled in
        // onFieldChange; slots 3, 5 and 4 hold the included child bindings.
        super(component, view, 3, (AlarmLogItemBinding3) objects[3], (Toolbar) objects[7], (AppBarLayout) objects[6], (FrameLayout) objects[2], (LottieResourceBinding) objects[5], (DeepLinkButtonBinding) objects[4]);
        // Links the included binding to this one as its container.
        setContainedBinding(headerBinding);
        // Clearing the tag removes the marker data binding put on the view during inflation.
        contentFrame.setTag(null);
        setContainedBinding(contentBinding);
        containerLayout = (ConstraintLayout) objects[0];
        containerLayout.setTag(null);
        this.statusText = (TextView) objects[1];
        statusText.setTag(null);
        setContainedBinding(footerBinding);
        // Stores this binding on the root view so it can be looked up from the view.
        setRootTag(view);
        invalidateAll();
    }

    /**
     * Handles local field id 1: only a whole-object change (_all) is recorded, as bit 2; any other
     * field id returns false, so no rebind is asked for.
     */
    private boolean onChangeVehicleDetailsBinding(AlarmLogItemBinding3 alarmLogItemBinding3, int n) {
        if (n == BindingVariables._all) {
            synchronized (this) {
                mDirtyFlags |= 2L;
                return true;
            }
        }
        return false;
    }

    /**
     * Handles local field id 2, recording a whole-object change as bit 4.
     */
    private boolean onChangeAlarmDetailsBinding(LottieResourceBinding lottieResourceBinding, int n) {
        if (n == BindingVariables._all) {
            synchronized (this) {
                mDirtyFlags |= 4L;
                return true;
            }
        }
        return false;
    }

    /**
     * Handles local field id 0, recording a whole-object change as bit 1.
     */
    private boolean onChangeFullScreenErrorBinding(DeepLinkButtonBinding deepLinkButtonBinding, int n) {
        if (n == BindingVariables._all) {
            synchronized (this) {
                mDirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public void setDeepLinkModel(@Nullable DeepLinkModel deepLinkModel) {
        // The value is stored before the bit is raised, so the pass triggered by requestRebind
        // reads the new model.
        this.deepLinkModel = deepLinkModel;
        synchronized (this) {
            mDirtyFlags |= 64L;
        }
        notifyPropertyChanged(BindingVariables.deepLinkModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Snapshot-and-clear under the lock: a setter running during this pass sets a fresh bit
        // and causes another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Each variable is read once into a local, so every block in this pass sees the same
        // values.
        AlarmLog alarmLog = this.alarmLog;
        Resource resource = this.resource;
        OnClickListener onClickListener = this.clickListener;
        DeepLinkModel deepLinkModel = this.deepLinkModel;
        Refreshable refreshable = this.commonHandler;
        String displayText = this.headerTitle;

        boolean hasAlarmLog;
        int headerVisibility;
        // Mask 520 = 512 | 8, so this runs on a full refresh or after setAlarmLog.
        if ((dirtyFlags & 520L) != 0L) {
            hasAlarmLog = alarmLog != null;
            if ((dirtyFlags & 520L) != 0) {
                // Records the branch taken in the local copy; bit 8192 (alarm log present) gates
                // the latitude check below.
                dirtyFlags = hasAlarmLog ? (dirtyFlags | 2048L | 8192L) : (dirtyFlags | 1024L | 4096L);
            }
            // The header is hidden when there is no alarm log.
            headerVisibility = hasAlarmLog ? View.VISIBLE : View.GONE;
        } else {
            // These defaults never reach a view, because the header update below uses the same 520
            // mask.
            headerVisibility = 0;
            hasAlarmLog = false;
        }
        int footerVisibility;
        // Mask 576 = 512 | 64, for a full refresh or setDeepLinkModel.
        if ((dirtyFlags & 576L) != 0L) {
            boolean hasDeepLink = deepLinkModel != null;
            if ((dirtyFlags & 576L) != 0) {
                dirtyFlags = hasDeepLink ? (dirtyFlags | 32768L) : (dirtyFlags | 16384L);
            }
            footerVisibility = hasDeepLink ? View.VISIBLE : View.GONE;
        } else {
            footerVisibility = 0;
        }
        // The status text is shown only for an alarm log whose latitude is below 1.0
        boolean lowLatitude = (dirtyFlags & 8192L) != 0L && (alarmLog != null ? alarmLog.latitude : 0.0) < 1.0;
        boolean showStatusText = (dirtyFlags & 520L) != 0L && hasAlarmLog ? lowLatitude : false;
        if ((dirtyFlags & 520L) != 0L) {
            headerBinding.getRoot().setVisibility(headerVisibility);
            headerBinding.setAlarmLog(alarmLog);
            BindingAdapters.setVisibleState(statusText, showStatusText);
        }
        // 768 = 512 | 256: a display-text change only touches the header's text.
        if ((dirtyFlags & 768L) != 0L) {
            headerBinding.setAlarmText(displayText);
        }
        // 544 = 512 | 32: the same listener is given to both header and footer.
        if ((dirtyFlags & 544L) != 0L) {
            headerBinding.setClickListener(onClickListener);
            footerBinding.setClickListener(onClickListener);
        }
        // 528 = 512 | 16 for resource; 640 = 512 | 128 below for the refresh handler.
        if ((dirtyFlags & 528L) != 0L) {
            contentBinding.setResource(resource);
        }
        if ((dirtyFlags & 640L) != 0L) {
            contentBinding.setHandler(refreshable);
        }
        if ((dirtyFlags & 576L) != 0L) {
            footerBinding.getRoot().setVisibility(footerVisibility);
            footerBinding.setDeepLinkModel(deepLinkModel);
        }

        // Values go into the children first; each child then runs its pending bindings now rather
        // than on its own schedule.
        ViewDataBinding.executeBindingsOn(headerBinding);
        ViewDataBinding.executeBindingsOn(footerBinding);
        ViewDataBinding.executeBindingsOn(contentBinding);
    }

    @Override
    public void setClickListener(@Nullable OnClickListener onClickListener) {
        this.clickListener = onClickListener;
        synchronized (this) {
            mDirtyFlags |= 32L;
        }
        notifyPropertyChanged(BindingVariables.clickListener);
        super.requestRebind();
    }

    @Override
    public void setCommonHandler(@Nullable Refreshable commonHandler) {
        this.commonHandler = commonHandler;
        synchronized (this) {
            mDirtyFlags |= 128L;
        }
        notifyPropertyChanged(BindingVariables.commonHandler);
        super.requestRebind();
    }

    /**
     * Own flags are checked first under the lock, then each child in turn; any pending work
     * returns true.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        if (footerBinding.hasPendingBindings()) {
            return true;
        }
        if (contentBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Replaces, rather than ORs, the flags with 512, which every mask includes. It invalidates the
     * children before scheduling a single rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 512L;
        }
        headerBinding.invalidateAll();
        footerBinding.invalidateAll();
        contentBinding.invalidateAll();
        requestRebind();
    }

    public void setAlarmLog(@Nullable AlarmLog alarmLog) {
        this.alarmLog = alarmLog;
        synchronized (this) {
            mDirtyFlags |= 8L;
        }
        notifyPropertyChanged(BindingVariables.alarmLog);
        super.requestRebind();
    }

    public void setResource(@Nullable Resource resource) {
        this.resource = resource;
        synchronized (this) {
            mDirtyFlags |= 16L;
        }
        notifyPropertyChanged(BindingVariables.resource);
        super.requestRebind();
    }

    public void setDisplayText(@Nullable String displayText) {
        this.headerTitle = displayText;
        synchronized (this) {
            mDirtyFlags |= 256L;
        }
        notifyPropertyChanged(BindingVariables.displayText);
        super.requestRebind();
    }

    /**
     * The return value tells the framework whether to request a rebind; ids other than 0, 1 and 2
     * return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeFullScreenErrorBinding((DeepLinkButtonBinding) object, fieldId);
            case 1:
                return onChangeVehicleDetailsBinding((AlarmLogItemBinding3) object, fieldId);
            case 2:
                return onChangeAlarmDetailsBinding((LottieResourceBinding) object, fieldId);
        }
        return false;
    }

    /**
     * Forwards the owner so the children share this binding's lifecycle.
     */
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        headerBinding.setLifecycleOwner(lifecycleOwner);
        footerBinding.setLifecycleOwner(lifecycleOwner);
        contentBinding.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Maps a BindingVariables id to its setter and returns false for undeclared ids; a value of
     * the wrong type throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int id, @Nullable Object variable) {
        if (BindingVariables.alarmLog == id) {
            setAlarmLog((AlarmLog) variable);
        } else if (BindingVariables.resource == id) {
            setResource((Resource) variable);
        } else if (BindingVariables.clickListener == id) {
            setClickListener((OnClickListener) variable);
        } else if (BindingVariables.deepLinkModel == id) {
            setDeepLinkModel((DeepLinkModel) variable);
        } else if (BindingVariables.commonHandler == id) {
            setCommonHandler((Refreshable) variable);
        } else if (BindingVariables.displayText == id) {
            setDisplayText((String) variable);
        } else {
            return false;
        }
        return true;
    }

}
