/*
 * Binds a review row that embeds a comment item layout as a child binding. The row binds no data
 * of its own; its work is to keep the child in step. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each pass through to commentBinding, and a change reported
 * by the child sets bit 0x1 so the row is rebound, while bit 0x2 stands for a full rebind.
 */
package com.weldazo.maps.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.weldazo.maps.R;

public class PlaceReviewItemBindingImpl extends PlaceReviewItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // The include sits in the root (index 0), and its binding goes to slot 1 of the 23-slot
        // array; the ids below fill slots 2 to 22.
        sIncludes = new ViewDataBinding.IncludedLayouts(23);
        sIncludes.setIncludes(
            0
            , new String[] {"item_place_comment"}
            , new int[] {1}
            , new int[] {R.layout.item_place_comment});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.main_layout, 2);
        sViewsWithIds.put(R.id.review_user_image, 3);
        sViewsWithIds.put(R.id.review_text, 4);
        sViewsWithIds.put(R.id.manageBy, 5);
        sViewsWithIds.put(R.id.more_option, 6);
        sViewsWithIds.put(R.id.item_world_view_rating_bar, 7);
        sViewsWithIds.put(R.id.point_view, 8);
        sViewsWithIds.put(R.id.review_date_text, 9);
        sViewsWithIds.put(R.id.review_desc, 10);
        sViewsWithIds.put(R.id.item_image_view_layout, 11);
        sViewsWithIds.put(R.id.item_image_view, 12);
        sViewsWithIds.put(R.id.numberOfItem, 13);
        sViewsWithIds.put(R.id.helpful_text_layout, 14);
        sViewsWithIds.put(R.id.audio_image_view, 15);
        sViewsWithIds.put(R.id.video_image_view, 16);
        sViewsWithIds.put(R.id.helpful_text, 17);
        sViewsWithIds.put(R.id.comment_text, 18);
        sViewsWithIds.put(R.id.item_world_view_action_like_txt, 19);
        sViewsWithIds.put(R.id.item_world_view_action_reply, 20);
        sViewsWithIds.put(R.id.item_world_view_action_share_txt, 21);
        sViewsWithIds.put(R.id.viewAllComment, 22);
    }

    public PlaceReviewItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }

    private PlaceReviewItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 here is the number of observed local fields; field 0 is the included comment
        // binding, which onFieldChange handles.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[15]
            , (com.weldazo.maps.databinding.CommentItemBinding) bindings[1]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.RatingBar) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (android.view.View) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[3]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.TextView) bindings[22]
            );
        // Registers commentBinding as contained in this row, so a rebind the child requests is
        // handled through the row.
        setContainedBinding(this.commentBinding);
        // Only the root's binding tag is cleared; no view in this row is filled from data.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated too, so a full rebind of the row also redraws the comment.
        commentBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The row counts as pending while the child still has work, even when the row's own flags
        // are 0.
        if (commentBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding the owner makes the child observe with the same lifecycle as the row.
        this.commentBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the comment include, is watched; any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeCommentInclude(((com.weldazo.maps.databinding.CommentItemBinding) object), fieldId);
        }
        return false;
    }
    private boolean onChangeCommentInclude(com.weldazo.maps.databinding.CommentItemBinding CommentInclude, int fieldId) {
        switch (fieldId) {
            // For fieldId 0 it sets bit 0x1 and returns true, so the base class schedules a
            // rebind; any other field id returns false.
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
        // Runs the child's pending bindings inside this pass, so the row and its comment update
        // together.
        executeBindingsOn(commentBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
