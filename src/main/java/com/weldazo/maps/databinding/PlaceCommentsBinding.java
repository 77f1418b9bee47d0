/*
 * Binds a place comment card whose root LinearLayout includes a comment item layout, passing all
 * twenty mapped slots to the superclass. The include is declared on the root in slot 0 and stored
 * in slot 1, then registered as local field 0 so its changes reach onFieldChange and
 * onCommentChanged. Invalidation, pending checks, the lifecycle owner and executeBindings each
 * forward to commentItem, keeping the inner layout in step. No variables are bound, so a pass only
 * clears the bits (0x2 full invalidation, 0x1 inner change) and runs the included pass.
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

public class PlaceCommentsBinding extends AbstractPlaceCommentsBinding  {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewIds;

    static {
        // The size 20 matches the count given to mapBindings; the include on slot 0 places its
        // binding in slot 1, which is why the id map starts at slot 2.
        includes = new ViewDataBinding.IncludedLayouts(20);
        includes.setIncludes(0
            , new String[] {"item_place_comment"}
            , new int[] {1}
            , new int[] {R.layout.item_place_comment});
        viewIds = new SparseIntArray();
        viewIds.put(R.id.main_layout, 2);
        viewIds.put(R.id.report_user_image, 3);
        viewIds.put(R.id.report_text, 4);
        viewIds.put(R.id.more_option, 5);
        viewIds.put(R.id.report_reported_date, 6);
        viewIds.put(R.id.report_issue_desc, 7);
        viewIds.put(R.id.item_image_view_layout, 8);
        viewIds.put(R.id.item_image_view, 9);
        viewIds.put(R.id.numberOfItem, 10);
        viewIds.put(R.id.helpful_text_layout, 11);
        viewIds.put(R.id.audio_image_view, 12);
        viewIds.put(R.id.video_image_view, 13);
        viewIds.put(R.id.helpful_text, 14);
        viewIds.put(R.id.comment_count, 15);
        viewIds.put(R.id.item_world_view_action_like_txt, 16);
        viewIds.put(R.id.item_world_view_action_reply_txt, 17);
        viewIds.put(R.id.item_world_view_action_share_txt, 18);
        viewIds.put(R.id.viewAllComment, 19);
    }

    public PlaceCommentsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, includes, viewIds));
    }
    private PlaceCommentsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order, not slot order, so each index must name
        // the view of that parameter's type and meaning; a local field count of 1 reserves field 0
        // for commentItem.
        super(bindingComponent, root, 1
            , (ImageView) bindings[12]
            , (TextView) bindings[15]
            , (CommentItemBinding) bindings[1]
            , (TextView) bindings[14]
            , (ConstraintLayout) bindings[11]
            , (ImageView) bindings[9]
            , (FrameLayout) bindings[8]
            , (TextView) bindings[16]
            , (TextView) bindings[17]
            , (TextView) bindings[18]
            , (ConstraintLayout) bindings[2]
            , (ImageView) bindings[5]
            , (TextView) bindings[10]
            , (LinearLayout) bindings[0]
            , (TextView) bindings[7]
            , (TextView) bindings[6]
            , (TextView) bindings[4]
            , (CircleImageView) bindings[3]
            , (ImageView) bindings[13]
            , (TextView) bindings[19]
        );
        setContainedBinding(this.commentItem);
        // rootLayout is the superclass field filled from slot 0, the root LinearLayout.
        this.rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2 ;
        }
        // Forwarding the full invalidation makes the included comment item recompute its own
        // values too.
        commentItem.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in the included binding alone counts as pending work for this card.
        if (commentItem.hasPendingBindings()) {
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
        // The included binding receives the same lifecycle owner, so any lifecycle-aware data it
        // observes follows this card's owner.
        this.commentItem.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        // Runs the included binding's pending pass immediately within this pass.
        ViewDataBinding.executeBindingsOn(commentItem);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Field 0 is commentItem, registered by setContainedBinding in the constructor;
                // other ids return false.
                return onCommentChanged((CommentItemBinding) object, fieldId);
        }
        return false;
    }
    private boolean onCommentChanged(CommentItemBinding commentItem, int fieldId) {
        switch (fieldId) {
            // field id 0 means every property of the included binding
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x1L;
                }
                // Returning true marks the change as handled and the card as needing a rebind;
                // other field ids return false.
                return true;
            }
        }
        return false;
    }

    /**
     * Starts with every bit set, so pending work is reported before the constructor's
     * invalidateAll sets it to 2.
     */
    private  long dirtyFlags = -1L;
}
