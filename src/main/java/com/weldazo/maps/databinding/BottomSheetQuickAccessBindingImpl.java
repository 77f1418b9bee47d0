/*
 * Binds a quick-access bottom sheet. Two TextViews, summaryText and timeText, take their text and
 * color from four observables read off a LocationShareViewModel. Two ConstraintLayout areas
 * forward clicks to a DialogCallback. Setters and onFieldChange only OR bits into mDirtyFlags and
 * request a rebind. executeBindings then takes and clears those bits under the lock and rewrites
 * only the views whose inputs changed. Each text shows "Set Address" when its validity flag is
 * false, "--" when the flag is true but the live value is null, and otherwise the value formatted
 * by MapUtils2.formatDuration.
 */
package com.weldazo.maps.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.weldazo.maps.R;
import com.weldazo.maps.generated.callback.ClickListener;
import com.weldazo.maps.ui.directions.ui.drive.DialogCallback;
import com.weldazo.maps.utils.MapUtils2;
import com.weldazo.maps.viewmodels.LocationShareViewModel;

public class BottomSheetQuickAccessBindingImpl extends RouteSummaryBinding2 implements ClickListener.ClickHandler {

    /**
     * No layouts are included. The id map sends the four listed views to slots 5 to 8 of the array
     * mapBindings returns. The constructor reads slots 0 to 4 as the other bound views.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bottom_sheet_quick_access_home_iv, 5);
        sViewsWithIds.put(R.id.bottom_sheet_quick_access_home_title, 6);
        sViewsWithIds.put(R.id.bottom_sheet_quick_access_work_iv, 7);
        sViewsWithIds.put(R.id.bottom_sheet_quick_access_work_title, 8);
    }

    /**
     * mboundView1 and mboundView3 are the clickable areas that receive the two listeners in
     * executeBindings. mboundView0 is the root layout.
     */
    private final LinearLayout mboundView0;
    private final ConstraintLayout mboundView1;
    private final ConstraintLayout mboundView3;

    /**
     * Attached to mboundView3. Its id 2 selects the onDismiss branch of onClick2.
     */
    private final View.OnClickListener mCallback2;

    /**
     * Attached to mboundView1. Its id 1 selects the onConfirm branch of onClick2.
     */
    private final View.OnClickListener mCallback1;

    /**
     * Bit layout: 0x1 sharedValueValid, 0x2 myValueLive, 0x4 sharedValueLive and 0x8 myValueValid,
     * matching observable slots 0 to 3. 0x10 is driveItem, 0x20 is viewModel and 0x40 is a full
     * invalidation. Higher bits are set only on the local copy inside executeBindings. The initial
     * -1 is replaced by 0x40 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public BottomSheetQuickAccessBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Asks mapBindings for 9 slots, one for each view index the private constructor casts, 0
        // through 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private BottomSheetQuickAccessBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 4 reserves the observable slots that executeBindings fills through
        // updateRegistration ids 0 to 3.
        super(bindingComponent, root, 4
                , (TextView) bindings[2], (ImageView) bindings[5], (TextView) bindings[6], (TextView) bindings[4]
                , (ImageView) bindings[7], (TextView) bindings[8]);
        // Clears the tags that mapBindings matched on, leaving each bound view's tag null.
        this.summaryText.setTag(null);
        this.timeText.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (ConstraintLayout) bindings[3];
        this.mboundView3.setTag(null);
        // Tags the root with this binding so the binding can be found from the view.
        setRootTag(root);
        // listeners
        mCallback2 = new ClickListener(this, 2);
        mCallback1 = new ClickListener(this, 1);
        // Sets 0x40 so the first executeBindings computes every view and attaches both click
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x40L;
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
        if (96 == variableId) {
            setDriveItem((DialogCallback) variable);
        }
        else if (213 == variableId) {
            setViewModel((LocationShareViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setDriveItem(DialogCallback DriveItem) {
        this.mDriveItem = DriveItem;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(96);
        super.requestRebind();
    }
    @Override
    public void setViewModel(LocationShareViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(213);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onExpandedChanged((ObservableBoolean) object, fieldId);
            case 1 :
                return onTimeChanged((ObservableField<Long>) object, fieldId);
            case 2 :
                return onDistanceChanged((ObservableField<Long>) object, fieldId);
            case 3 :
                return onLoadingChanged((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Each of these four handlers sets its slot's bit only when fieldId is BR._all, the id the
     * observable fields report on change. Any other id returns false and schedules nothing.
     */
    private boolean onExpandedChanged(ObservableBoolean ViewModelIsSharedValueValid, int fieldId) {
        if (fieldId == com.weldazo.maps.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onTimeChanged(ObservableField<Long> ViewModelMyValueLive, int fieldId) {
        if (fieldId == com.weldazo.maps.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onDistanceChanged(ObservableField<Long> ViewModelSharedValueLive, int fieldId) {
        if (fieldId == com.weldazo.maps.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onLoadingChanged(ObservableBoolean ViewModelIsMyValueValid, int fieldId) {
        if (fieldId == com.weldazo.maps.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking and zeroing the flags under the lock means a change that arrives while this
        // method runs sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // viewModel may be null. Every read below then treats the observable as absent, so flags
        // read as false and values as null.
        LocationShareViewModel viewModel = mViewModel;
        boolean viewModelIsSharedValueValidNot;
        int timeTextColor;
        boolean viewModelIsMyValueValidNot;
        int summaryTextColor;

        // 0x6f covers both validity flags, both live values, viewModel and a full invalidation.
        // Both color computations and the validity reads sit under it.
        if ((dirtyFlags & 0x6fL) != 0) {
            // 0x65 is everything timeText depends on: sharedValueValid 0x1, sharedValueLive 0x4,
            // viewModel 0x20 and full 0x40.
            long sharedValueValidDirty = dirtyFlags & 0x65L;
            if (sharedValueValidDirty != 0) {
                // read viewModel.isSharedValueValid
                ObservableBoolean viewModelIsSharedValueValid;
                if (viewModel != null) {
                    viewModelIsSharedValueValid = viewModel.getSharedValueValid();
                } else {
                    viewModelIsSharedValueValid = null;
                }
                // Keeps slot 0 observing whichever ObservableBoolean the current view model
                // returns, so later flips arrive through onFieldChange case 0.
                updateRegistration(0, viewModelIsSharedValueValid);
                // read !viewModel.isSharedValueValid.get()
                viewModelIsSharedValueValidNot = !(viewModelIsSharedValueValid != null ? viewModelIsSharedValueValid.get() : false);
                if (sharedValueValidDirty != 0) {
                    // 0x20000 is set only when the shared flag is true. It gates the
                    // sharedValueLive read further down.
                    if (viewModelIsSharedValueValidNot) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
                if ((dirtyFlags & 0x61L) != 0) {
                    dirtyFlags |= viewModelIsSharedValueValidNot ? 4194304L : 2097152L;
                }
                // The color depends only on 0x61 (flag, viewModel, full), not on the live value:
                // colorButtonText when the flag is false, colorTextSecondary2 when it is true.
                if ((dirtyFlags & 0x61L) != 0) {
                    // read !viewModel.isSharedValueValid ? colorButtonText : colorTextSecondary2
                    timeTextColor = viewModelIsSharedValueValidNot ? getColorFromResource(timeText, R.color.colorButtonText) : getColorFromResource(timeText, R.color.colorTextSecondary2);
                } else {
                    timeTextColor = 0;
                }
            } else {
                timeTextColor = 0;
                viewModelIsSharedValueValidNot = false;
            }

            // 0x6a mirrors 0x65 for summaryText: myValueLive 0x2, myValueValid 0x8, viewModel 0x20
            // and full 0x40.
            long myValueValidDirty = dirtyFlags & 0x6aL;
            if (myValueValidDirty != 0) {
                // read viewModel.isMyValueValid
                ObservableBoolean viewModelIsMyValueValid;
                if (viewModel != null) {
                    viewModelIsMyValueValid = viewModel.getMyValueValid();
                } else {
                    viewModelIsMyValueValid = null;
                }
                // Slot 3 watches myValueValid so its changes set bit 0x8 through onFieldChange.
                updateRegistration(3, viewModelIsMyValueValid);
                // read !viewModel.isMyValueValid.get()
                viewModelIsMyValueValidNot = !(viewModelIsMyValueValid != null ? viewModelIsMyValueValid.get() : false);
                if (myValueValidDirty != 0) {
                    // 0x200 is set only when myValueValid is true. It gates the myValueLive read
                    // below.
                    if (viewModelIsMyValueValidNot) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                if ((dirtyFlags & 0x68L) != 0) {
                    dirtyFlags |= viewModelIsMyValueValidNot ? 4096L : 2048L;
                }
                // The same color rule as timeText applies, keyed to myValueValid under mask 0x68.
                if ((dirtyFlags & 0x68L) != 0) {
                    // read !viewModel.isMyValueValid ? colorButtonText : colorTextSecondary2
                    summaryTextColor = viewModelIsMyValueValidNot ? getColorFromResource(summaryText, R.color.colorButtonText) : getColorFromResource(summaryText, R.color.colorTextSecondary2);
                } else {
                    summaryTextColor = 0;
                }
            } else {
                summaryTextColor = 0;
                viewModelIsMyValueValidNot = false;
            }
        } else {
            timeTextColor = 0;
            viewModelIsSharedValueValidNot = false;
            summaryTextColor = 0;
            viewModelIsMyValueValidNot = false;
        }

        Long viewModelMyValueLiveValue;
        boolean viewModelMyValueLiveJavaLangObjectNull;
        Long viewModelSharedValueLiveValue;
        boolean viewModelSharedValueLiveJavaLangObjectNull;
        // A live value is read only when its validity flag was read as true in this pass.
        // Otherwise its locals stay null and false, and its slot is not updated.
        if ((dirtyFlags & 0x20200L) != 0) {
            long myValueLiveDirty = dirtyFlags & 0x200L;
            if (myValueLiveDirty != 0) {
                // read viewModel.myValueLive
                ObservableField<Long> viewModelMyValueLive;
                if (viewModel != null) {
                    viewModelMyValueLive = viewModel.getMyValueLive();
                } else {
                    viewModelMyValueLive = null;
                }
                // Slot 1 watches myValueLive, so a new duration sets bit 0x2 and the next pass
                // reaches this read again.
                updateRegistration(1, viewModelMyValueLive);
                if (viewModelMyValueLive != null) {
                    viewModelMyValueLiveValue = viewModelMyValueLive.get();
                } else {
                    viewModelMyValueLiveValue = null;
                }
                viewModelMyValueLiveJavaLangObjectNull = viewModelMyValueLiveValue == null;
                if (myValueLiveDirty != 0) {
                    if (viewModelMyValueLiveJavaLangObjectNull) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
            } else {
                viewModelMyValueLiveValue = null;
                viewModelMyValueLiveJavaLangObjectNull = false;
            }
            long sharedValueLiveDirty = dirtyFlags & 0x20000L;
            if (sharedValueLiveDirty != 0) {
                // read viewModel.sharedValueLive
                ObservableField<Long> viewModelSharedValueLive;
                if (viewModel != null) {
                    viewModelSharedValueLive = viewModel.getSharedValueLive();
                } else {
                    viewModelSharedValueLive = null;
                }
                // Slot 2 watches sharedValueLive in the same way, feeding bit 0x4.
                updateRegistration(2, viewModelSharedValueLive);
                if (viewModelSharedValueLive != null) {
                    viewModelSharedValueLiveValue = viewModelSharedValueLive.get();
                } else {
                    viewModelSharedValueLiveValue = null;
                }
                viewModelSharedValueLiveJavaLangObjectNull = viewModelSharedValueLiveValue == null;
                if (sharedValueLiveDirty != 0) {
                    if (viewModelSharedValueLiveJavaLangObjectNull) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
            } else {
                viewModelSharedValueLiveValue = null;
                viewModelSharedValueLiveJavaLangObjectNull = false;
            }
        } else {
            viewModelSharedValueLiveValue = null;
            viewModelMyValueLiveValue = null;
            viewModelSharedValueLiveJavaLangObjectNull = false;
            viewModelMyValueLiveJavaLangObjectNull = false;
        }

        // These are starting values only. The checks at the next two blocks settle each missing
        // flag.
        boolean myValueMissing = (dirtyFlags & 0x80000L) != 0 && viewModelMyValueLiveValue == null;
        boolean sharedValueMissing = (dirtyFlags & 0x8000L) != 0 && viewModelSharedValueLiveValue == null;
        long sharedValueTextDirty = dirtyFlags & 0x20000L;
        // After this block sharedValueMissing is true exactly when the shared value read above is
        // null. When 0x20000 is clear it is false.
        if (sharedValueTextDirty != 0) {
            if (viewModelSharedValueLiveJavaLangObjectNull) {
                sharedValueMissing = true;
            }
            if (sharedValueTextDirty != 0) {
                if (sharedValueMissing) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
        } else {
            sharedValueMissing = false;
        }
        // The same settling for myValueMissing: true exactly when myValueLive held null, false
        // when 0x200 is clear.
        long myValueTextDirty = dirtyFlags & 0x200L;
        if (myValueTextDirty != 0) {
            if (viewModelMyValueLiveJavaLangObjectNull) {
                myValueMissing = true;
            }
            if (myValueTextDirty != 0) {
                if (myValueMissing) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
        } else {
            myValueMissing = false;
        }

        // read formatDuration(safeUnbox(viewModel.myValueLive)) and formatDuration(safeUnbox(viewModel.sharedValueLive))
        String myValueText = (dirtyFlags & 0x2000L) != 0 ? MapUtils2.formatDuration(ViewDataBinding.safeUnbox(viewModelMyValueLiveValue)) : null;
        String sharedValueText = (dirtyFlags & 0x80L) != 0 ? MapUtils2.formatDuration(ViewDataBinding.safeUnbox(viewModelSharedValueLiveValue)) : null;
        // "--" stands in for a null shared value. When 0x20000 is clear, the shared flag was false
        // or not re-read, and the text is forced to null here.
        if ((dirtyFlags & 0x20000L) != 0) {
            if (sharedValueMissing) {
                sharedValueText = "--";
            }
        } else {
            sharedValueText = null;
        }
        if ((dirtyFlags & 0x200L) != 0) {
            if (myValueMissing) {
                myValueText = "--";
            }
        } else {
            myValueText = null;
        }
        // Example: myValueValid true and myValueLive null sets 0x200, then missing, so no
        // formatting and the text becomes "--". With myValueValid false, 0x200 never set, so the
        // text was null and becomes "Set Address" here.
        long summaryTextDirty = dirtyFlags & 0x6aL;
        if (summaryTextDirty != 0) {
            if (viewModelIsMyValueValidNot) {
                myValueText = "Set Address";
            }
        } else {
            myValueText = null;
        }
        long timeTextDirty = dirtyFlags & 0x65L;
        // Applies the same precedence for timeText in one expression: "Set Address" when the
        // shared flag is false, otherwise the "--" or formatted text built above.
        String timeTextValue = timeTextDirty != 0 ? (viewModelIsSharedValueValidNot ? "Set Address" : sharedValueText) : null;

        // Each view is written only when its own mask has a bit set, so an unrelated change leaves
        // the other TextView untouched.
        if (summaryTextDirty != 0) {
            TextViewBindingAdapter.setText(this.summaryText, myValueText);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            this.summaryText.setTextColor(summaryTextColor);
        }
        if (timeTextDirty != 0) {
            TextViewBindingAdapter.setText(this.timeText, timeTextValue);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            this.timeText.setTextColor(timeTextColor);
        }
        // 0x40 comes only from invalidateAll, so the listeners are attached on the first bind and
        // again after each full invalidation.
        if ((dirtyFlags & 0x40L) != 0) {
            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView3.setOnClickListener(mCallback2);
        }
    }
    // callback impls
    @Override
    public final void onClick2(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // driveItem
        DialogCallback driveItem = mDriveItem;
        // driveItem is read once from mDriveItem, so the null check and the call use the same
        // reference. With no callback set, a click does nothing.
        boolean driveItemJavaLangObjectNull = false;
        // driveItem != null
        boolean driveItemJavaLangObjectNull1 = false;

        // sourceId 1 comes from mCallback1 on mboundView1 and calls onConfirm. sourceId 2 comes
        // from mCallback2 on mboundView3 and calls onDismiss. Any other id is ignored.
        switch(sourceId) {
            case 1: {
                // driveItem != null
                driveItemJavaLangObjectNull1 = (driveItem) != (null);
                // driveItem != null
                driveItemJavaLangObjectNull = (driveItemJavaLangObjectNull1);
                if (driveItemJavaLangObjectNull) {
                    driveItem.onConfirm();
                }
                break;
            }
            case 2: {
                // driveItem != null
                driveItemJavaLangObjectNull1 = (driveItem) != (null);
                // driveItem != null
                driveItemJavaLangObjectNull = (driveItemJavaLangObjectNull1);
                if (driveItemJavaLangObjectNull) {
                    driveItem.onDismiss();
                }
                break;
            }
        }
    }
}
