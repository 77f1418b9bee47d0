/*
 * Binds the search screen: app bar and toolbar, a results RecyclerView, an apply bar, and three
 * alternate state panels for no connection, an error and no results, each with an image, a title,
 * an explanation and a retry button. mapBindings fills 21 slots, slot 0 being the root, and the
 * constructor hands them to the superclass in its parameter order while keeping the root locally.
 * With no variables declared, binding state is one dirty bit set by invalidateAll and cleared by
 * executeBindings.
 */
package com.weldazo.maps.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.weldazo.maps.R;

public class SearchActivityBinding extends AbstractSearchActivityBinding  {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewIds = new SparseIntArray();

    static {
        // The ids take slots 1 to 20 and the root takes slot 0, which is why the count given to
        // mapBindings is 21; a new id needs the next slot and a larger count.
        viewIds.put(R.id.app_bar, 1);
        viewIds.put(R.id.toolbar, 2);
        viewIds.put(R.id.recyclerSearch, 3);
        viewIds.put(R.id.bottom_layout, 4);
        viewIds.put(R.id.text_view_apply, 5);
        viewIds.put(R.id.layout_no_internet_connection, 6);
        viewIds.put(R.id.image_view_no_connection, 7);
        viewIds.put(R.id.text_view_no_internet_connection, 8);
        viewIds.put(R.id.text_view_no_internet_explanation, 9);
        viewIds.put(R.id.button_retry, 10);
        viewIds.put(R.id.layout_something_went_wrong, 11);
        viewIds.put(R.id.image_view_some_thing_went_wrong, 12);
        viewIds.put(R.id.text_view_something_went_wrong, 13);
        viewIds.put(R.id.text_view_something_went_wrong_explanation, 14);
        viewIds.put(R.id.button_retry_something_wrong, 15);
        viewIds.put(R.id.layout_no_data_found, 16);
        viewIds.put(R.id.image_view_no_data_found, 17);
        viewIds.put(R.id.text_view_no_data_found, 18);
        viewIds.put(R.id.text_view_no_data_explanation, 19);
        viewIds.put(R.id.button_retry_no_data_found, 20);
    }
    private final ConstraintLayout rootLayout;

    public SearchActivityBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, includes, viewIds));
    }
    private SearchActivityBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the superclass parameter order, grouped by type rather than by slot, so
        // slot 10, the first retry button, comes before slot 7, its image.
        super(bindingComponent, root, 0
            , (AppBarLayout) bindings[1]
            , (LinearLayout) bindings[4]
            , (AppCompatButton) bindings[10]
            , (AppCompatButton) bindings[20]
            , (AppCompatButton) bindings[15]
            , (ImageView) bindings[7]
            , (ImageView) bindings[17]
            , (ImageView) bindings[12]
            , (ConstraintLayout) bindings[16]
            , (ConstraintLayout) bindings[6]
            , (ConstraintLayout) bindings[11]
            , (RecyclerView) bindings[3]
            , (TextView) bindings[5]
            , (TextView) bindings[19]
            , (TextView) bindings[18]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[13]
            , (TextView) bindings[14]
            , (Toolbar) bindings[2]
        );
        // The root is kept in a private field because no superclass constructor parameter receives
        // it.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    /**
     * Starts with every bit set, so hasPendingBindings reports true before the constructor's
     * invalidateAll replaces it with 1.
     */
    private long dirtyFlags = -1L;

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1 ;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable is registered and there is never a field
        // change to handle.
        return false;
    }
}
