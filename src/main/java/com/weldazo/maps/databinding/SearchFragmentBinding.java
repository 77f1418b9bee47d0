/*
 * Binds a search screen made of a coordinator root, an app bar holding two included search
 * headers, a scroll view, a content column with three included layouts, and a RecyclerView.
 * Setters for the search mode, view model, drive callback, loading flag and presenter each store
 * the value, set a dirty bit, notify the property and request a rebind. executeBindings then
 * derives visibilities from the mode, the loading flag and the presenter's search state, and
 * pushes the view model and callback into the list binding. The five included bindings share this
 * binding's invalidation, pending checks, lifecycle owner and execution pass.
 */
package com.weldazo.maps.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.weldazo.maps.R;
import com.weldazo.maps.ui.directions.ui.drive.DialogCallback;
import com.weldazo.maps.ui.search.SearchFragment.SearchMode;
import com.weldazo.maps.ui.search.SearchViewModel;
import com.weldazo.maps.viewmodels.LocationShareViewModel;

public class SearchFragmentBinding extends SearchResultsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final CoordinatorLayout coordinatorRoot;
    @NonNull
    private final LinearLayout contentLayout;
    /**
     * Every write to this field happens under the object lock; the constructor's invalidateAll
     * resets it to 4096.
     */
    private long mDirtyFlags = -1L;

    static {
        // Ten slots: 0 is the root, 1 the app bar, 2 the scroll view, 3 the content column and 4
        // the RecyclerView. Slots 5–6 are the app bar's includes and 7–9 the content column's
        // includes.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(1, new String[]{"header_search_view", "header_search_view_what_where"}, new int[]{5, 6}, new int[]{R.layout.header_search_view, R.layout.header_search_view_what_where});
        sIncludes.setIncludes(3, new String[]{"content_search_history", "common_layout_home_work", "content_search_category"}, new int[]{7, 8, 9}, new int[]{R.layout.content_search_history, R.layout.common_layout_home_work, R.layout.content_search_category});
        sViewsWithIds = null;
    }

    public SearchFragmentBinding(DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 10, sIncludes, sViewsWithIds));
    }

    private SearchFragmentBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The local field count of 8 gives the observable slots 0–7 that onFieldChange dispatches
        // on.
        super(bindingComponent, view, 8, (AppBarLayout) bindings[1],
                (CatGridBindingBase) bindings[9], (NestedScrollView) bindings[2], (EmptyStateBinding2) bindings[5],
                (RecyclerListBinding) bindings[7], (RouteSummaryBinding2) bindings[8], (HeaderSearchViewWhatWhereBinding) bindings[6],
                (RecyclerView) bindings[4]);
        this.appBar.setTag(null);
        // Each included binding is linked here, so a rebind it requests is forwarded to this
        // binding.
        setContainedBinding(this.contentBinding);
        this.scrollView.setTag(null);
        setContainedBinding(this.emptyStateBinding);
        setContainedBinding(this.headerBinding);
        setContainedBinding(this.listBinding);
        this.coordinatorRoot = (CoordinatorLayout) bindings[0];
        this.coordinatorRoot.setTag(null);
        this.contentLayout = (LinearLayout) bindings[3];
        this.contentLayout.setTag(null);
        setContainedBinding(this.footerBinding);
        this.recyclerView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void setDriveHandler(@Nullable DialogCallback driveHandler) {
        this.driveHandler = driveHandler;
        synchronized (this) {
            // Bit 1024 affects only the list binding's setDriveItem, whose mask is 5120 = 4096 +
            // 1024.
            this.mDirtyFlags |= 1024;
        }
        notifyPropertyChanged(96);
        super.requestRebind();
    }

    // Dirty bits: 0x40 loading flag, 0x100 search mode, 0x200 view model,
    // 0x400 drive handler, 0x800 presenter.
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        int emptyVisibility;
        int footerVisibility;
        int scrollVisibility;
        int listVisibility;
        int rvVisibility;
        ObservableBoolean isEmpty;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        SearchMode listener = this.searchListener;
        LocationShareViewModel viewModel = this.searchViewModel;
        DialogCallback dialogCallback = this.driveHandler;
        isEmpty = this.isEmpty;
        SearchViewModel presenter = this.searchPresenter;
        boolean emptyLoading = false;
        // Mask 4352 = 4096 (invalidate all) + 256 (search mode). WHAT_AND_WHERE hides the empty
        // state and shows the footer and scroll view. SEARCH_PLACE shows the empty state and hides
        // the footer and scroll view. A null mode shows the empty state and scroll view and hides
        // the footer.
        if ((dirtyFlags & 4352) != 0) {
            boolean typeIsEqual = listener != SearchMode.WHAT_AND_WHERE;
            boolean typeIsWhatAndWhere = listener == SearchMode.WHAT_AND_WHERE;
            boolean typeIsSearchPlace = listener != SearchMode.SEARCH_PLACE;
            if ((dirtyFlags & 4352) != 0) {
                dirtyFlags |= typeIsEqual ? 4194304L : 2097152L;
            }
            if ((dirtyFlags & 4352) != 0) {
                dirtyFlags |= typeIsWhatAndWhere ? 1048576L : 524288L;
            }
            if ((dirtyFlags & 4352) != 0) {
                dirtyFlags |= typeIsSearchPlace ? 65536L : 32768L;
            }
            emptyVisibility = typeIsEqual ? 0 : 8;
            footerVisibility = typeIsWhatAndWhere ? 0 : 8;
            scrollVisibility = typeIsSearchPlace ? 0 : 8;
        } else {
            emptyVisibility = 0;
            footerVisibility = 0;
            scrollVisibility = 0;
        }
        // Mask 4416 adds bit 64, the loading observable. A null observable reads as false.
        if ((dirtyFlags & 4416) != 0) {
            if (isEmpty != null) {
                emptyLoading = isEmpty.get();
            }
            if ((dirtyFlags & 4416) != 0) {
                dirtyFlags |= emptyLoading ? 16384L : 8192L;
            }
        }
        // Mask 6144 = 4096 + 2048 (presenter). The list is hidden while presenter.isSearchMode()
        // is true, and shown when it is false or the presenter is null. That value is read at bind
        // time, not observed.
        if ((dirtyFlags & 6144) != 0) {
            boolean viewVisible = false;
            if (presenter != null) {
                viewVisible = presenter.isSearchMode();
            }
            if ((dirtyFlags & 6144) != 0) {
                dirtyFlags |= viewVisible ? 16777216L : 8388608L;
            }
            listVisibility = viewVisible ? 8 : 0;
        } else {
            listVisibility = 0;
        }
        // Bit 8192 was set above only when the loading check ran and found false. So the
        // RecyclerView shows when loading is true, or when it is false and the mode is
        // SEARCH_PLACE. Example: SEARCH_PLACE and not loading gives VISIBLE; WHAT_AND_WHERE and
        // not loading gives GONE.
        boolean recyclerVisible = (dirtyFlags & 8192) != 0 && listener == SearchMode.SEARCH_PLACE;
        if ((dirtyFlags & 4416) != 0) {
            if (emptyLoading) {
                recyclerVisible = true;
            }
            if ((dirtyFlags & 4416) != 0) {
                dirtyFlags |= recyclerVisible ? 262144L : 131072L;
            }
            rvVisibility = recyclerVisible ? 0 : 8;
        } else {
            rvVisibility = 0;
        }
        // A view is updated only when one of its input bits is dirty, so an unrelated setter never
        // resets these visibilities.
        if ((dirtyFlags & 4352) != 0) {
            this.scrollView.setVisibility(scrollVisibility);
            this.emptyStateBinding.getRoot().setVisibility(emptyVisibility);
            this.footerBinding.getRoot().setVisibility(footerVisibility);
        }
        if ((dirtyFlags & 5120) != 0) {
            this.listBinding.setDriveItem(dialogCallback);
        }
        // Mask 4608 = 4096 + 512 (view model).
        if ((dirtyFlags & 4608) != 0) {
            this.listBinding.setViewModel(viewModel);
        }
        if ((dirtyFlags & 6144) != 0) {
            this.listBinding.getRoot().setVisibility(listVisibility);
        }
        if ((dirtyFlags & 4416) != 0) {
            this.recyclerView.setVisibility(rvVisibility);
        }
        // Each included binding then applies its own pending changes within this pass.
        ViewDataBinding.executeBindingsOn(this.emptyStateBinding);
        ViewDataBinding.executeBindingsOn(this.footerBinding);
        ViewDataBinding.executeBindingsOn(this.headerBinding);
        ViewDataBinding.executeBindingsOn(this.listBinding);
        ViewDataBinding.executeBindingsOn(this.contentBinding);
    }

    @Override
    public void setSearchViewModel(@Nullable LocationShareViewModel searchViewModel) {
        this.searchViewModel = searchViewModel;
        synchronized (this) {
            // Bit 512 forwards the new view model to the list binding on the next pass.
            this.mDirtyFlags |= 512;
        }
        notifyPropertyChanged(97);
        super.requestRebind();
    }

    @Override
    public void setLoading(@Nullable ObservableBoolean loading) {
        // Registers the observable in slot 6, replacing any earlier one there. Later changes to it
        // come back through onFieldChange case 6 and set the same bit 64 as this setter.
        updateRegistration(6, loading);
        this.isEmpty = loading;
        synchronized (this) {
            this.mDirtyFlags |= 64;
        }
        notifyPropertyChanged(119);
        super.requestRebind();
    }

    @Override
    public void setSearchListener(@Nullable SearchMode searchListener) {
        this.searchListener = searchListener;
        synchronized (this) {
            // Bit 256 drives the scroll view, empty state and footer visibilities and, through
            // mask 4416, the RecyclerView too.
            this.mDirtyFlags |= 256;
        }
        notifyPropertyChanged(133);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true if this binding or any of the five included bindings has work pending; the
        // checks stop at the first hit.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.emptyStateBinding.hasPendingBindings()) {
            return true;
        }
        if (this.footerBinding.hasPendingBindings()) {
            return true;
        }
        if (this.headerBinding.hasPendingBindings()) {
            return true;
        }
        if (this.listBinding.hasPendingBindings()) {
            return true;
        }
        if (this.contentBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setSearchPresenter(@Nullable SearchViewModel searchPresenter) {
        this.searchPresenter = searchPresenter;
        synchronized (this) {
            // Bit 2048 makes the next pass re-read presenter.isSearchMode() for the list
            // visibility.
            this.mDirtyFlags |= 2048;
        }
        notifyPropertyChanged(213);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only bit 4096, which every mask in executeBindings includes, then invalidates
            // the five included bindings before scheduling the rebind.
            this.mDirtyFlags = 4096L;
        }
        this.emptyStateBinding.invalidateAll();
        this.footerBinding.invalidateAll();
        this.headerBinding.invalidateAll();
        this.listBinding.invalidateAll();
        this.contentBinding.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each slot from 0 to 7 maps to one handler that sets bit 1 << slot; for example, slot 6
        // sets 64. Unknown slots return false.
        switch (localFieldId) {
            case 0:
                return onChangeSearchBinding((EmptyStateBinding2) object, fieldId);
            case 1:
                return onChangeSearchViewBinding((HeaderSearchViewWhatWhereBinding) object, fieldId);
            case 2:
                return onChangeSearchVisible((ObservableBoolean) object, fieldId);
            case 3:
                return onChangeHistoryBinding((CatGridBindingBase) object, fieldId);
            case 4:
                return onChangeCategoryBinding((RecyclerListBinding) object, fieldId);
            case 5:
                return onChangeSearchLoading((ObservableBoolean) object, fieldId);
            case 6:
                return onChangeHistoryVisible((ObservableBoolean) object, fieldId);
            case 7:
                return onChangeCommonBinding((RouteSummaryBinding2) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Like the seven handlers below, this counts only fieldId 0, a change of the whole object, for
     * which it sets its bit and returns true; a single-property change is ignored.
     */
    private boolean onChangeSearchBinding(EmptyStateBinding2 EmptyStateBinding, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeSearchViewBinding(HeaderSearchViewWhatWhereBinding searchViewBinding, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeSearchVisible(ObservableBoolean observableBoolean, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    private boolean onChangeHistoryBinding(CatGridBindingBase RecyclerViewBinding3, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    private boolean onChangeCategoryBinding(RecyclerListBinding RecyclerListBinding, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        return true;
    }

    private boolean onChangeSearchLoading(ObservableBoolean observableBoolean, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        return true;
    }

    /**
     * Slot 6 holds the loading observable registered in setLoading, so this sets the bit that
     * drives the RecyclerView visibility.
     */
    private boolean onChangeHistoryVisible(ObservableBoolean observableBoolean, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 64;
        }
        return true;
    }

    private boolean onChangeCommonBinding(RouteSummaryBinding2 RouteSummaryBinding, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 128;
        }
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // All five included bindings receive the same lifecycle owner.
        super.setLifecycleOwner(lifecycleOwner);
        this.emptyStateBinding.setLifecycleOwner(lifecycleOwner);
        this.footerBinding.setLifecycleOwner(lifecycleOwner);
        this.headerBinding.setLifecycleOwner(lifecycleOwner);
        this.listBinding.setLifecycleOwner(lifecycleOwner);
        this.contentBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Dispatches by property id: 133 mode, 97 view model, 112 setInputEnabled, 96 drive
        // callback, 68 setHistoryVisible, 119 loading, 213 presenter. Any other id returns false.
        if (133 == variableId) {
            setSearchListener((SearchMode) variable);
        } else if (97 == variableId) {
            setSearchViewModel((LocationShareViewModel) variable);
        } else if (112 == variableId) {
            setInputEnabled((ObservableBoolean) variable);
        } else if (96 == variableId) {
            setDriveHandler((DialogCallback) variable);
        } else if (68 == variableId) {
            setHistoryVisible((ObservableBoolean) variable);
        } else if (119 == variableId) {
            setLoading((ObservableBoolean) variable);
        } else if (213 != variableId) {
            return false;
        } else {
            setSearchPresenter((SearchViewModel) variable);
        }
        return true;
    }

    public void setHistoryVisible(@Nullable ObservableBoolean historyVisible) {
        this.isRefreshing = historyVisible;
    }

    public void setInputEnabled(@Nullable ObservableBoolean inputEnabled) {
        this.isLoading = inputEnabled;
    }
}
