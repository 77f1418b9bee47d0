/*
 * Binds a search-results layout with a result-count row, an add-stop area and a recycler view. The
 * add-stop area holds a title, address, distance and two action texts. mapBindings fills 11 slots
 * from the id table, and the private constructor passes slots 1 to 10 to the base class in the
 * order it expects, which differs from slot order. Slot 0 is kept as the root LinearLayout. There
 * are no variables, so each rebind only clears the dirty flag.
 */
package com.weldazo.maps.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.weldazo.maps.R;

public class SearchResultsBinding2 extends NavigationSearchAlongAddViewBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots here must match the casts in the private constructor. For example, add_place_title is
     * slot 5 and is passed first as a TextView, and mapBindings is told 11, one above the highest
     * slot.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.text_view_number_of_results_layout, 1);
        sViewsWithIds.put(R.id.text_view_number_of_results, 2);
        sViewsWithIds.put(R.id.add_stop_constraint_layout, 3);
        sViewsWithIds.put(R.id.title_layout, 4);
        sViewsWithIds.put(R.id.add_place_title, 5);
        sViewsWithIds.put(R.id.address_textView, 6);
        sViewsWithIds.put(R.id.distance_textView, 7);
        sViewsWithIds.put(R.id.startNewRouteTextView, 8);
        sViewsWithIds.put(R.id.addWayPointTextView, 9);
        sViewsWithIds.put(R.id.search_result_recycler_view, 10);
    }
    // views
    @NonNull
    private final LinearLayout mRootLayout;
    // state
    private long mDirtyFlags = -1L;

    public SearchResultsBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private SearchResultsBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing is observed, which is why onFieldChange simply returns
        // false.
        super(bindingComponent, root, 0
            , (TextView) bindings[5]
            , (ConstraintLayout) bindings[3]
            , (TextView) bindings[9]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (RecyclerView) bindings[10]
            , (TextView) bindings[8]
            , (TextView) bindings[2]
            , (RelativeLayout) bindings[1]
            , (LinearLayout) bindings[4]
            );
        this.mRootLayout = (LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        // Called last so the first rebind request is made after every view field is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any id without storing it.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag is the whole pass, after which hasPendingBindings returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
