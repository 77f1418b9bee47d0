/*
 * Binds a world-view list item, rooted at a ConstraintLayout, to the sixteen view fields of
 * WorldViewItemBaseBinding. mapBindings collects a 17-slot array from the inflated item. The
 * constructor casts slots 1 to 16 into the superclass, keeps slot 0 as rootLayout and then records
 * this binding on the root. There are no variables or observed fields, so dirtyFlags, set by
 * invalidateAll and cleared by executeBindings, is the only state, and it never causes any view to
 * be updated.
 */
package com.weldazo.maps.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.weldazo.maps.R;
import de.hdodenhof.circleimageview.CircleImageView;

public class WorldViewItemBinding extends WorldViewItemBaseBinding {

    private static final ViewDataBinding.IncludedLayouts includeBindings = null;

    /**
     * Slots run from 1 to 16. R.id.view takes slot 16, the highest, which is why the slot count
     * passed to mapBindings is 17.
     */
    private static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.container_image, 1);
        viewIdMap.put(R.id.item_world_view_icon, 2);
        viewIdMap.put(R.id.image_view_tag, 3);
        viewIdMap.put(R.id.item_world_view_status_text_view, 4);
        viewIdMap.put(R.id.item_world_view_place_text_view, 5);
        viewIdMap.put(R.id.item_world_view_info_container, 6);
        viewIdMap.put(R.id.item_world_view_info_date, 7);
        viewIdMap.put(R.id.item_world_view_info_time, 8);
        viewIdMap.put(R.id.item_world_view_info_location, 9);
        viewIdMap.put(R.id.helpful_text, 10);
        viewIdMap.put(R.id.item_world_view_action_layout, 11);
        viewIdMap.put(R.id.item_world_view_action_like_wrapper, 12);
        viewIdMap.put(R.id.item_world_view_action_like_txt, 13);
        viewIdMap.put(R.id.item_world_view_action_flag_wrapper, 14);
        viewIdMap.put(R.id.item_world_view_action_flag_txt, 15);
        viewIdMap.put(R.id.view, 16);
    }

    private final ConstraintLayout rootLayout;

    private long dirtyFlags = -1L;

    public WorldViewItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, includeBindings, viewIdMap));
    }

    private WorldViewItemBinding(
            androidx.databinding.DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        // The list starts with bindings[1] (container_image) and ends with bindings[16] (view),
        // but in between it follows the superclass parameter order, with bindings[10]
        // (helpful_text) second. The views in slots 1, 12 and 14 must stay FrameLayouts in the
        // layout for these casts to hold.
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[1]
                , (TextView) bindings[10]
                , (ImageView) bindings[3]
                , (TextView) bindings[15]
                , (FrameLayout) bindings[14]
                , (LinearLayout) bindings[11]
                , (TextView) bindings[13]
                , (FrameLayout) bindings[12]
                , (CircleImageView) bindings[2]
                , (LinearLayout) bindings[6]
                , (TextView) bindings[7]
                , (TextView) bindings[9]
                , (TextView) bindings[8]
                , (TextView) bindings[5]
                , (TextView) bindings[4]
                , (View) bindings[16]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Removes the marker mapBindings used to find the root; setRootTag then stores this
        // binding on the root view.
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id and stores nothing, because this binding has no variable fields.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Only the local dirtyFlags is checked, since this binding has no child bindings to query.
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
