/*
 * Binds a two-row stop selector. The root LinearLayout includes the directions_item_stop layout
 * twice, and this binding feeds both nested StopItemBindings (fromStopView and toStopView) with
 * stops, click listeners, icons and the stop count. Setters store a value, OR its bit into
 * mDirtyFlags and request a rebind. executeBindings then takes and clears the bits, pushes only
 * changed inputs into the rows, and finally runs both rows' own pending bindings. The stop count
 * is an ObservableInt registered in slot 1, so changing its value reaches the rows without a
 * setter call.
 */
package com.weldazo.maps.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.galvivio.app.module.http.model.Stop;
import com.weldazo.maps.R;
import com.weldazo.maps.ui.directions.ui.drive.DirectionsUtilsKt;
import com.weldazo.maps.ui.directions.ui.drive.ItemClickListener;
import com.weldazo.maps.ui.directions.ui.drive.StopClickListener;

public class DirectionsStopsBindingImpl extends StopSelectionBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Sized for 3 binding slots. The root at slot 0 holds two directions_item_stop includes,
        // placed at slots 1 and 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[]{"directions_item_stop", "directions_item_stop"}
                , new int[]{1, 2}
                , new int[]{R.layout.directions_item_stop,
                R.layout.directions_item_stop});
        // No views are mapped by id alone, so every bound object comes from the root or the two
        // includes.
        sViewsWithIds = null;
    }


    private final LinearLayout mboundView0;

    /**
     * Bit layout: 0x1 and 0x4 nested bindings (slots 0 and 2), 0x2 stopIndex (slot 1), 0x8 toStop,
     * 0x10 fromStop, 0x20 fromModel, 0x40 toModel, 0x80 routeModel, 0x100 full invalidation.
     */
    private long mDirtyFlags = -1L;

    public DirectionsStopsBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private DirectionsStopsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 3 matches the three cases onFieldChange handles.
        super(bindingComponent, root, 3
                , (StopItemBinding) bindings[2], (StopItemBinding) bindings[1]);
        // Links each nested binding to this one as its container.
        setContainedBinding(this.fromStopView);
        setContainedBinding(this.toStopView);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts with 0x100 and invalidates both rows, so the first pass pushes every input.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Six ids are accepted. Any other returns false, meaning the variable is not part of this
        // layout.
        boolean variableSet = true;
        if (190 == variableId) {
            setToStop((Stop) variable);
        }
        else if (71 == variableId) {
            setFromStop((Stop) variable);
        }
        else if (131 == variableId) {
            setFromModel((ItemClickListener) variable);
        }
        else if (171 == variableId) {
            setToModel((ItemClickListener) variable);
        }
        else if (123 == variableId) {
            setStopIndex((ObservableInt) variable);
        }
        else if (54 == variableId) {
            setRouteModel((StopClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setToStop(Stop ToStop) {
        this.toStop = ToStop;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(190);
        super.requestRebind();
    }
    @Override
    public void setFromStop(Stop FromStop) {
        this.fromStop = FromStop;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }
    @Override
    public void setFromModel(ItemClickListener FromModel) {
        this.fromModel = FromModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(131);
        super.requestRebind();
    }
    @Override
    public void setToModel(ItemClickListener ToModel) {
        this.toModel = ToModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(171);
        super.requestRebind();
    }
    @Override
    public void setStopIndex(ObservableInt StopIndex) {
        // Registers the ObservableInt in slot 1 before storing it, replacing any earlier one, so
        // later value changes set bit 0x2 through onIndexChanged.
        updateRegistration(1, StopIndex);
        this.stopIndex = StopIndex;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(123);
        super.requestRebind();
    }
    @Override
    public void setRouteModel(StopClickListener RouteModel) {
        this.routeModel = RouteModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onFirstItemChanged((StopItemBinding) object, fieldId);
            case 1 :
                return onIndexChanged((ObservableInt) object, fieldId);
            case 2 :
                return onSecondItemChanged((StopItemBinding) object, fieldId);
        }
        return false;
    }
    /**
     * These handlers react only to BR._all. A nested-binding change sets 0x1 or 0x4 and schedules
     * a pass that still reaches the two executeBindingsOn calls at the end.
     */
    private boolean onFirstItemChanged(StopItemBinding FirstItem, int fieldId) {
        if (fieldId == com.weldazo.maps.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onIndexChanged(ObservableInt Index, int fieldId) {
        if (fieldId == com.weldazo.maps.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onSecondItemChanged(StopItemBinding SecondItem, int fieldId) {
        if (fieldId == com.weldazo.maps.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshot and reset happen under the lock, so changes during the pass set new bits and
        // schedule another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Stop toStop = this.toStop;
        Stop fromStop = this.fromStop;
        ItemClickListener fromModel = this.fromModel;
        ItemClickListener toModel = this.toModel;
        ObservableInt stopIndex = this.stopIndex;
        StopClickListener routeModel = this.routeModel;
        int toStopEndpointIcon;
        int fromStopEndpointIcon;

        // 0x118 is fromStop, toStop or full. The from-row icon depends on both stops, so it is
        // recomputed when either changes. The to-row icon uses only toStop (0x108).
        if ((dirtyFlags & 0x118L) != 0) {
            toStopEndpointIcon = (dirtyFlags & 0x108L) != 0 ? DirectionsUtilsKt.getStopIcon(toStop) : 0;
            fromStopEndpointIcon = DirectionsUtilsKt.getEndpointIcon(fromStop, toStop);
        } else {
            toStopEndpointIcon = 0;
            fromStopEndpointIcon = 0;
        }

        // 0x102 is stopIndex or full. A null ObservableInt counts as 0.
        long stopIndexDirty = dirtyFlags & 0x102L;
        int stopIndexValueInt0;
        int toStopActionIcon;
        int fromStopActionIcon;
        if (stopIndexDirty != 0) {
            // read stopIndex.get()
            if (stopIndex != null) {
                stopIndexValueInt0 = stopIndex.get();
            } else {
                stopIndexValueInt0 = 0;
            }
            // The two helper results choose the action icons. A value of 0 passed to setViewType
            // means no icon drawable.
            boolean showsMoreMenu = DirectionsUtilsKt.isAtMostTwo(stopIndexValueInt0);
            boolean showsReverseRoute = DirectionsUtilsKt.isTwoStops(stopIndexValueInt0);
            if (stopIndexDirty != 0) {
                dirtyFlags |= showsMoreMenu ? 1024L : 512L;
            }
            if ((dirtyFlags & 0x102L) != 0) {
                dirtyFlags |= showsReverseRoute ? 4096L : 2048L;
            }
            // If isAtMostTwo(n) is true, toStopView gets ic_more_menu_icon, else 0. If
            // isTwoStops(n) is true, fromStopView gets ic_directions_reverse_route, else 0.
            toStopActionIcon = showsMoreMenu ? R.drawable.ic_more_menu_icon : 0;
            fromStopActionIcon = showsReverseRoute ? R.drawable.ic_directions_reverse_route : 0;
        } else {
            stopIndexValueInt0 = 0;
            toStopActionIcon = 0;
            fromStopActionIcon = 0;
        }

        // 0x180 is routeModel or full. Both rows receive the same StopClickListener.
        long routeModelDirty = dirtyFlags & 0x180L;
        if ((dirtyFlags & 0x110L) != 0) {
            this.fromStopView.setStop(fromStop);
        }
        if (routeModelDirty != 0) {
            this.fromStopView.setStopClickListener(routeModel);
            this.toStopView.setStopClickListener(routeModel);
        }
        // fromStopView takes toModel, so this follows bit 0x40. toStopView takes fromModel further
        // down under bit 0x20.
        if ((dirtyFlags & 0x140L) != 0) {
            this.fromStopView.setItemClickListener(toModel);
        }
        // Both rows receive the same count, each with its own action icon computed above.
        if ((dirtyFlags & 0x102L) != 0) {
            this.fromStopView.setViewType(fromStopActionIcon);
            this.fromStopView.setTotalStops(stopIndexValueInt0);
            this.toStopView.setViewType(toStopActionIcon);
            this.toStopView.setTotalStops(stopIndexValueInt0);
        }
        if ((dirtyFlags & 0x118L) != 0) {
            // fromStopView's setStopIndex receives the value getEndpointIcon derived from both
            // stops.
            this.fromStopView.setStopIndex(fromStopEndpointIcon);
        }
        // Bit 0x100 is set only by invalidateAll, so these constant flags are pushed on the first
        // bind and after each full invalidation.
        if ((dirtyFlags & 0x100L) != 0) {
            // no drag handle: the two-stop view's rows take no drag (the edit list's rows do)
            this.fromStopView.setIsOrigin(false);
            this.fromStopView.setIsDestination(true);
            this.toStopView.setIsOrigin(false);
            this.toStopView.setIsDestination(false);
        }
        // toStopView gets its stop and the getStopIcon value together whenever toStop changes.
        if ((dirtyFlags & 0x108L) != 0) {
            this.toStopView.setStop(toStop);
            this.toStopView.setStopIndex(toStopEndpointIcon);
        }
        if ((dirtyFlags & 0x120L) != 0) {
            this.toStopView.setItemClickListener(fromModel);
        }
        // These run on every pass after all setters above, so each row binds with the values
        // pushed in this same pass.
        executeBindingsOn(toStopView);
        executeBindingsOn(fromStopView);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces the flags with 0x100, which is in every mask executeBindings tests, and
            // invalidates both rows so they fully rebind too.
            mDirtyFlags = 0x100L;
        }
        toStopView.invalidateAll();
        fromStopView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work in either nested row counts as well, not just this binding's own bits.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toStopView.hasPendingBindings()) {
            return true;
        }
        if (fromStopView.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Forwards the owner to both rows so they observe with the same lifecycle as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        toStopView.setLifecycleOwner(lifecycleOwner);
        fromStopView.setLifecycleOwner(lifecycleOwner);
    }
}
