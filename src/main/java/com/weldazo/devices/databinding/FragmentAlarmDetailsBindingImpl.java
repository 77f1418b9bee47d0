/*
 * Binds the alarm details screen. An AlarmLog, a Resource, a click listener, a DeepLinkModel, a
 * Refreshable handler and a subtitle are pushed into the root views and into three included
 * bindings: includeToolbar, errorState and loadingState. Each setter stores its value, sets its
 * own bit in dirtyFlags under the lock and requests a rebind. executeBindings swaps the bits out
 * and updates only the views whose mask, each combined with the full-invalidation bit 512, is hit.
 * The alarm log controls whether the toolbar include, back button and description are shown, and
 * the deep-link model controls whether errorState is shown.
 */
package com.weldazo.devices.databinding;

import android.text.SpannableString;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.appbar.AppBarLayout;
import com.galvivio.app.base.bindings.SpannableBindings;
import com.weldazo.devices.BR;
import com.weldazo.devices.R;
import com.weldazo.devices.binding.BindingAdapters;
import com.weldazo.devices.ui.alarms.details.DeepLinkModel;
import com.weldazo.devices.ui.common.Refreshable;
import com.weldazo.devices.util.DeviceFormatUtils;
import com.weldazo.devices.vo.AlarmLog;
import com.weldazo.devices.vo.Resource;

public class FragmentAlarmDetailsBindingImpl extends FragmentAlarmDetailsBinding  {

    /**
     * Declares the progress/error layout as slot 7 under the root, and the alarm and vehicle
     * detail layouts as slots 5 and 6 under the view in slot 2.
     */
    private static final ViewDataBinding.IncludedLayouts bindingIncludes;
    /**
     * Places the app bar and the toolbar into slots 8 and 9 by their ids.
     */
    private static final SparseIntArray viewIdMap;
    /**
     * Created on first use and reused on later rebinds, so the back button always receives the
     * same wrapper instance.
     */
    private DelegatingClickListener clickListenerWrapper;
    /**
     * Bits 1, 2 and 4 are whole-object changes of errorState, includeToolbar and loadingState.
     * Bits 8, 16, 32, 64, 128 and 256 are alarmLog, resource, clickListener, deepLinkModel,
     * handler and subtitle. Bit 512 is a full invalidation. Bits from 1024 up are only set on the
     * local copy in executeBindings.
     */
    private long dirtyFlags;
    private final ConstraintLayout rootLayout;
    private final TextView alarmStatusText;
    private final TextView alarmDescriptionText;

    public FragmentAlarmDetailsBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 10, bindingIncludes, viewIdMap));
    }

    private FragmentAlarmDetailsBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Three observed local fields: 0 is errorState (slot 6), 1 is includeToolbar (slot 5) and
        // 2 is loadingState (slot 7), matching the cases in onFieldChange.
        super(bindingComponent, view, 3, (AlarmLogItemBinding3) bindings[5], (Toolbar) bindings[9], (ImageButton) bindings[3], (AppBarLayout) bindings[8], (FrameLayout) bindings[2], (LottieResourceBinding) bindings[7], (DeepLinkButtonBinding) bindings[6]);
        this.dirtyFlags = -1;
        setContainedBinding(this.includeToolbar);
        this.backButton.setTag(null);
        this.contentFrame.setTag(null);
        setContainedBinding(this.loadingState);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.alarmStatusText = (TextView) bindings[1];
        this.alarmStatusText.setTag(null);
        this.alarmDescriptionText = (TextView) bindings[4];
        this.alarmDescriptionText.setTag(null);
        setContainedBinding(this.errorState);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Any of the three includes with pending bindings also makes this binding report pending
        // work.
        if (this.includeToolbar.hasPendingBindings() || this.errorState.hasPendingBindings() || this.loadingState.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 512 is part of every mask that executeBindings tests (520, 528, 544, 576, 640 and
            // 768), so this value alone refreshes every view.
            this.dirtyFlags = 512;
        }
        this.includeToolbar.invalidateAll();
        this.errorState.invalidateAll();
        this.loadingState.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onVehicleDetailsChanged((DeepLinkButtonBinding) object, fieldId);
            case 1:
                return onAlarmDetailsChanged((AlarmLogItemBinding3) object, fieldId);
            case 2:
                return onProgressErrorChanged((LottieResourceBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onVehicleDetailsChanged(DeepLinkButtonBinding ViewDetails, int fieldId) {
        // Only whole-object changes set a bit here. Bits 1, 2 and 4 lie outside every view mask,
        // so they lead only to re-executing the includes.
        if (fieldId == BR.all) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    private boolean onAlarmDetailsChanged(AlarmLogItemBinding3 alarmDetails, int fieldId) {
        if (fieldId == BR.all) {
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    private boolean onProgressErrorChanged(LottieResourceBinding ProgressError, int fieldId) {
        if (fieldId == BR.all) {
            synchronized (this) {
                this.dirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.includeToolbar.setLifecycleOwner(lifecycleOwner);
        this.errorState.setLifecycleOwner(lifecycleOwner);
        this.loadingState.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any id not listed here returns false.
        if (BR.alarmLog == variableId) {
            setAlarmLog((AlarmLog) variable);
        } else if (BR.resource == variableId) {
            setResource((Resource) variable);
        } else if (BR.clickListener == variableId) {
            setClickListener((View.OnClickListener) variable);
        } else if (BR.deepLinkModel == variableId) {
            setDeepLinkModel((DeepLinkModel) variable);
        } else if (BR.handler == variableId) {
            setHandler((Refreshable) variable);
        } else if (BR.subtitle != variableId) {
            return false;
        } else {
            setSubtitle((String) variable);
        }
        return true;
    }

    @Override
    public void setAlarmLog(AlarmLog alarmLog) {
        this.mAlarmLog = alarmLog;
        synchronized (this) {
            // Bit 8 selects mask 520, which covers the toolbar include, back button, status text
            // and description text.
            this.dirtyFlags |= 8;
        }
        notifyPropertyChanged(BR.alarmLog);
        super.requestRebind();
    }

    @Override
    public void setResource(Resource resource) {
        this.mResource = resource;
        synchronized (this) {
            // Bit 16 only feeds loadingState, through mask 528.
            this.dirtyFlags |= 16;
        }
        notifyPropertyChanged(BR.resource);
        super.requestRebind();
    }

    @Override
    public void setClickListener(View.OnClickListener clickListener) {
        this.mClickListener = clickListener;
        synchronized (this) {
            // Bit 32 selects mask 544, which sets the listeners on includeToolbar, backButton and
            // errorState.
            this.dirtyFlags |= 32;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    @Override
    public void setDeepLinkModel(DeepLinkModel deepLinkModel) {
        this.mDeepLinkModel = deepLinkModel;
        synchronized (this) {
            // Bit 64 selects mask 576, which sets errorState's visibility and model.
            this.dirtyFlags |= 64;
        }
        notifyPropertyChanged(BR.deepLinkModel);
        super.requestRebind();
    }

    @Override
    public void setHandler(Refreshable handler) {
        this.mHandler = handler;
        synchronized (this) {
            // Bit 128 selects mask 640, the test held in hasLifecycleOwner, which passes the
            // handler to loadingState.
            this.dirtyFlags |= 128;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }

    public void setSubtitle(String subtitle) {
        // The subtitle is stored in mTitle. Bit 256 selects mask 768, held in hasResourceData,
        // which passes the subtitle to includeToolbar.setAlarmText.
        this.mTitle = subtitle;
        synchronized (this) {
            this.dirtyFlags |= 256;
        }
        notifyPropertyChanged(BR.subtitle);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Takes and clears the pending bits under the lock, so setters called while binding is
            // in progress schedule another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        AlarmLog alarmLog = this.mAlarmLog;
        Resource resource = this.mResource;
        View.OnClickListener clickListener = this.mClickListener;
        DeepLinkModel deepLinkModel = this.mDeepLinkModel;
        Refreshable handler = this.mHandler;
        int errorStateVisibility = 0;
        View.OnClickListener wrappedClickListener = null;
        SpannableString alarmText = null;
        int visible = 0;
        int alarmDetailsAlarm = 0;
        boolean showLatLong = false;
        String subtitle = this.mTitle;
        // Mask 520 is 512 | 8. getAlarmText is handed null when no log is set.
        if ((dirtyFlags & 520) != 0) {
            if (alarmLog != null) {
                alarmDetailsAlarm = 1;
            } else {
                alarmDetailsAlarm = 0;
            }
            alarmText = DeviceFormatUtils.getAlarmText(getRoot().getContext(), alarmLog);
            if ((dirtyFlags & 520) != 0) {
                if (alarmDetailsAlarm != 0) {
                    dirtyFlags |= 2048;
                    dirtyFlags |= 8192;
                } else {
                    dirtyFlags |= 1024;
                    dirtyFlags |= 4096;
                }
            }
            if (alarmDetailsAlarm == 0) {
                // With no alarm log the toolbar include, back button and description are
                // hidden; otherwise they stay visible.
                visible = View.GONE;
            }
        }
        if ((544 & dirtyFlags) != 0 && clickListener != null) {
            // Wraps only a non-null listener. With a null listener, wrappedClickListener stays
            // null, and on a mask-544 pass the back button's listener is set to null.
            DelegatingClickListener listenerWrapper = this.clickListenerWrapper;
            if (listenerWrapper == null) {
                listenerWrapper = new DelegatingClickListener();
                this.clickListenerWrapper = listenerWrapper;
            }
            wrappedClickListener = listenerWrapper.wrap(clickListener);
        }
        // 576 is 512 | 64. Without a deep-link model the errorState include gets View.GONE.
        if ((576 & dirtyFlags) != 0) {
            int visibleState;
            if (deepLinkModel != null) {
                visibleState = 1;
            } else {
                visibleState = 0;
            }
            if ((576 & dirtyFlags) != 0) {
                if (visibleState != 0) {
                    dirtyFlags |= 32768;
                } else {
                    dirtyFlags |= 16384;
                }
            }
            if (visibleState != 0) {
                errorStateVisibility = View.VISIBLE;
            } else {
                errorStateVisibility = View.GONE;
            }
        }
        // 640 is 512 | 128 (handler) and 768 is 512 | 256 (subtitle).
        boolean hasLifecycleOwner = (dirtyFlags & 640) != 0;
        boolean hasResourceData = (768 & dirtyFlags) != 0;
        boolean hasResource = false;
        // Bit 8192 is only set above when an alarm log is present
        if ((dirtyFlags & 8192) != 0) {
            double alarmDetailsLatitude = alarmLog != null ? alarmLog.latitude : 0.0d;
            // The status text is shown only for a log whose latitude compares below 1.0. For
            // example, 0.5 sets showLatLong, while 12.9 or NaN leaves it false, because
            // Double.compare orders NaN above every other value.
            if (Double.compare(alarmDetailsLatitude, 1.0d) < 0) {
                hasResource = true;
            }
            showLatLong = hasResource;
        }
        // Outside a mask-520 pass, or when there is no log, this value stays false.
        boolean hasResourceError = (dirtyFlags & 520) != 0 && alarmDetailsAlarm != 0 ? showLatLong : false;
        if ((dirtyFlags & 520) != 0) {
            // visible stays 0, which is View.VISIBLE, unless the log is null.
            this.includeToolbar.getRoot().setVisibility(visible);
            this.includeToolbar.setAlarmLog(alarmLog);
            this.backButton.setVisibility(visible);
            BindingAdapters.setVisibleState(this.alarmStatusText, hasResourceError);
            SpannableBindings.setSpannableText(this.alarmDescriptionText, alarmText);
            this.alarmDescriptionText.setVisibility(visible);
        }
        if (hasResourceData) {
            this.includeToolbar.setAlarmText(subtitle);
        }   
        if ((dirtyFlags & 544) != 0) {
            this.includeToolbar.setClickListener(clickListener);
            // Receives the shared wrapper rather than the raw listener, unlike the two includes.
            this.backButton.setOnClickListener(wrappedClickListener);
            this.errorState.setClickListener(clickListener);
        }
        if ((dirtyFlags & 528) != 0) {
            this.loadingState.setResource(resource);
        }
        if (hasLifecycleOwner) {
            this.loadingState.setHandler(handler);
        }
        if ((dirtyFlags & 576) != 0) {
            // Set to View.GONE when deepLinkModel is null and View.VISIBLE otherwise.
            this.errorState.getRoot().setVisibility(errorStateVisibility);
            this.errorState.setDeepLinkModel(deepLinkModel);
        }
        // Each include is executed on every pass, whatever bits were set, so whole-object changes
        // of the includes are applied here.
        executeBindingsOn(this.includeToolbar);
        executeBindingsOn(this.errorState);
        executeBindingsOn(this.loadingState);
    }

    static {
        // Ten slots, matching the count passed to mapBindings.
        bindingIncludes = new ViewDataBinding.IncludedLayouts(10);
        bindingIncludes.setIncludes(0, new String[]{"layout_full_screen_progress_error"}, new int[]{7}, new int[]{R.layout.layout_full_screen_progress_error});
        bindingIncludes.setIncludes(2, new String[]{"layout_alarm_details", "layout_vehicle_details"}, new int[]{5, 6}, new int[]{R.layout.layout_alarm_details, R.layout.layout_vehicle_details});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.appbar_layout, 8);
        viewIdMap.put(R.id.alarm_details_toolbar, 9);
    }

    // Forwards clicks to the listener bound through the layout
    public static class DelegatingClickListener implements View.OnClickListener {
        /**
         * Replaced on each call to wrap, so one instance serves successive listeners.
         */
        private View.OnClickListener delegate;

        public DelegatingClickListener wrap(View.OnClickListener delegate) {
            this.delegate = delegate;
            // Returns null for a null delegate, so the caller installs no listener at all.
            return delegate == null ? null : this;
        }

        @Override
        public void onClick(View v) {
            // Calls whichever delegate the most recent wrap call stored.
            this.delegate.onClick(v);
        }
    }
}
