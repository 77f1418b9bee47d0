/*
 * Binds a device-list layout. Each setter for isEmpty, isLoading, presenter, selectedPosition and
 * the device actions stores its value, sets one bit in mDirtyFlags and requests a rebind. The two
 * ObservableBooleans are also registered, so their later changes set the same bits through
 * onFieldChange. executeBindings takes and clears those bits, works out the visibility of the
 * placeholder, the live-error and add-device layouts and the two recyclers, and passes the
 * presenter and device actions into the included bindings. setTitle and setResource only store
 * their values.
 */
package com.weldazo.devices.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.weldazo.devices.BindingVariables;
import com.weldazo.devices.LayoutIds;
import com.weldazo.devices.ui.common.Refreshable;
import com.weldazo.devices.ui.devicelist.NewDeviceActions;
import com.weldazo.devices.vo.Resource;

public class FragmentDeviceListBindingImpl extends FragmentDeviceListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private final CoordinatorLayout coordinatorLayout;
    private final CommonItemBinding liveErrorBinding;
    private final ShimmerPlaceholderBinding placeholderBinding;
    private final DeviceListItemBinding addDeviceBinding;
    private final RelativeLayout rootLayout;
    /**
     * Created on the first pass that has a presenter and reused after that; each such pass binds
     * it to the current presenter.
     */
    private CallbackHolder listener;
    /**
     * Bits: 1 isEmpty, 2 isLoading, 4 presenter, 32 selectedPosition, 64 device actions, 128 full
     * invalidation. Higher bits are set only in the local copy inside executeBindings, to record
     * branch results.
     */
    private long mDirtyFlags;

    public FragmentDeviceListBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includes, sViewsWithIds));
    }

    private FragmentDeviceListBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // Two observable local fields: id 0 is isEmpty and id 1 is isLoading, as registered by
        // setIsEmpty and setIsLoading.
        super(bindingComponent, root, 2
                , (LinearLayout) bindings[/*emptyContainer*/4], (RecyclerView) bindings[/*deviceRecycler*/3], (RecyclerView) bindings[/*alertRecycler*/1]
        );
        this.mDirtyFlags = -1;
        this.emptyContainer.setTag(null);
        this.deviceRecycler.setTag(null);
        this.alertRecycler.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[/*rootLayout*/0];
        this.rootLayout.setTag(null);
        this.coordinatorLayout = (CoordinatorLayout) bindings[/*coordinatorLayout*/2];
        this.coordinatorLayout.setTag(null);
        this.liveErrorBinding = (CommonItemBinding) bindings[/*liveErrorBinding*/5];
        this.setContainedBinding(this.liveErrorBinding);
        this.placeholderBinding = (ShimmerPlaceholderBinding) bindings[/*placeholderBinding*/7];
        this.setContainedBinding(this.placeholderBinding);
        this.addDeviceBinding = (DeviceListItemBinding) bindings[/*addDeviceBinding*/6];
        this.setContainedBinding(this.addDeviceBinding);
        this.setRootTag(root);
        // Replaces the all-ones value set above with 128 and queues the first full pass.
        this.invalidateAll();
    }

    /**
     * Reached for local field 1, the isLoading observable. It marks bit 2, the same bit
     * setIsLoading uses; any property id other than _all returns false.
     */
    private boolean onGroupChanged(ObservableBoolean IsGroup, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
                return true;
            }
        }
        return false;
    }

    /**
     * Reached for local field 0, the isEmpty observable, and marks bit 1, the same bit setIsEmpty
     * uses.
     */
    private boolean onLoadingChanged(ObservableBoolean IsLoading, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable NewDeviceActions Obj) {
        this.viewModel = Obj;
        synchronized (this) {
            // Bit 64 is tested only by the mask 192 (64 or 128), which hands the actions to
            // addDeviceBinding.
            this.mDirtyFlags |= 64L;
        }
        // Notifies under deviceActions, the same id that setVariable routes to this setter.
        this.notifyPropertyChanged(BindingVariables.deviceActions);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        Refreshable presenter = this.presenter;
        CallbackHolder Presenter1 = null;
        ObservableBoolean isEmpty = this.isEmpty;
        int selectedPosition = this.selectedPosition;
        NewDeviceActions ViewModel = this.viewModel;
        ObservableBoolean isLoading = this.isLoading;
        // 132 is the presenter bit 4 or the invalidation bit 128. With a null presenter,
        // Presenter1 stays null and the live-error handler is cleared.
        if ((dirtyFlags & 132L) != 0) {
            if (presenter != null) {
                if (this.listener == null) {
                    this.listener = new CallbackHolder();
                }
                Presenter1 = this.listener.bind(presenter);
            }
        }
        boolean emptyValue;
        int placeholderVisibility;
        boolean notEmpty;
        // 163 = 128 | 32 | 2 | 1, so any change to isEmpty, isLoading or selectedPosition, or a
        // full invalidation, recomputes the list and add-device visibility.
        if ((dirtyFlags & 163L) != 0) {
            if (isEmpty != null) {
                emptyValue = isEmpty.get();
            } else {
                emptyValue = false;
            }
            if ((dirtyFlags & 129L) != 0) {
                if (emptyValue) {
                    dirtyFlags |= 32768L;
                } else {
                    dirtyFlags |= 16384L;
                }
            }
            if ((dirtyFlags & 163L) != 0) {
                if (emptyValue) {
                    dirtyFlags |= 2097152L;
                } else {
                    dirtyFlags |= 1048576L;
                }
            }
            // The placeholder is GONE when the list is not empty and VISIBLE when it is empty; it
            // is written only under the same 129 mask.
            placeholderVisibility = ((dirtyFlags & 129L) != 0 && !emptyValue) ? View.GONE : View.VISIBLE;
            notEmpty = !emptyValue;
            if ((dirtyFlags & 163L) != 0) {
                if (notEmpty) {
                    dirtyFlags |= 524288L;
                } else {
                    dirtyFlags |= 262144L;
                }
            }
        } else {
            // These defaults of 0 (View.VISIBLE) are never written, because every setter below is
            // guarded by the mask that skipped this block.
            emptyValue = false;
            placeholderVisibility = 0;
            notEmpty = false;
        }
        // 130 is the isLoading bit 2 or invalidation. liveErrorVisibility is VISIBLE while loading
        // and GONE otherwise.
        long loadingFlags = dirtyFlags & 130L;
        int liveErrorVisibility;
        boolean loadingValue;
        if (loadingFlags != 0) {
            if (isLoading != null) {
                loadingValue = isLoading.get();
            } else {
                loadingValue = false;
            }
            if (loadingFlags != 0) {
                if (loadingValue) {
                    dirtyFlags |= 512L;
                } else {
                    dirtyFlags |= 256L;
                }
            }
            liveErrorVisibility = loadingValue ? View.VISIBLE : View.GONE;
        } else {
            liveErrorVisibility = 0;
            loadingValue = false;
        }
        boolean showEmptyState;
        // 1572864 = 1048576 | 524288, the two bits set above only for a non-empty list. isLoading
        // is read again here because the 130 block is skipped when only isEmpty or
        // selectedPosition changed.
        if ((dirtyFlags & 1572864L) != 0) {
            if (isLoading != null) {
                loadingValue = isLoading.get();
            }
            if ((dirtyFlags & 130L) != 0) {
                if (loadingValue) {
                    dirtyFlags |= 512L;
                } else {
                    dirtyFlags |= 256L;
                }
            }
            if ((dirtyFlags & 524288L) != 0) {
                // showEmptyState ends up true only for a list that is not empty and not loading.
                showEmptyState = !loadingValue;
            } else {
                showEmptyState = false;
            }
        } else {
            showEmptyState = false;
        }
        // From here on, loadingValue means loading or empty: an empty list forces it true, so the
        // recyclers stay hidden.
        long Visible4 = dirtyFlags & 163L;
        if (Visible4 != 0) {
            if (!notEmpty) {
                showEmptyState = false;
            }
            if (emptyValue) {
                loadingValue = true;
            }
            if (Visible4 != 0) {
                if (showEmptyState) {
                    dirtyFlags |= 8388608L;
                } else {
                    dirtyFlags |= 4194304L;
                }
            }
            if ((dirtyFlags & 163L) != 0) {
                if (loadingValue) {
                    dirtyFlags |= 2048L;
                } else {
                    dirtyFlags |= 1024L;
                }
            }
        } else {
            showEmptyState = false;
            loadingValue = false;
        }
        // 8389632 = 8388608 (showEmptyState) | 1024 (loadingValue false). So noSelection is
        // selectedPosition == 0 for a non-empty list that is not loading, and false otherwise.
        boolean noSelection = (dirtyFlags & 8389632L) != 0 && selectedPosition == 0;
        long Visible7 = dirtyFlags & 163L;
        int listVisibility;
        int addDeviceVisibility;
        if (Visible7 != 0) {
            // Example: for a non-empty list that is not loading, with selectedPosition 0,
            // noSelection is true, so hideLists and addDeviceShown are both true; both recyclers
            // go GONE and the add-device layout is VISIBLE. With selectedPosition 2 the result
            // flips. A loading or empty list always hides both recyclers and the add-device
            // layout.
            boolean hideLists = true;
            if (!loadingValue) {
                hideLists = noSelection;
            }
            boolean addDeviceShown = noSelection;
            if (!showEmptyState) {
                addDeviceShown = false;
            }
            if (Visible7 != 0) {
                if (hideLists) {
                    dirtyFlags |= 131072L;
                } else {
                    dirtyFlags |= 65536L;
                }
            }
            if ((dirtyFlags & 163L) != 0) {
                if (addDeviceShown) {
                    dirtyFlags |= 8192L;
                } else {
                    dirtyFlags |= 4096L;
                }
            }
            listVisibility = hideLists ? View.GONE : View.VISIBLE;
            addDeviceVisibility = addDeviceShown ? View.VISIBLE : View.GONE;
        } else {
            addDeviceVisibility = 0;
            listVisibility = 0;
        }
        if ((dirtyFlags & 163L) != 0) {
            // Both recyclers always share one visibility value.
            this.deviceRecycler.setVisibility(listVisibility);
            this.alertRecycler.setVisibility(listVisibility);
            this.addDeviceBinding.getRoot().setVisibility(addDeviceVisibility);
        }
        if ((dirtyFlags & 130L) != 0) {
            this.liveErrorBinding.getRoot().setVisibility(liveErrorVisibility);
        }
        if ((dirtyFlags & 132L) != 0) {
            // Passes the same CallbackHolder instance on every pass; only its target changes.
            this.liveErrorBinding.setHandler(Presenter1);
        }
        if ((dirtyFlags & 129L) != 0) {
            this.placeholderBinding.getRoot().setVisibility(placeholderVisibility);
        }
        if ((dirtyFlags & 192L) != 0) {
            // 192 is the device-actions bit 64 or invalidation.
            this.addDeviceBinding.setDeviceItem(ViewModel);
        }
        // The included bindings run on every pass, after this binding's own updates.
        ViewDataBinding.executeBindingsOn(this.liveErrorBinding);
        ViewDataBinding.executeBindingsOn(this.addDeviceBinding);
        ViewDataBinding.executeBindingsOn(this.placeholderBinding);
    }

    @Override
    public void setResource(@Nullable Resource Resource) {
        this.resource = Resource;
    }

    @Override
    public void setIsLoading(@Nullable ObservableBoolean IsLoading) {
        // Swaps the object observed as local field 1, so changes to the new ObservableBoolean
        // reach onFieldChange; passing null stops observation.
        this.updateRegistration(1, IsLoading);
        this.isLoading = IsLoading;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(BindingVariables.isLoading);
        super.requestRebind();
    }

    @Override
    public void setIsEmpty(@Nullable ObservableBoolean IsEmpty) {
        // Same as setIsLoading, but for local field 0 and bit 1.
        this.updateRegistration(0, IsEmpty);
        this.isEmpty = IsEmpty;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(BindingVariables.isEmpty);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Checks this binding's own bits first, then live-error, add-device and placeholder;
            // the first true answer ends the check.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.liveErrorBinding.hasPendingBindings()) {
            return true;
        }
        if (this.addDeviceBinding.hasPendingBindings()) {
            return true;
        }
        return this.placeholderBinding.hasPendingBindings();
    }

    @Override
    public void setSelectedPosition(int Obj) {
        this.selectedPosition = Obj;
        synchronized (this) {
            // Bit 32 is inside the mask 163 only, so a new position re-evaluates recycler and
            // add-device visibility but not the placeholder or the live error.
            this.mDirtyFlags |= 32L;
        }
        this.notifyPropertyChanged(BindingVariables.selectedPosition);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 128 lies in every mask that executeBindings tests, so the next pass rewrites every
            // view; any earlier bits are overwritten.
            this.mDirtyFlags = 128L;
        }
        this.liveErrorBinding.invalidateAll();
        this.addDeviceBinding.invalidateAll();
        this.placeholderBinding.invalidateAll();
        this.requestRebind();
    }

    @Override
    public void setPresenter(@Nullable Refreshable Presenter) {
        this.presenter = Presenter;
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }
        this.notifyPropertyChanged(BindingVariables.presenter);
        super.requestRebind();
    }

    public void setTitle(@Nullable String Obj) {
        this.title = Obj;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object Data, int fieldId) {
        boolean Model;
        Model = false;
        switch (localFieldId) {
            case 0:
                if ((this.onLoadingChanged((ObservableBoolean) Data, fieldId))) {
                    Model = true;
                }
                break;

            case 1:
                if ((this.onGroupChanged((ObservableBoolean) Data, fieldId))) {
                    Model = true;
                }
                break;

            default:
                break;

        }
        return Model;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.liveErrorBinding.setLifecycleOwner(lifecycleOwner);
        this.addDeviceBinding.setLifecycleOwner(lifecycleOwner);
        this.placeholderBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object Obj) {
        boolean var;
        var = false;

        // Each recognised id calls its setter and returns true, and an unknown id returns false.
        // selectedPosition is unboxed from an Integer.
        if ((BindingVariables.presenter) == (variableId)) {
            this.setPresenter((Refreshable) Obj);
            var = true;

        } else if ((BindingVariables.title) == (variableId)) {
            this.setTitle((String) Obj);
            var = true;

        } else if ((BindingVariables.resource) == (variableId)) {
            this.setResource((Resource) Obj);
            var = true;

        } else if ((BindingVariables.isEmpty) == (variableId)) {
            this.setIsEmpty((ObservableBoolean) Obj);
            var = true;

        } else if ((BindingVariables.selectedPosition) == (variableId)) {
            this.setSelectedPosition((Integer) Obj);
            var = true;

        } else if ((BindingVariables.deviceActions) == (variableId)) {
            this.setViewModel((NewDeviceActions) Obj);
            var = true;

        } else if ((BindingVariables.isLoading) == (variableId)) {
            this.setIsLoading((ObservableBoolean) Obj);
            var = true;
        }
        return var;
    }

    /** Forwards refresh calls to the bound presenter. */
    public static class CallbackHolder implements Refreshable {
        /**
         * Replaced on every bind, so one holder can follow a changing presenter.
         */
        private Refreshable MainGot;

        public CallbackHolder() {
        }

        @Override
        public void refresh() {
            this.MainGot.refresh();
        }

        public CallbackHolder bind(Refreshable app) {

            this.MainGot = (app);
            // Returns null for a null target, so the caller gets no handler at all rather than a
            // holder with nothing to call.
            return ((app) == null) ? null : this;
        }
    }

    static {
        // Sized 8 to match the slot count that the constructor passes to mapBindings.
        includes = new ViewDataBinding.IncludedLayouts(8);
        includes.setIncludes(2, new String[]{"layout_device_live_error_connectivity", "layout_device_list_placeholder"
                }, new int[]{5, 7
                }, new int[]{LayoutIds.layout_device_live_error_connectivity, LayoutIds.layout_device_list_placeholder
                }
        );
        includes.setIncludes(4, new String[]{"layout_add_device"
                }, new int[]{6
                }, new int[]{LayoutIds.layout_add_device
                }
        );
        sViewsWithIds = null;
    }
}
