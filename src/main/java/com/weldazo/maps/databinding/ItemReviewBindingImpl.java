/*
 * Binds one review item layout, rooted at a LinearLayout, to the thirteen view fields of
 * ItemReviewBinding. mapBindings fills a 14-slot array from viewIdMap. The constructor casts and
 * forwards slots 1 to 13, keeps slot 0 as rootLayout and finally tags the root with this binding.
 * The binding has no variables, so executeBindings only clears dirtyFlags.
 */
package com.weldazo.maps.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.databinding.ViewDataBinding;

import com.weldazo.maps.R;
import de.hdodenhof.circleimageview.CircleImageView;

public class ItemReviewBindingImpl extends ItemReviewBinding {

    private static final ViewDataBinding.IncludedLayouts includeBindings = null;

    /**
     * Mixes snake_case ids with itemUserHelpful in slot 8. The slot number, not the id name,
     * decides which constructor argument receives the view.
     */
    private static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.item_layout_info_header, 1);
        viewIdMap.put(R.id.item_image, 2);
        viewIdMap.put(R.id.item_user_name, 3);
        viewIdMap.put(R.id.review_rating_number, 4);
        viewIdMap.put(R.id.item_rating, 5);
        viewIdMap.put(R.id.item_date, 6);
        viewIdMap.put(R.id.item_user_review_txt, 7);
        viewIdMap.put(R.id.itemUserHelpful, 8);
        viewIdMap.put(R.id.bottom_tab_layout, 9);
        viewIdMap.put(R.id.item_user_like, 10);
        viewIdMap.put(R.id.item_user_review_respond, 11);
        viewIdMap.put(R.id.item_user_review_share, 12);
        viewIdMap.put(R.id.item_flag_btn, 13);
    }

    private final LinearLayout rootLayout;

    private long dirtyFlags = -1L;

    public ItemReviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, includeBindings, viewIdMap));
    }

    private ItemReviewBindingImpl(
            androidx.databinding.DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        // The first argument after the 0 is bindings[9] (bottom_tab_layout) and the last is
        // bindings[4] (review_rating_number), following the superclass parameter list. Slots 11
        // and 12 are AppCompatButton, while most other slots are TextView.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[9]
                , (TextView) bindings[6]
                , (TextView) bindings[13]
                , (CircleImageView) bindings[2]
                , (LinearLayout) bindings[1]
                , (AppCompatRatingBar) bindings[5]
                , (TextView) bindings[8]
                , (TextView) bindings[10]
                , (TextView) bindings[3]
                , (AppCompatButton) bindings[11]
                , (AppCompatButton) bindings[12]
                , (TextView) bindings[7]
                , (TextView) bindings[4]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        // Drops the tag mapBindings matched on the root; setRootTag then stores this binding there
        // for later lookup.
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id but keeps nothing, since this binding defines no variable
        // fields.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flags to 0 under the lock is the only work done; no views change.
            dirtyFlags = 0L;
        }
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
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

}
