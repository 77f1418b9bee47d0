/*
 * Binds a report or comment item whose root linear layout includes a nested comment-item layout.
 * mapBindings fills a 20-slot array: slot 0 holds the root, slot 1 holds the included
 * CommentItemBinding, and slots 2 to 19 hold the views listed by id. The constructor registers the
 * included binding as contained. Invalidation, pending checks, the lifecycle owner and execution
 * are then all passed on to it, so the nested item refreshes together with this one. Bit 0x2 of
 * dirtyFlags marks a full invalidation and bit 0x1 marks a change reported by the included
 * binding.
 */
package com.weldazo.maps.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.weldazo.maps.R;
import de.hdodenhof.circleimageview.CircleImageView;

public class PlaceCommentBinding extends WorldViewReportItemBinding {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;

    static {
        includes = new ViewDataBinding.IncludedLayouts(20);
        // The root view (index 0) includes the layout tagged "item_place_comment" and stores its
        // binding in slot 1. That is why the constructor casts bindings[1] to CommentItemBinding.
        includes.setIncludes(0, new String[]{"item_place_comment"}, new int[]{1}, new int[]{R.layout.item_place_comment});
        viewsWithIds = new SparseIntArray();
        // Slots 2 to 19 hold plain views. The superclass takes them in its own argument order
        // rather than slot order; for example, it takes slot 12 (the audio image) first.
        viewsWithIds.put(R.id.main_layout, 2);
        viewsWithIds.put(R.id.report_user_image, 3);
        viewsWithIds.put(R.id.report_text, 4);
        viewsWithIds.put(R.id.more_option, 5);
        viewsWithIds.put(R.id.report_reported_date, 6);
        viewsWithIds.put(R.id.report_issue_desc, 7);
        viewsWithIds.put(R.id.item_image_view_layout, 8);
        viewsWithIds.put(R.id.item_image_view, 9);
        viewsWithIds.put(R.id.numberOfItem, 10);
        viewsWithIds.put(R.id.helpful_text_layout, 11);
        viewsWithIds.put(R.id.audio_image_view, 12);
        viewsWithIds.put(R.id.video_image_view, 13);
        viewsWithIds.put(R.id.helpful_text, 14);
        viewsWithIds.put(R.id.linearLayout7, 15);
        viewsWithIds.put(R.id.item_world_view_action_like_txt, 16);
        viewsWithIds.put(R.id.item_world_view_action_reply_txt, 17);
        viewsWithIds.put(R.id.item_world_view_action_share_txt, 18);
        viewsWithIds.put(R.id.viewAllComment, 19);
    }
    private final LinearLayout rootLayout;
    private long dirtyFlags = -1L;

    public PlaceCommentBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, includes, viewsWithIds));
    }

    private PlaceCommentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument 1 reserves one observed local field, which onFieldChange handles as
        // localFieldId 0 for the included binding.
        super(bindingComponent, root, 1, (ImageView) bindings[12], (CommentItemBinding) bindings[1], (TextView) bindings[14], (ConstraintLayout) bindings[11], (ImageView) bindings[9], (FrameLayout) bindings[8], (TextView) bindings[16], (TextView) bindings[17], (TextView) bindings[18], (LinearLayout) bindings[15], (ConstraintLayout) bindings[2], (ImageView) bindings[5], (TextView) bindings[10], (TextView) bindings[7], (TextView) bindings[6], (TextView) bindings[4], (CircleImageView) bindings[3], (ImageView) bindings[13], (TextView) bindings[19]);
        // Makes the included binding route its rebind requests through this parent, so the nested
        // views update during this binding's pass.
        setContainedBinding(this.reportInclude);

        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root, leaving the view's tag free.
        this.rootLayout.setTag(null);


        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        // The child is invalidated too, so a full refresh also reaches the included comment views.
        reportInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in the included binding counts as pending here, because this binding's
        // executeBindings is what runs the child.
        if (reportInclude.hasPendingBindings()) {
            return true;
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
        switch (localFieldId) {
            case 0:
                // Only local field 0, the included binding, is observed. Any other id falls
                // through and returns false, so it asks for no rebind.
                return onChangeItemPlaceCommentBinding((CommentItemBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeItemPlaceCommentBinding(CommentItemBinding includedHeader, int fieldId) {
        // A fieldId of 0 is the library's id for all fields. Only that case sets bit 0x1 and
        // returns true, which tells the caller that a rebind is needed. Other field ids are
        // ignored.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the child so that any lifecycle-aware values there follow this
        // screen's lifecycle.
        this.reportInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The flags are cleared first, so a change that arrives while the child runs sets a
            // fresh bit and schedules a new pass.
            this.dirtyFlags = 0;
        }
        // Runs the included binding's pending work now, in the same pass, instead of waiting for
        // the child to schedule its own.
        ViewDataBinding.executeBindingsOn(reportInclude);
    }

}
