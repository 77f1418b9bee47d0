/*
 * Binds the directions screen layout: it maps the inflated view tree into fields, keeps five
 * included child bindings in step with it, and turns variable changes into view updates. Most
 * setters store a variable, set a bit in mDirtyFlags and request a rebind. Observable variables
 * are also registered in a local slot, so their later changes reach onFieldChange, which sets the
 * same bit. executeBindings then takes and clears the flags under the lock, recomputes only the
 * values whose mask matches, and pushes them to views and child bindings before running the
 * children's own pending bindings. Clicks on the confirm and cancel buttons come back through
 * onClick2 and are forwarded to the stored listeners.
 */
package com.weldazo.maps.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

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
import com.weldazo.maps.ui.activities.DirectionStateViewModel;
import com.weldazo.maps.ui.directions.ui.drive.DialogCallback;
import com.weldazo.maps.ui.directions.ui.drive.DirectionsUtilsKt;
import com.weldazo.maps.ui.directions.ui.drive.DirectionsViewModel;
import com.weldazo.maps.viewmodels.LocationShareViewModel;

import java.util.List;

/**
 * Concrete binding behind DirectionsActivityBinding. Implementing ClickHandler lets the
 * ClickListener objects created with this handler and a source id route button clicks back to
 * onClick2.
 */
public class DirectionsScreenBinding extends DirectionsActivityBinding implements com.weldazo.maps.generated.callback.ClickListener.ClickHandler {

    /**
     * Says which of the 23 mapped view slots are filled by included layouts: slot 10 inside the
     * root, slots 7 to 9 inside slot 2, and slot 11 inside slot 6.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that carry no binding expressions to their fixed slots, 12 to 22, in the array
     * that mapBindings returns.
     */
    private static final SparseIntArray sViewsWithIds;

    /**
     * Click forwarder with source id 1, attached to the confirm button; it calls addStopListener
     * at click time.
     */
    private final View.OnClickListener mCallback1;

    /**
     * Click forwarder with source id 2, attached to the cancel button; it calls closeListener,
     * which setSwapListener fills.
     */
    private final View.OnClickListener mCallback2;

    /**
     * Holds one bit per pending change; it is read and cleared in executeBindings, and every
     * access synchronizes on this. The starting value of all ones is replaced by the constructor's
     * call to invalidateAll.
     */
    private long mDirtyFlags = -1L;

    private final CoordinatorLayout mBoundRoot;

    static {
        // 23 is the total number of view slots, the same count that is passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(23);
        int[] quickSelectionIndexes = new int[]{10};
        int[] quickSelectionLayouts = new int[]{R.layout.directions_quick_selection_layout};
        sIncludes.setIncludes(0, new String[]{"directions_quick_selection_layout"}, quickSelectionIndexes, quickSelectionLayouts);
        sIncludes.setIncludes(2, new String[]{"directions_content_simple", "directions_content_simple_waypoint", "directions_content_expanded"}, new int[]{7, 8, 9}, new int[]{R.layout.directions_content_simple, R.layout.directions_content_simple_waypoint, R.layout.directions_content_expanded});
        sIncludes.setIncludes(6, new String[]{"direction_bottom_sheet_layout"}, new int[]{11}, new int[]{R.layout.direction_bottom_sheet_layout});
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

    /**
     * Walks the inflated tree once, filling a 23-entry array from layout tags, the include table
     * and the id table, then hands the array to the private constructor.
     */
    public DirectionsScreenBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }

    private DirectionsScreenBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 15 is the number of local observable slots, matching cases 0 to 14 in onFieldChange.
        // Each array entry is cast to the view or child-binding type the superclass field expects,
        // so a layout change that moves a slot must be mirrored here.
        super(bindingComponent, root, 15,
                (AppBarLayout) bindings[1],
                (TabItem) bindings[17],
                (FrameLayout) bindings[6],
                (TabItem) bindings[16],
                (ConstraintLayout) bindings[12],
                (ConstraintLayout) bindings[21],
                (ConstraintLayout) bindings[3],
                (DirectionsBinding) bindings[11],
                (RecyclerViewBinding2) bindings[9],
                (StopSelectionBinding) bindings[7],
                (DriveStopBaseBinding) bindings[8],
                (TextView) bindings[13],
                (ImageButton) bindings[20],
                (AppCompatButton) bindings[4],
                (DriveRouteBinding) bindings[10],
                (AppCompatButton) bindings[5],
                (ConstraintLayout) bindings[14],
                (TabItem) bindings[18],
                (ImageView) bindings[22],
                (FrameLayout) bindings[2],
                (TabLayout) bindings[15],
                (TabItem) bindings[19]);

        // Clears the layout tags that mapBindings used to locate these views, now that the
        // references are held in fields.
        appBar.setTag(null);
        frameContainer.setTag(null);
        panelCenter.setTag(null);
        // Links each included binding to this one as its container.
        setContainedBinding(headerBinding);
        setContainedBinding(bottomBinding);
        setContainedBinding(originBinding);
        setContainedBinding(destinationBinding);
        confirmButton.setTag(null);
        setContainedBinding(stopBinding);
        cancelButton.setTag(null);
        mBoundRoot = (CoordinatorLayout) bindings[0];
        mBoundRoot.setTag(null);
        contentFrame.setTag(null);
        // Ties this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // Both forwarders are created once, here. The setters only replace the listener fields the
        // forwarders read, so the forwarders never need to be reattached.
        mCallback1 = new com.weldazo.maps.generated.callback.ClickListener(this, 1);
        mCallback2 = new com.weldazo.maps.generated.callback.ClickListener(this, 2);
        // Marks everything dirty only after all fields are set, so the first executeBindings pass
        // binds every view and attaches the click forwarders.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }

        if (originBinding.hasPendingBindings()) {
            return true;
        } else if (destinationBinding.hasPendingBindings()) {
            return true;
        } else if (bottomBinding.hasPendingBindings()) {
            return true;
        } else if (stopBinding.hasPendingBindings()) {
            return true;
        } else if (headerBinding.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4194304L;
        }
        originBinding.invalidateAll();
        destinationBinding.invalidateAll();
        bottomBinding.invalidateAll();
        stopBinding.invalidateAll();
        headerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        originBinding.setLifecycleOwner(lifecycleOwner);
        destinationBinding.setLifecycleOwner(lifecycleOwner);
        bottomBinding.setLifecycleOwner(lifecycleOwner);
        stopBinding.setLifecycleOwner(lifecycleOwner);
        headerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean setVariable(int variableId, Object variable) {
        if (120 == variableId) {
            setBikeSelected((ObservableBoolean) variable);
        } else if (94 == variableId) {
            setRouteId((ObservableField<Long>) variable);
        } else if (109 == variableId) {
            setCarSelected((ObservableBoolean) variable);
        } else if (90 == variableId) {
            setAddStopListener((View.OnClickListener) variable);
        } else if (112 == variableId) {
            setExpanded((ObservableBoolean) variable);
        } else if (95 == variableId) {
            setActivityHandler((DirectionStateViewModel) variable);
        } else if (74 == variableId) {
            setTitleText((ObservableField<String>) variable);
        } else if (172 == variableId) {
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
            setDirectionStateModel((DirectionStateModel) variable);
        } else if (219 == variableId) {
            setDestinationStopId((ObservableField<Long>) variable);
        } else if (96 == variableId) {
            setPresenter((DialogCallback) variable);
        } else {
            // The last known id is tested on its own; every unmatched id ends here with false.
            if (213 != variableId) {
                return false;
            }
            setStopsAdapter((DirectionsViewModel) variable);
        }
        return true;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeExpandedState((ObservableBoolean) object, fieldId);
            case 1:
                return onChangeRouteId((ObservableField<Long>) object, fieldId);
            case 2:
                return onChangeContentWaypointBinding((DriveStopBaseBinding) object, fieldId);
            case 3:
                return onChangeRefreshing((ObservableBoolean) object, fieldId);
            case 4:
                return onChangeQuickSelectionBinding((DriveRouteBinding) object, fieldId);
            case 5:
                return onChangeLoadingState((ObservableBoolean) object, fieldId);
            case 6:
                return onChangeTitleText((ObservableField<String>) object, fieldId);
            case 7:
                return onChangeContentExpandedBinding((RecyclerViewBinding2) object, fieldId);
            case 8:
                return onChangeBottomSheetBinding((DirectionsBinding) object, fieldId);
            case 9:
                return onChangeTabVisible((ObservableBoolean) object, fieldId);
            case 10:
                return onChangeSelectedIndex((ObservableInt) object, fieldId);
            case 11:
                return onChangeCollapsedState((ObservableBoolean) object, fieldId);
            case 12:
                return onChangeStopList((androidx.databinding.ObservableList<Stop>) object, fieldId);
            case 13:
                return onChangeWaypointId((ObservableField<Long>) object, fieldId);
            case 14:
                return onChangeContentSimpleBinding((StopSelectionBinding) object, fieldId);
            // Unknown slots report no change, so no rebind is scheduled.
            default:
                return false;
        }
    }

    /**
     * Handles slot 5, the observable given to setExpanded. Only fieldId 0 marks bit 32 and returns
     * true; other field ids are ignored.
     */
    private boolean onChangeLoadingState(ObservableBoolean loadingState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 32L;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Handles slot 11, registered by setLoading; bit 2048 reruns the loading read and
     * headerBinding.setNightMode.
     */
    private boolean onChangeCollapsedState(ObservableBoolean collapsedState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 2048L;
            }
            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeExpandedState(ObservableBoolean expandedState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Handles slot 12 from setStops. Bit 4096 is in the masks for the visibilities, the end stops,
     * the stop count and the frame container, so a change to the list recomputes all of them.
     */
    private boolean onChangeStopList(androidx.databinding.ObservableList<Stop> stopList, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 4096L;
            }
            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeWaypointId(ObservableField<Long> waypointId, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 8192L;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Same pattern for an included binding's own change: bit 256 is set and true is returned,
     * which lets the framework schedule a rebind.
     */
    private boolean onChangeBottomSheetBinding(DirectionsBinding bottomSheetBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 256L;
            }
            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeContentExpandedBinding(RecyclerViewBinding2 contentExpandedBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 128L;
            }
            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeContentSimpleBinding(StopSelectionBinding contentSimpleBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 16384L;
            }
            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeContentWaypointBinding(DriveStopBaseBinding contentWaypointBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 4L;
            }
            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeQuickSelectionBinding(DriveRouteBinding quickSelectionBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 16L;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Handles slot 10, the stop-count observable registered inside executeBindings; bit 1024
     * reruns that lookup and originBinding.setStopIndex.
     */
    private boolean onChangeSelectedIndex(ObservableInt selectedIndex, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1024L;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Handles slot 6 from setTitleText; bit 64 feeds both the hasTitle check for the frame
     * container and headerBinding.setLabels.
     */
    private boolean onChangeTitleText(ObservableField<String> titleText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 64L;
            }
            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeRouteId(ObservableField<Long> routeId, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 2L;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Handles slot 9, registered by setEditable; bit 512 reruns every visibility decision.
     */
    private boolean onChangeTabVisible(ObservableBoolean tabVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 512L;
            }
            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeRefreshing(ObservableBoolean refreshing, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 8L;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Only stores the value: no dirty bit, registration or rebind request follows, so no view in
     * this class updates from it.
     */
    public void setDirectionStateModel(DirectionStateModel directionStateModel) {
        this.directionStateModel = directionStateModel;
    }

    /**
     * Stores into sourceStopId. Like the other plain setters, it neither registers the observable
     * nor marks anything dirty.
     */
    public void setRouteId(ObservableField<Long> sourceStopId) {
        this.sourceStopId = sourceStopId;
    }

    /**
     * Stores into isSourceVisible; later changes to this observable are not registered, so they
     * cause no rebind.
     */
    public void setCarSelected(ObservableBoolean isSourceVisible) {
        this.isSourceVisible = isSourceVisible;
    }

    /**
     * Stores into isDestinationVisible, with no registration and no rebind.
     */
    public void setBikeSelected(ObservableBoolean isDestinationVisible) {
        this.isDestinationVisible = isDestinationVisible;
    }

    public void setDestinationStopId(ObservableField<Long> destinationStopId) {
        this.destinationStopId = destinationStopId;
    }

    @Override
    public void setAddStopListener(View.OnClickListener addStopListener) {
        this.addStopListener = addStopListener;
        synchronized (this) {
            mDirtyFlags |= 32768L;
        }
        notifyPropertyChanged(90);
        super.requestRebind();
    }

    @Override
    public void setActivityHandler(DirectionStateViewModel activityHandler) {
        this.activityHandler = activityHandler;
        synchronized (this) {
            mDirtyFlags |= 65536L;
        }
        notifyPropertyChanged(95);
        super.requestRebind();
    }

    @Override
    public void setTitleText(ObservableField<String> titleText) {
        updateRegistration(6, titleText);
        this.titleText = titleText;
        synchronized (this) {
            mDirtyFlags |= 64L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }

    @Override
    public void setEditable(ObservableBoolean editable) {
        updateRegistration(9, editable);
        this.isEditable = editable;
        synchronized (this) {
            mDirtyFlags |= 512L;
        }
        notifyPropertyChanged(105);
        super.requestRebind();
    }

    @Override
    public void setExpanded(ObservableBoolean expanded) {
        updateRegistration(5, expanded);
        this.isExpanded = expanded;
        synchronized (this) {
            mDirtyFlags |= 32L;
        }
        notifyPropertyChanged(112);
        super.requestRebind();
    }

    @Override
    public void setLoading(ObservableBoolean isLoading) {
        updateRegistration(11, isLoading);
        this.isLoading = isLoading;
        synchronized (this) {
            mDirtyFlags |= 2048L;
        }
        notifyPropertyChanged(118);
        super.requestRebind();
    }

    @Override
    public void setPresenter(DialogCallback presenter) {
        this.presenter = presenter;
        synchronized (this) {
            mDirtyFlags |= 1048576L;
        }
        notifyPropertyChanged(96);
        super.requestRebind();
    }

    @Override
    public void setSwapListener(View.OnClickListener swapListener) {
        this.closeListener = swapListener;
        synchronized (this) {
            mDirtyFlags |= 131072L;
        }
        notifyPropertyChanged(172);
        super.requestRebind();
    }

    @Override
    public void setStops(androidx.databinding.ObservableList<Stop> stops) {
        updateRegistration(12, stops);
        this.stops = stops;
        synchronized (this) {
            mDirtyFlags |= 4096L;
        }
        notifyPropertyChanged(197);
        super.requestRebind();
    }

    @Override
    public void setStopsAdapter(DirectionsViewModel stopsAdapter) {
        this.stopsAdapter = stopsAdapter;
    }

    @Override
    public void setViewModel(LocationShareViewModel directionsViewModel) {
        this.directionsViewModel = directionsViewModel;
        synchronized (this) {
            mDirtyFlags |= 262144L;
        }
        notifyPropertyChanged(97);
        super.requestRebind();
    }

    @Override
    public final void onClick2(int sourceId, View callbackArg_0) {
        // Source 1 is the confirm button, source 2 the cancel button.
        switch (sourceId) {
            case 1: {
                if (addStopListener != null) {
                    addStopListener.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                if (closeListener != null) {
                    closeListener.onClick(callbackArg_0);
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;

        // Takes and clears the flags in one locked step, so a change that arrives while this
        // method runs sets fresh bits and is bound on the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        // Copies the fields into locals so the whole pass works from one consistent set of values.
        ObservableBoolean expanded = isExpanded;
        DirectionStateViewModel handler = activityHandler;
        ObservableField<String> title = titleText;
        ObservableBoolean editable = isEditable;
        ObservableBoolean loading = isLoading;
        LocationShareViewModel viewModel = directionsViewModel;
        androidx.databinding.ObservableList<Stop> stopList = stops;
        DialogCallback dialogCallback = presenter;
        ObservableInt selectedIndex = null;

        boolean expandedValue;
        DirectionStateModel directionState;
        boolean hasTitle;
        // 0x411060 covers the all bit, activityHandler (0x10000), stops (0x1000), titleText (0x40)
        // and expanded (0x20): the inputs to the frame-container decision. A null expanded counts
        // as false, and a null title observable passes null to isNullOrEmpty.
        if ((dirtyFlags & 0x411060L) != 0L) {
            expandedValue = expanded != null ? expanded.get() : false;
            directionState = handler != null ? handler.getDirectionState() : null;
            hasTitle = !AppUtils.isNullOrEmpty(title != null ? title.get() : null);
        } else {
            directionState = null;
            expandedValue = false;
            hasTitle = false;
        }

        // 0x401200 is the all bit plus stops (0x1000) and editable (0x200); a null editable is
        // treated as false.
        long editableDirtyFlags = dirtyFlags & 0x401200L;
        boolean editableValue;
        if (editableDirtyFlags != 0L && editable != null) {
            editableValue = editable.get();
        } else {
            editableValue = false;
        }
        if ((dirtyFlags & 0x400800L) != 0L && loading != null) {
            loading.get();
        }

        int originVisibility;
        int quickSelectionVisibility;
        int frameContainerVisibility;
        int cancelButtonVisibility;
        int bottomVisibility;
        List<Stop> viaStops;
        int confirmButtonVisibility;
        int destinationVisibility;
        int panelCenterVisibility;
        Stop firstStop;
        Stop lastStop;
        int appBarColor;
        // 0x411660 is the union of the visibility, stop-count and frame-container masks, so one
        // test decides whether any of them needs work.
        if ((dirtyFlags & 0x411660L) != 0L) {
            if (editableDirtyFlags != 0L) {
                // Each helper decides one view from the stop list and the editable flag; the
                // result becomes View.VISIBLE (0) when true and View.GONE (8) when false. For
                // example, if isTwoStopRoute returns false, originVisibility is 8 and
                // originBinding's root is hidden.
                boolean cancelButtonVisible = DirectionsUtilsKt.isReorderLocked(stopList, editableValue);
                boolean confirmButtonVisible = DirectionsUtilsKt.canDragWaypoints(stopList, editableValue);
                boolean expandedContentVisible = DirectionsUtilsKt.canEditWaypoints(stopList, editableValue);
                boolean waypointContentVisible = DirectionsUtilsKt.isWaypointListVisible(stopList, editableValue);
                boolean quickSelectionVisible = DirectionsUtilsKt.isAddWaypointAllowed(stopList, editableValue);
                boolean centerPanelVisible = DirectionsUtilsKt.isDragEnabled(stopList, editableValue);
                boolean simpleContentVisible = DirectionsUtilsKt.isTwoStopRoute(stopList, editableValue);
                if (editableDirtyFlags != 0L) {
                    // Records in the local flag copy which outcome each decision took, one bit per
                    // outcome.
                    dirtyFlags |= cancelButtonVisible ? 1099511627776L : 549755813888L;
                }
                if ((dirtyFlags & 0x401200L) != 0L) {
                    dirtyFlags |= confirmButtonVisible ? 16777216L : 8388608L;
                }
                if ((dirtyFlags & 0x401200L) != 0L) {
                    dirtyFlags |= expandedContentVisible ? 1073741824L : 536870912L;
                }
                if ((dirtyFlags & 0x401200L) != 0L) {
                    dirtyFlags |= waypointContentVisible ? 68719476736L : 34359738368L;
                }
                if ((dirtyFlags & 0x401200L) != 0L) {
                    if (quickSelectionVisible) {
                        dirtyFlags |= 0x10000000L | 274877906944L;
                    } else {
                        dirtyFlags |= 0x8000000L | 137438953472L;
                    }
                }
                if ((dirtyFlags & 0x401200L) != 0L) {
                    dirtyFlags |= centerPanelVisible ? 67108864L : 33554432L;
                }
                if ((dirtyFlags & 0x401200L) != 0L) {
                    dirtyFlags |= simpleContentVisible ? 4294967296L : 2147483648L;
                }
                cancelButtonVisibility = cancelButtonVisible ? 0 : 8;
                confirmButtonVisibility = confirmButtonVisible ? 0 : 8;
                bottomVisibility = expandedContentVisible ? 0 : 8;
                destinationVisibility = waypointContentVisible ? 0 : 8;
                // The quick-selection decision also picks the app bar colour: colorWhiteSmoke when
                // stopBinding's root is shown, colorWhiteTransparent otherwise.
                appBarColor = ViewDataBinding.getColorFromResource(appBar,
                        quickSelectionVisible ? R.color.colorWhiteSmoke : R.color.colorWhiteTransparent);
                quickSelectionVisibility = quickSelectionVisible ? 0 : 8;
                panelCenterVisibility = centerPanelVisible ? 0 : 8;
                originVisibility = simpleContentVisible ? 0 : 8;
            } else {
                // Reached only when neither editable nor stops changed; these zeros are never
                // applied, because the matching view updates test the same mask.
                originVisibility = 0;
                appBarColor = 0;
                quickSelectionVisibility = 0;
                cancelButtonVisibility = 0;
                confirmButtonVisibility = 0;
                bottomVisibility = 0;
                destinationVisibility = 0;
                panelCenterVisibility = 0;
            }
            // Under 0x401000, only a stops change or a full invalidation recomputes the first,
            // last and via stops, and all three come from the same list snapshot.
            if ((dirtyFlags & 0x401000L) != 0L) {
                lastStop = DirectionsUtilsKt.getLastStop(stopList);
                firstStop = DirectionsUtilsKt.getFirstStop(stopList);
                viaStops = DirectionsUtilsKt.getViaStops(stopList);
            } else {
                lastStop = null;
                firstStop = null;
                viaStops = null;
            }
            if ((dirtyFlags & 0x401400L) != 0L) {
                // The stop-count observable is fetched fresh and registered in slot 10, replacing
                // any earlier one, so its changes set bit 1024 and bring the pass back here.
                selectedIndex = DirectionsUtilsKt.getValidStopCountObservable(stopList);
                updateRegistration(10, selectedIndex);
                if (selectedIndex != null) {
                    selectedIndex.get();
                }
            }
            // Starts visible and switches to GONE only when isContentVisible returns false: false
            // gives frameContainerVisibility 8, true keeps it at 0.
            frameContainerVisibility = 0;
            long frameContainerDirtyFlags = dirtyFlags & 0x411060L;
            if (frameContainerDirtyFlags != 0L) {
                boolean bottomSheetVisible = DirectionsUtilsKt.isContentVisible(stopList, directionState, expandedValue, hasTitle);
                if (frameContainerDirtyFlags != 0L) {
                    dirtyFlags |= bottomSheetVisible ? 17179869184L : 8589934592L;
                }
                if (!bottomSheetVisible) {
                    frameContainerVisibility = 8;
                }
            }
        } else {
            firstStop = null;
            selectedIndex = null;
            viaStops = null;
            lastStop = null;
            appBarColor = 0;
            frameContainerVisibility = 0;
            cancelButtonVisibility = 0;
            quickSelectionVisibility = 0;
            confirmButtonVisibility = 0;
            panelCenterVisibility = 0;
            bottomVisibility = 0;
            originVisibility = 0;
            destinationVisibility = 0;
        }

        // 0x500000 is the all bit plus the presenter bit 0x100000.
        long presenterDirtyFlags = dirtyFlags & 0x500000L;
        // Applies every visibility, the app bar background and both button states together, using
        // the values just computed under the same mask.
        if ((dirtyFlags & 0x401200L) != 0L) {
            ViewBindingAdapter.setBackground(appBar, Converters.convertColorToDrawable(appBarColor));
            panelCenter.setVisibility(panelCenterVisibility);
            bottomBinding.getRoot().setVisibility(bottomVisibility);
            originBinding.getRoot().setVisibility(originVisibility);
            destinationBinding.getRoot().setVisibility(destinationVisibility);
            confirmButton.setVisibility(confirmButtonVisibility);
            this.stopBinding.getRoot().setVisibility(quickSelectionVisibility);
            this.cancelButton.setVisibility(cancelButtonVisibility);
        }
        if ((dirtyFlags & 0x411060L) != 0L) {
            frameContainer.setVisibility(frameContainerVisibility);
        }
        // The header receives the observables themselves rather than their values, so it can
        // observe them; on a change, only the matching call is repeated.
        if ((dirtyFlags & 0x400040L) != 0L) {
            headerBinding.setLabels(title);
        }
        if ((dirtyFlags & 0x400020L) != 0L) {
            headerBinding.setDayMode(expanded);
        }
        if ((dirtyFlags & 0x400800L) != 0L) {
            headerBinding.setNightMode(loading);
        }
        // The origin and destination includes both get the first and last stops. The destination
        // include also gets the via stops, and the header gets the whole observable list.
        if ((dirtyFlags & 0x401000L) != 0L) {
            headerBinding.setStops(stopList);
            originBinding.setFromStop(firstStop);
            originBinding.setToStop(lastStop);
            destinationBinding.setOrigin(firstStop);
            destinationBinding.setDestination(lastStop);
            destinationBinding.setStops(viaStops);
        }
        if ((dirtyFlags & 0x401400L) != 0L) {
            originBinding.setStopIndex(selectedIndex);
        }
        // Only invalidateAll sets the all bit, so the forwarders are attached on the first pass
        // and after each invalidateAll, not on ordinary changes.
        if ((dirtyFlags & 0x400000L) != 0L) {
            confirmButton.setOnClickListener(mCallback1);
            this.cancelButton.setOnClickListener(mCallback2);
        }
        if (presenterDirtyFlags != 0L) {
            this.stopBinding.setDriveState(dialogCallback);
        }
        // Under 0x440000, the view model goes to stopBinding when setViewModel runs or on a full
        // invalidation.
        if ((dirtyFlags & 0x440000L) != 0L) {
            this.stopBinding.setViewModel(viewModel);
        }

        // The children run last, after this pass has handed them their new variables, so they bind
        // those values in the same pass.
        executeBindingsOn(originBinding);
        executeBindingsOn(destinationBinding);
        executeBindingsOn(bottomBinding);
        executeBindingsOn(stopBinding);
        executeBindingsOn(headerBinding);
    }
}
