package com.weldazo.maps.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.weldazo.maps.R;

/**
 * Binds layout_fragment_evtetro_pin. It has no variables; the search bar and the pin bottom sheet are exposed as fields.
 */
public class PinSearchBinding extends LayoutFragmentEvtetroPinBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_background, 1);
        sViewsWithIds.put(R.id.back_button, 2);
        sViewsWithIds.put(R.id.search_text, 3);
        sViewsWithIds.put(R.id.bottom_sheet_behaviour, 4);
        sViewsWithIds.put(R.id.find_pins_layout, 5);
        sViewsWithIds.put(R.id.find_pins_hint, 6);
        sViewsWithIds.put(R.id.find_pins_button, 7);
        sViewsWithIds.put(R.id.results_layout, 8);
        sViewsWithIds.put(R.id.progress_bar, 9);
        sViewsWithIds.put(R.id.no_data_text, 10);
        sViewsWithIds.put(R.id.exact_pin_layout, 11);
        sViewsWithIds.put(R.id.exact_pin_eloc_text, 12);
        sViewsWithIds.put(R.id.exact_pin_name_text, 13);
        sViewsWithIds.put(R.id.exact_pin_address_text, 14);
        sViewsWithIds.put(R.id.no_exact_pin_layout, 15);
        sViewsWithIds.put(R.id.create_pin_button, 16);
        sViewsWithIds.put(R.id.create_pin_link, 17);
        sViewsWithIds.put(R.id.suggestions_header, 18);
        sViewsWithIds.put(R.id.suggestions_layout, 19);
        sViewsWithIds.put(R.id.pins_recycler_view, 20);
    }

    private final CoordinatorLayout mRootLayout;

    private long mDirtyFlags = -1L;

    public PinSearchBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }

    private PinSearchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[2]
                , (LinearLayout) bindings[4]
                , (Button) bindings[16]
                , (TextView) bindings[17]
                , (TextView) bindings[14]
                , (TextView) bindings[12]
                , (LinearLayout) bindings[11]
                , (TextView) bindings[13]
                , (Button) bindings[7]
                , (TextView) bindings[6]
                , (LinearLayout) bindings[5]
                , (TextView) bindings[10]
                , (LinearLayout) bindings[15]
                , (RecyclerView) bindings[20]
                , (ProgressBar) bindings[9]
                , (LinearLayout) bindings[8]
                , (TextView) bindings[3]
                , (TextView) bindings[18]
                , (LinearLayout) bindings[19]
                , (View) bindings[1]
                );
        this.mRootLayout = (CoordinatorLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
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
}
