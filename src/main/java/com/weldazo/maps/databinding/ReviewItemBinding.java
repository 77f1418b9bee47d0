/*
 * Binds a review row rooted at a LinearLayout, with twenty views found by id and one included
 * comment layout bound as its own binding. The included binding is observed as local field 0: a
 * change to any of its properties sets flag 0x1, while invalidateAll sets 0x2 and also invalidates
 * it. hasPendingBindings, executeBindings and setLifecycleOwner all forward to the included
 * binding, so it updates together with this one. With no variables, executeBindings changes no
 * views here beyond running the included binding.
 */
package com.weldazo.maps.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.weldazo.maps.R;

public class ReviewItemBinding extends CheckInReviewItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final android.util.SparseIntArray viewsWithIds;
    static {
        // Twenty-two slots: the root at 0, the included layout at 1 and twenty id views at 2 to
        // 21.
        includes = new androidx.databinding.ViewDataBinding.IncludedLayouts(22);
        // Records that the root (slot 0) holds the item_place_comment layout, whose binding goes
        // into slot 1.
        includes.setIncludes(0
            , new String[] {"item_place_comment"}
            , new int[] {1}
            , new int[] {R.layout.item_place_comment});
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(R.id.main_layout, 2);
        viewsWithIds.put(R.id.review_user_image, 3);
        viewsWithIds.put(R.id.review_text, 4);
        viewsWithIds.put(R.id.more_option, 5);
        viewsWithIds.put(R.id.item_world_view_rating_bar, 6);
        viewsWithIds.put(R.id.point_view, 7);
        viewsWithIds.put(R.id.review_date_text, 8);
        viewsWithIds.put(R.id.review_desc, 9);
        viewsWithIds.put(R.id.item_image_view_layout, 10);
        viewsWithIds.put(R.id.item_image_view, 11);
        viewsWithIds.put(R.id.numberOfItem, 12);
        viewsWithIds.put(R.id.helpful_text_layout, 13);
        viewsWithIds.put(R.id.audio_image_view, 14);
        viewsWithIds.put(R.id.video_image_view, 15);
        viewsWithIds.put(R.id.helpful_text, 16);
        viewsWithIds.put(R.id.comment_text, 17);
        viewsWithIds.put(R.id.item_world_view_action_like_txt, 18);
        viewsWithIds.put(R.id.item_world_view_action_reply, 19);
        viewsWithIds.put(R.id.item_world_view_action_share_txt, 20);
        viewsWithIds.put(R.id.viewAllComment, 21);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ReviewItemBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 22, includes, viewsWithIds));
    }
    private ReviewItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, for the included binding. Arguments follow the base constructor's
        // order, not slot order: the audio icon (slot 14) comes first, the included binding (slot
        // 1) second, and the root LinearLayout (slot 0) is not passed. Many TextViews and
        // ImageViews share a type, so swapping them would still cast.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[14]
            , (com.weldazo.maps.databinding.CommentItemBinding) bindings[1]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.RatingBar) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (android.view.View) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[3]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.TextView) bindings[21]
            );
        // Routes the included binding's rebind requests through this binding; it must precede
        // invalidateAll, which calls into userHeader.
        setContainedBinding(this.userHeader);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the root's layout tag before setRootTag stores this binding on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 1 (0x2) marks a full invalidation, separate from flag 0, which only tracks
                // changes in the included binding.
                mDirtyFlags = 0x2L;
        }
        this.userHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending rebind in the included binding counts as pending here even when this binding's
        // own flags are zero.
        if (this.userHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the included binding the same lifecycle owner as this one.
        this.userHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for any variable id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the only observed field; any other id returns false.
                return onChangeItemPlaceComment((com.weldazo.maps.databinding.CommentItemBinding) object, fieldId);
        }
        return false;
    }
    /**
     * For field id 0 (all properties) it sets flag 0x1 and returns true so a rebind is requested;
     * other field ids return false and leave the flags unchanged.
     */
    private boolean onChangeItemPlaceComment(com.weldazo.maps.databinding.CommentItemBinding ItemPlaceComment, int fieldId) {
        switch (fieldId) {
            // field id 0 stands for all properties
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the included binding's pending work right after clearing this binding's flags, so
        // both update in one pass.
        androidx.databinding.ViewDataBinding.executeBindingsOn(this.userHeader);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): UserHeader
        flag 1 (0x2L): null
    flag mapping end*/
}
