/*
 * Binds the directions screen layout. It holds the view references and the five included child
 * bindings, and stores the variables passed in through the setters or setVariable. On
 * executeBindings it turns those variables into visibilities, an app bar colour, a bottom sheet
 * state and values pushed into the includes. Each setter or observable change ORs a bit into
 * mDirtyFlags and requests a rebind; executeBindings takes and clears those bits under the lock,
 * recomputes only the values whose mask matches, and then runs the includes' own bindings. Clicks
 * on the confirm and cancel buttons come back through onClick2, which calls whichever listener is
 * stored at that moment.
 */
package com.weldazo.maps.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;
import com.galvivio.app.module.http.model.DirectionStateModel;
import com.galvivio.app.module.http.model.Stop;
import com.galvivio.app.module.http.utils.AppUtils;
import com.weldazo.maps.R;
import com.weldazo.maps.extentions.ViewTintKt;
import com.weldazo.maps.generated.callback.ClickListener;
import com.weldazo.maps.ui.activities.DirectionStateViewModel;
import com.weldazo.maps.ui.directions.ui.drive.DialogCallback;
import com.weldazo.maps.ui.directions.ui.drive.DirectionsUtilsKt;
import com.weldazo.maps.ui.directions.ui.drive.DirectionsViewModel;
import com.weldazo.maps.viewmodels.LocationShareViewModel;

import java.util.List;

/**
 * Acts as its own ClickHandler, so both button callbacks route to onClick2 with source ids 1 and
 * 2.
 */
public class FragmentDirectionsBinding extends DirectionsActivityBinding implements ClickListener.ClickHandler {

    /**
     * Lists, for each binding-array slot, the layouts included under that view; the static block
     * fills slots 0, 2 and 6.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to binding-array slots 12 to 22, so mapBindings can place views that carry no
     * binding tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Root view of the layout, taken from slot 0 of the bindings array.
     */
    private final CoordinatorLayout coordinatorLayout;
    @Nullable
    private final View.OnClickListener mCallback6;
    @Nullable
    private final View.OnClickListener mCallback5;
    /**
     * Pending-change bit set. Each bit below 0x400000 belongs to one setter or observable slot,
     * and 0x400000 means rebind everything. The initial -1 is replaced by invalidateAll at the end
     * of the constructor.
     */
    private long mDirtyFlags = -1L;

    public FragmentDirectionsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks the view tree under root and collects 23 entries (slots 0 to 22) using the include
        // and id tables, then hands the array to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }

    private FragmentDirectionsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 15 matches the observable slots 0 to 14 dispatched in onFieldChange; the casts
        // assign each array slot to the superclass field in that position.
        super(bindingComponent, root, 15
                , (AppBarLayout) bindings[1]
                , (TabItem) bindings[17]
                , (FrameLayout) bindings[6]
                , (TabItem) bindings[16]
                , (ConstraintLayout) bindings[12]
                , (ConstraintLayout) bindings[21]
                , (ConstraintLayout) bindings[3]
                , (com.weldazo.maps.databinding.DirectionsBinding) bindings[11]
                , (com.weldazo.maps.databinding.RecyclerViewBinding2) bindings[9]
                , (com.weldazo.maps.databinding.StopSelectionBinding) bindings[7]
                , (com.weldazo.maps.databinding.DriveStopBaseBinding) bindings[8]
                , (TextView) bindings[13]
                , (ImageButton) bindings[20]
                , (AppCompatButton) bindings[4]
                , (com.weldazo.maps.databinding.DriveRouteBinding) bindings[10]
                , (AppCompatButton) bindings[5]
                , (ConstraintLayout) bindings[14]
                , (TabItem) bindings[18]
                , (ImageView) bindings[22]
                , (FrameLayout) bindings[2]
                , (TabLayout) bindings[15]
                , (TabItem) bindings[19]
        );
        // Clears the binding tags that mapBindings used to find these views, since the references
        // are now held directly.
        this.appBar.setTag(null);
        this.frameContainer.setTag(null);
        this.panelCenter.setTag(null);
        // Marks each include as contained in this binding, so a rebind request from the include is
        // routed through this binding.
        this.setContainedBinding(this.headerBinding);
        this.setContainedBinding(this.bottomBinding);
        this.setContainedBinding(this.originBinding);
        this.setContainedBinding(this.destinationBinding);
        this.confirmButton.setTag(null);
        this.setContainedBinding(this.stopBinding);
        this.cancelButton.setTag(null);
        this.coordinatorLayout = (CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        this.contentFrame.setTag(null);
        // Stores this binding on the root view, so it can be looked up again from that view.
        setRootTag(root);
        // listeners
        mCallback6 = new ClickListener(this, 1);
        mCallback5 = new ClickListener(this, 2);
        // Must come after the callbacks are created: the full-rebind bit makes the first
        // executeBindings attach both of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags instead of ORing them, since every apply mask in executeBindings
            // contains 0x400000 and the other bits add nothing.
            mDirtyFlags = 0x400000L;
        }
        // The includes are invalidated too, so their views refresh in the same pass.
        originBinding.invalidateAll();
        destinationBinding.invalidateAll();
        bottomBinding.invalidateAll();
        stopBinding.invalidateAll();
        headerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags are read under the lock first; then any include with queued work also counts
        // as pending.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (originBinding.hasPendingBindings()) {
            return true;
        }
        if (destinationBinding.hasPendingBindings()) {
            return true;
        }
        if (bottomBinding.hasPendingBindings()) {
            return true;
        }
        if (stopBinding.hasPendingBindings()) {
            return true;
        }
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Routes a variable id to its setter; an unlisted id returns false. A value of the wrong
        // type fails in the cast, while null passes through to the setter.
        boolean variableSet = true;
        if (120 == variableId) {
            setDestinationVisible((ObservableBoolean) variable);
        } else if (94 == variableId) {
            setSourceStopId((ObservableField<Long>) variable);
        } else if (109 == variableId) {
            setSourceVisible((ObservableBoolean) variable);
        } else if (90 == variableId) {
            setAddStopListener((View.OnClickListener) variable);
        } else if (112 == variableId) {
            setExpanded((ObservableBoolean) variable);
        } else if (95 == variableId) {
            setActivityHandler((DirectionStateViewModel) variable);
        } else if (74 == variableId) {
            setTitleText((ObservableField<String>) variable);
        } else if (172 == variableId) {
            // Id 172 fills closeListener, the listener the cancel button's callback calls.
            setSwapListener((View.OnClickListener) variable);
        } else if (105 == variableId) {
            setEditable((ObservableBoolean) variable);
        } else if (118 == variableId) {
            setLoading((ObservableBoolean) variable);
        } else if (97 == variableId) {
            setViewModel((LocationShareViewModel) variable);
        } else if (197 == variableId) {
            setStops((androidx.databinding.ObservableList<Stop>) variable);
        } else if (53 == variableId) {
            setDirectionState((DirectionStateModel) variable);
        } else if (219 == variableId) {
            setDestinationStopId((ObservableField<Long>) variable);
        } else if (96 == variableId) {
            setPresenter((DialogCallback) variable);
        } else if (213 == variableId) {
            setStopsAdapter((DirectionsViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passes the owner down to every include, so their lifecycle-aware values follow the same
        // owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        originBinding.setLifecycleOwner(lifecycleOwner);
        destinationBinding.setLifecycleOwner(lifecycleOwner);
        bottomBinding.setLifecycleOwner(lifecycleOwner);
        stopBinding.setLifecycleOwner(lifecycleOwner);
        headerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called when an observable registered under localFieldId changes, and returns whether
        // that dirtied this binding. The setters and executeBindings register slots 5, 6, 9, 10,
        // 11 and 12.
        switch (localFieldId) {
            case 0:
                return onSourceVisibleChanged((ObservableBoolean) object, fieldId);
            case 1:
                return onSourceStopIdChanged((ObservableField<Long>) object, fieldId);
            case 2:
                return onDriveStopChanged((com.weldazo.maps.databinding.DriveStopBaseBinding) object, fieldId);
            case 3:
                return onDestinationVisibleChanged((ObservableBoolean) object, fieldId);
            case 4:
                return onDriveRouteChanged((com.weldazo.maps.databinding.DriveRouteBinding) object, fieldId);
            case 5:
                return onExpandedChanged((ObservableBoolean) object, fieldId);
            case 6:
                return onTitleTextChanged((ObservableField<String>) object, fieldId);
            case 7:
                return onRecyclerBindingChanged((com.weldazo.maps.databinding.RecyclerViewBinding2) object, fieldId);
            case 8:
                return onDirectionsBindingChanged((com.weldazo.maps.databinding.DirectionsBinding) object, fieldId);
            case 9:
                return onEditableChanged((ObservableBoolean) object, fieldId);
            case 10:
                return onValidStopCountChanged((ObservableInt) object, fieldId);
            case 11:
                return onLoadingChanged((ObservableBoolean) object, fieldId);
            case 12:
                return onStopsChanged((androidx.databinding.ObservableList<Stop>) object, fieldId);
            case 13:
                return onDestinationStopIdChanged((ObservableField<Long>) object, fieldId);
            case 14:
                return onStopSelectionChanged((com.weldazo.maps.databinding.StopSelectionBinding) object, fieldId);
        }
        return false;
    }

    private boolean onSourceVisibleChanged(ObservableBoolean ViewModel, int fieldId) {
        // A fieldId of 0 stands for a change of the whole observable. Only that id sets bit 0x1;
        // any other id is ignored and returns false. Every handler below follows this pattern with
        // its own bit.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onSourceStopIdChanged(ObservableField<Long> ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onDriveStopChanged(com.weldazo.maps.databinding.DriveStopBaseBinding ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onDestinationVisibleChanged(ObservableBoolean ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onDriveRouteChanged(com.weldazo.maps.databinding.DriveRouteBinding ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x20 reaches mask 0x411060 (frame visibility) and mask 0x400020 (header day mode).
     */
    private boolean onExpandedChanged(ObservableBoolean ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x40 reaches mask 0x400040 (header labels) and mask 0x411060 (content visibility).
     */
    private boolean onTitleTextChanged(ObservableField<String> ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onRecyclerBindingChanged(com.weldazo.maps.databinding.RecyclerViewBinding2 ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onDirectionsBindingChanged(com.weldazo.maps.databinding.DirectionsBinding ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x200 lies in masks 0x401200, 0x400200 and 0x411660. A flip therefore recomputes every
     * waypoint-rule visibility, the app bar colour and the sheet state.
     */
    private boolean onEditableChanged(ObservableBoolean ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x400 reaches mask 0x401400: the count observable is fetched again and handed to
     * originBinding.
     */
    private boolean onValidStopCountChanged(ObservableInt ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x800 reaches only mask 0x400800, which passes the observable to the header.
     */
    private boolean onLoadingChanged(ObservableBoolean ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x1000 is in most masks. Any list change reruns the waypoint rules, the first/last/via
     * split, the count lookup and content visibility.
     */
    private boolean onStopsChanged(androidx.databinding.ObservableList<Stop> ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    private boolean onDestinationStopIdChanged(ObservableField<Long> ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    private boolean onStopSelectionChanged(com.weldazo.maps.databinding.StopSelectionBinding ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Only stores the value. It sets no dirty bit, sends no notification and requests no rebind,
     * so this call alone refreshes nothing. The same holds for the next four setters.
     */
    public void setDirectionState(@Nullable DirectionStateModel directionState) {
        this.directionStateModel = directionState;
    }

    public void setSourceStopId(@Nullable ObservableField<Long> sourceStopId) {
        this.sourceStopId = sourceStopId;
    }

    public void setSourceVisible(@Nullable ObservableBoolean sourceVisible) {
        this.isSourceVisible = sourceVisible;
    }

    public void setDestinationVisible(@Nullable ObservableBoolean destinationVisible) {
        this.isDestinationVisible = destinationVisible;
    }

    public void setDestinationStopId(@Nullable ObservableField<Long> destinationStopId) {
        this.destinationStopId = destinationStopId;
    }

    @Override
    public final void onClick2(int sourceId, View callbackArg_0) {
        // Reads the listener at click time, so replacing it needs no rebind.
        View.OnClickListener viewModel = this.addStopListener;
        boolean viewModelJavaLangObjectNull = false;
        // Source 1 (confirm button) runs addStopListener and source 2 (cancel button) runs
        // closeListener. When the matching listener is null, the click does nothing.
        if (sourceId == 1) {
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModel.onClick(callbackArg_0);
            }
        } else if (sourceId == 2) {
            viewModel = this.closeListener;
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModel.onClick(callbackArg_0);
            }
        }
    }

    @Override
    public void setTitleText(@Nullable ObservableField<String> titleText) {
        // Moves the change listener from the previous observable in slot 6 to this one, so its
        // later set() calls arrive through onTitleTextChanged.
        updateRegistration(6, titleText);
        this.titleText = titleText;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        // Notifies observers of this binding that the title variable changed; requestRebind then
        // schedules executeBindings.
        notifyPropertyChanged(74);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits in one locked step. A change made while this pass runs sets
        // new bits and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Snapshot of the fields, so one pass works on a single set of values even if a setter
        // runs meanwhile.
        ObservableBoolean isExpanded = this.isExpanded;
        DirectionStateViewModel activityHandler = this.activityHandler;
        ObservableField<String> titleText = this.titleText;
        ObservableBoolean isEditable = this.isEditable;
        ObservableBoolean isLoading = this.isLoading;
        LocationShareViewModel directionsViewModel = this.directionsViewModel;
        androidx.databinding.ObservableList<Stop> stops = this.stops;
        DialogCallback presenter = this.presenter;

        // Defaults used when a block is skipped. Each value is applied to views only under the
        // same mask that computed it, so these defaults never reach a view.
        ObservableInt validStopCount = null;
        DirectionStateModel activityHandlerDirectionState = null;
        boolean isExpandedGet = false;
        boolean titleTextNotBlank = false;
        boolean isEditableGet = false;
        int bottomSheetStateViewStatestrueBottomSheetBehaviorSTATEHIDDENViewStatesfalseBottomSheetBehaviorSTATECOLLAPSED = 0;
        int appBarColor = 0;
        int frameVisibility = 0;
        int panelVisibility = 0;
        int bottomVisibility = 0;
        int originVisibility = 0;
        int destinationVisibility = 0;
        int confirmVisibility = 0;
        int stopVisibility = 0;
        int cancelVisibility = 0;
        Stop firstStop = null;
        Stop lastStop = null;
        List<Stop> viaStops = null;

        // Mask 0x411060 combines full rebind, activityHandler (0x10000), stops (0x1000), titleText
        // (0x40) and expanded (0x20), which are the inputs of isContentVisible. A null observable
        // leaves its flag false, and a null titleText hands null to isBlank.
        if ((dirtyFlags & 0x411060L) != 0) {
            if (isExpanded != null) {
                isExpandedGet = isExpanded.get();
            }
            if (activityHandler != null) {
                activityHandlerDirectionState = activityHandler.getDirectionState();
            }
            titleTextNotBlank = !AppUtils.isBlank(titleText != null ? titleText.get() : null);
        }
        // Mask 0x401200 covers editable and stops. The editable value is read here because both
        // the sheet state and the waypoint rules need it.
        if ((dirtyFlags & 0x401200L) != 0) {
            if (isEditable != null) {
                isEditableGet = isEditable.get();
            }
            if ((dirtyFlags & 0x400200L) != 0) {
                if (isEditableGet) {
                    dirtyFlags |= 0x4000000000L;
                } else {
                    dirtyFlags |= 0x2000000000L;
                }
            }
            if ((dirtyFlags & 0x400200L) != 0) {
                // Example: editable true gives 5 and editable false gives 4; a null editable
                // observable also gives 4. The value is handed to setBottomSheetState further
                // down.
                bottomSheetStateViewStatestrueBottomSheetBehaviorSTATEHIDDENViewStatesfalseBottomSheetBehaviorSTATECOLLAPSED = ((isEditableGet) ? (5) : (4));
            }
        }
        if ((dirtyFlags & 0x400800L) != 0) {
            if (isLoading != null) {
                isLoading.get();
            }
        }
        // 0x411660 is the union of the four inner masks, so this block is entered whenever any of
        // them can match.
        if ((dirtyFlags & 0x411660L) != 0) {
            if ((dirtyFlags & 0x401200L) != 0) {
                // Every rule is evaluated from the stops list and the editable flag; stops may be
                // null here and is passed on as is.
                boolean reorderLocked = DirectionsUtilsKt.isReorderLocked(stops, isEditableGet);
                boolean canDragWaypoints = DirectionsUtilsKt.canDragWaypoints(stops, isEditableGet);
                boolean canEditWaypoints = DirectionsUtilsKt.canEditWaypoints(stops, isEditableGet);
                boolean isWaypointListVisible = DirectionsUtilsKt.isWaypointListVisible(stops, isEditableGet);
                boolean isAddWaypointAllowed = DirectionsUtilsKt.isAddWaypointAllowed(stops, isEditableGet);
                boolean isDragEnabled = DirectionsUtilsKt.isDragEnabled(stops, isEditableGet);
                boolean isTwoStopRoute = DirectionsUtilsKt.isTwoStopRoute(stops, isEditableGet);

                if ((dirtyFlags & 0x401200L) != 0) {
                    dirtyFlags |= ((reorderLocked) ? (4398046511104L) : (2199023255552L));
                }
                if ((dirtyFlags & 0x401200L) != 0) {
                    dirtyFlags |= ((canDragWaypoints) ? (16777216L) : (8388608L));
                }
                if ((dirtyFlags & 0x401200L) != 0) {
                    dirtyFlags |= ((canEditWaypoints) ? (1073741824L) : (536870912L));
                }
                if ((dirtyFlags & 0x401200L) != 0) {
                    dirtyFlags |= ((isWaypointListVisible) ? (68719476736L) : (34359738368L));
                }
                if ((dirtyFlags & 0x401200L) != 0) {
                    if (isAddWaypointAllowed) {
                        dirtyFlags |= 268435456L;
                        dirtyFlags |= 1099511627776L;
                    } else {
                        dirtyFlags |= 134217728L;
                        dirtyFlags |= 549755813888L;
                    }
                }
                if ((dirtyFlags & 0x401200L) != 0) {
                    dirtyFlags |= ((isDragEnabled) ? (67108864L) : (33554432L));
                }
                if ((dirtyFlags & 0x401200L) != 0) {
                    dirtyFlags |= ((isTwoStopRoute) ? (4294967296L) : (2147483648L));
                }

                // Each rule maps to VISIBLE or GONE for one view. For example, reorderLocked true
                // shows the cancel button, and isAddWaypointAllowed true shows the stop include
                // and picks colorWhiteSmoke for the app bar instead of colorWhiteTransparent.
                cancelVisibility = ((reorderLocked) ? (View.VISIBLE) : (View.GONE));
                confirmVisibility = ((canDragWaypoints) ? (View.VISIBLE) : (View.GONE));
                bottomVisibility = ((canEditWaypoints) ? (View.VISIBLE) : (View.GONE));
                destinationVisibility = ((isWaypointListVisible) ? (View.VISIBLE) : (View.GONE));
                appBarColor = ViewDataBinding.getColorFromResource(appBar,
                        (isAddWaypointAllowed) ? (R.color.colorWhiteSmoke) : (R.color.colorWhiteTransparent));
                stopVisibility = ((isAddWaypointAllowed) ? (View.VISIBLE) : (View.GONE));
                panelVisibility = ((isDragEnabled) ? (View.VISIBLE) : (View.GONE));
                originVisibility = ((isTwoStopRoute) ? (View.VISIBLE) : (View.GONE));
            }
            // Splits the list into its first stop, last stop and the stops between them, only when
            // stops changed or on a full rebind.
            if ((dirtyFlags & 0x401000L) != 0) {
                lastStop = DirectionsUtilsKt.getLastStop(stops);
                firstStop = DirectionsUtilsKt.getFirstStop(stops);
                viaStops = DirectionsUtilsKt.getViaStops(stops);
            }
            if ((dirtyFlags & 0x401400L) != 0) {
                // The count observable comes from the list, so it is fetched again and
                // re-registered in slot 10 whenever the list changes. A later change to the count
                // arrives through onValidStopCountChanged and repeats this step.
                validStopCount = DirectionsUtilsKt.getValidStopCountObservable(stops);
                updateRegistration(10, validStopCount);
                if (validStopCount != null) {
                    validStopCount.get();
                }
            }
            if ((dirtyFlags & 0x411060L) != 0) {
                // Shows the frame only when isContentVisible agrees, given the stops, the
                // handler's direction state (null without a handler), the expanded flag and
                // whether the title has text.
                boolean contentVisible = DirectionsUtilsKt.isContentVisible(stops, activityHandlerDirectionState, isExpandedGet, titleTextNotBlank);
                if ((dirtyFlags & 0x411060L) != 0) {
                    dirtyFlags |= ((contentVisible) ? (17179869184L) : (8589934592L));
                }
                frameVisibility = ((contentVisible) ? (View.VISIBLE) : (View.GONE));
            }
        }
        if ((dirtyFlags & 0x401200L) != 0) {
            // The colour resolved above becomes a drawable background for the app bar.
            ViewBindingAdapter.setBackground(this.appBar, Converters.convertColorToDrawable(appBarColor));
            this.panelCenter.setVisibility(panelVisibility);
            this.bottomBinding.getRoot().setVisibility(bottomVisibility);
            this.originBinding.getRoot().setVisibility(originVisibility);
            this.destinationBinding.getRoot().setVisibility(destinationVisibility);
            this.confirmButton.setVisibility(confirmVisibility);
            this.stopBinding.getRoot().setVisibility(stopVisibility);
            this.cancelButton.setVisibility(cancelVisibility);
        }
        if ((dirtyFlags & 0x400200L) != 0) {
            // Applied only when editable changed or on a full rebind, so a change to the stops
            // alone does not set the sheet state again.
            ViewTintKt.setBottomSheetState(this.frameContainer, bottomSheetStateViewStatestrueBottomSheetBehaviorSTATEHIDDENViewStatesfalseBottomSheetBehaviorSTATECOLLAPSED);
        }
        if ((dirtyFlags & 0x411060L) != 0) {
            this.frameContainer.setVisibility(frameVisibility);
        }
        if ((dirtyFlags & 0x400040L) != 0) {
            // Passes the observable object itself, not its current value; expanded and loading
            // below are passed the same way.
            this.headerBinding.setLabels(titleText);
        }
        if ((dirtyFlags & 0x400020L) != 0) {
            this.headerBinding.setDayMode(isExpanded);
        }
        if ((dirtyFlags & 0x400800L) != 0) {
            this.headerBinding.setNightMode(isLoading);
        }
        if ((dirtyFlags & 0x401000L) != 0) {
            // The origin include gets the first and last stops; the destination include gets those
            // plus the stops in between.
            this.headerBinding.setStops(stops);
            this.originBinding.setFromStop(firstStop);
            this.originBinding.setToStop(lastStop);
            this.destinationBinding.setOrigin(firstStop);
            this.destinationBinding.setDestination(lastStop);
            this.destinationBinding.setStops(viaStops);
        }
        if ((dirtyFlags & 0x401400L) != 0) {
            this.originBinding.setStopIndex(validStopCount);
        }
        if ((dirtyFlags & 0x400000L) != 0) {
            // Attached only on a full rebind: the callbacks are final and pick the listener at
            // click time, so listener changes need no reattachment.
            this.confirmButton.setOnClickListener(mCallback6);
            this.cancelButton.setOnClickListener(mCallback5);
        }
        if ((dirtyFlags & 0x500000L) != 0) {
            // Mask 0x500000 is the full-rebind bit plus the presenter bit 0x100000 set by
            // setPresenter.
            this.stopBinding.setDriveState(presenter);
        }
        if ((dirtyFlags & 0x440000L) != 0) {
            // Mask 0x440000 is the full-rebind bit plus the view-model bit 0x40000 set by
            // setViewModel.
            this.stopBinding.setViewModel(directionsViewModel);
        }
        // Runs after the include variables above are set, so each include binds the new values in
        // this same pass.
        executeBindingsOn(originBinding);
        executeBindingsOn(destinationBinding);
        executeBindingsOn(bottomBinding);
        executeBindingsOn(stopBinding);
        executeBindingsOn(headerBinding);
    }

    @Override
    public void setAddStopListener(@Nullable View.OnClickListener addStopListener) {
        this.addStopListener = addStopListener;
        synchronized (this) {
            // Bit 0x8000 matches no apply mask in executeBindings; the new listener is used
            // because onClick2 reads this field on each click.
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(90);
        super.requestRebind();
    }

    @Override
    public void setActivityHandler(@Nullable DirectionStateViewModel activityHandler) {
        this.activityHandler = activityHandler;
        synchronized (this) {
            // Bit 0x10000 reaches only mask 0x411060, where the handler's direction state feeds
            // content visibility.
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(95);
        super.requestRebind();
    }

    @Override
    public void setPresenter(@Nullable DialogCallback presenter) {
        this.presenter = presenter;
        synchronized (this) {
            mDirtyFlags |= 0x100000L;
        }
        notifyPropertyChanged(96);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable LocationShareViewModel viewModel) {
        this.directionsViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x40000L;
        }
        notifyPropertyChanged(97);
        super.requestRebind();
    }

    @Override
    public void setEditable(@Nullable ObservableBoolean isEditable) {
        // Registers the observable in slot 9, so later flips reach onEditableChanged and set bit
        // 0x200.
        updateRegistration(9, isEditable);
        this.isEditable = isEditable;
        synchronized (this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(105);
        super.requestRebind();
    }

    @Override
    public void setExpanded(@Nullable ObservableBoolean isExpanded) {
        // Slot 5 registration lets later changes reach onExpandedChanged and set bit 0x20.
        updateRegistration(5, isExpanded);
        this.isExpanded = isExpanded;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(112);
        super.requestRebind();
    }

    @Override
    public void setLoading(@Nullable ObservableBoolean isLoading) {
        // Slot 11 registration lets later changes reach onLoadingChanged and set bit 0x800.
        updateRegistration(11, isLoading);
        this.isLoading = isLoading;
        synchronized (this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(118);
        super.requestRebind();
    }

    @Override
    public void setSwapListener(@Nullable View.OnClickListener closeListener) {
        // Stores into closeListener, which the cancel button's callback (source 2) calls. Like
        // setAddStopListener, bit 0x20000 matches no apply mask, since the listener is read at
        // click time.
        this.closeListener = closeListener;
        synchronized (this) {
            mDirtyFlags |= 0x20000L;
        }
        notifyPropertyChanged(172);
        super.requestRebind();
    }

    @Override
    public void setStops(@Nullable androidx.databinding.ObservableList<Stop> stops) {
        // Registers the list in slot 12, so changes to its contents reach onStopsChanged and set
        // bit 0x1000.
        updateRegistration(12, stops);
        this.stops = stops;
        synchronized (this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(197);
        super.requestRebind();
    }

    @Override
    public void setStopsAdapter(@Nullable DirectionsViewModel stopsAdapter) {
        // Only stores the value, with no dirty bit or rebind request.
        this.stopsAdapter = stopsAdapter;
    }

    static {
        // The 23 matches the array size passed to mapBindings. setIncludes(i, ...) means the view
        // in slot i contains the named layouts, bound into the given slots: slot 0 holds one
        // include at 10, slot 2 holds three at 7, 8 and 9, and slot 6 holds one at 11.
        sIncludes = new ViewDataBinding.IncludedLayouts(23);
        sIncludes.setIncludes(
                0, new String[]{"directions_quick_selection_layout"},
                new int[]{10}, new int[]{R.layout.directions_quick_selection_layout});
        sIncludes.setIncludes(
                2, new String[]{"directions_content_simple", "directions_content_simple_waypoint", "directions_content_expanded"},
                new int[]{7, 8, 9}, new int[]{
                        R.layout.directions_content_simple, R.layout.directions_content_simple_waypoint, R.layout.directions_content_expanded});
        sIncludes.setIncludes(6, new String[]{"direction_bottom_sheet_layout"}, new int[]{11}, new int[]{R.layout.direction_bottom_sheet_layout});
        // Views located by id rather than by tag, placed into slots 12 to 22.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.constraint_layout_message, 12);
        sViewsWithIds.put(R.id.direction_decoration_image_view, 13);
        sViewsWithIds.put(R.id.directions_top_view, 14);
        sViewsWithIds.put(R.id.tab_layout, 15);
        sViewsWithIds.put(R.id.car_tab_item, 16);
        sViewsWithIds.put(R.id.bike_tab_item, 17);
        sViewsWithIds.put(R.id.heavy_vehicle_tab_item, 18);
        sViewsWithIds.put(R.id.walk_tab_item, 19);
        sViewsWithIds.put(R.id.directions_back_button, 20);
        sViewsWithIds.put(R.id.constraint_layout_message_full_screen, 21);
        sViewsWithIds.put(R.id.image_view_cross, 22);
    }
}
