/*
 * Wraps the contacts picker screen: a CoordinatorLayout root holding an app bar with a toolbar, a
 * ContactsCompletionView, an empty-list progress view and a RecyclerView. It takes no bound
 * variables. The base ShareLocationContactsBinding takes only the five id views. Slots 0 and 1,
 * the coordinator and an inner ConstraintLayout, are therefore kept as private fields here. One
 * dirty bit is set by invalidateAll and cleared by executeBindings.
 */
package com.weldazo.maps.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.weldazo.maps.R;
import com.weldazo.maps.ui.sharelocation.phonebook.ContactsCompletionView;

public class ShareLocationPhonebookBindingImpl extends ShareLocationContactsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // The ids start at slot 2 because slots 0 and 1 hold the two layouts. Those two plus five
        // ids give the size 7 passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.empty_list_progress, 2);
        sViewsWithIds.put(R.id.appbar, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.editText, 5);
        sViewsWithIds.put(R.id.recycler_view, 6);
    }

    private final CoordinatorLayout coordinatorRoot;
    private final ConstraintLayout contentLayout;
    private long mDirtyFlags;

    public ShareLocationPhonebookBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ShareLocationPhonebookBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (AppBarLayout) bindings[3]
                , (ContactsCompletionView) bindings[5]
                , (View) bindings[2]
                , (RecyclerView) bindings[6]
                , (Toolbar) bindings[4]
        );
        // -1 marks every bit dirty, and invalidateAll below narrows it to bit 1.
        mDirtyFlags = -1L;
        this.coordinatorRoot = (CoordinatorLayout) bindings[0];
        this.coordinatorRoot.setTag(null);
        this.contentLayout = (ConstraintLayout) bindings[1];
        // Both layout slots have their tags cleared before the root tag is set.
        this.contentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        // This only schedules executeBindings, so hasPendingBindings stays true until that pass
        // runs.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
