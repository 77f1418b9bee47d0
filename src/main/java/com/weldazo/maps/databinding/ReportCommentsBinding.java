/*
 * Binds a report card that embeds the item_place_comment layout as a nested CommentItemBinding and
 * otherwise only exposes its views by id. It declares no variables and its own flags drive no view
 * updates; invalidateAll, hasPendingBindings, executeBindings and setLifecycleOwner each also
 * reach commentItem. A change reported by the nested binding sets flag 0x1 so the outer binding
 * rebinds, which in turn runs the child's bindings.
 */
package com.weldazo.maps.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.weldazo.maps.R;

public class ReportCommentsBinding extends CommentDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 20 is the slot count of the layout; the one include is attached under slot 0, the root,
        // and arrives in slot 1 as a CommentItemBinding.
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(0
            , new String[] {"item_place_comment"}
            , new int[] {1}
            , new int[] {R.layout.item_place_comment});
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 2 to 19 are views found by id; these entries decide which slot each id fills.
        sViewsWithIds.put(R.id.main_layout, 2);
        sViewsWithIds.put(R.id.report_user_image, 3);
        sViewsWithIds.put(R.id.report_text, 4);
        sViewsWithIds.put(R.id.more_option, 5);
        sViewsWithIds.put(R.id.report_reported_date, 6);
        sViewsWithIds.put(R.id.report_issue_desc, 7);
        sViewsWithIds.put(R.id.item_image_view_layout, 8);
        sViewsWithIds.put(R.id.item_image_view, 9);
        sViewsWithIds.put(R.id.numberOfItem, 10);
        sViewsWithIds.put(R.id.helpful_text_layout, 11);
        sViewsWithIds.put(R.id.audio_image_view, 12);
        sViewsWithIds.put(R.id.video_image_view, 13);
        sViewsWithIds.put(R.id.helpful_text, 14);
        sViewsWithIds.put(R.id.comment_count, 15);
        sViewsWithIds.put(R.id.item_world_view_action_like_txt, 16);
        sViewsWithIds.put(R.id.item_world_view_action_reply_txt, 17);
        sViewsWithIds.put(R.id.item_world_view_action_share_txt, 18);
        sViewsWithIds.put(R.id.viewAllComment, 19);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ReportCommentsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ReportCommentsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observed field: the nested binding as local id 0. The casts follow the superclass
        // parameter order, so slot 1 arrives as the third view argument.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (CommentItemBinding) bindings[1]
            , (android.widget.TextView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[3]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[19]
            );
        // Marks commentItem as contained, so its rebind requests go through this binding instead
        // of being scheduled on their own.
        setContainedBinding(this.commentItem);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child also counts, so a caller checking this binding sees the nested
        // layout's state too.
        if (commentItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated before this binding requests a rebind, so the pass that follows
        // rebinds both fully.
        commentItem.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludedLayout((CommentItemBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludedLayout(CommentItemBinding IncludedLayout, int fieldId) {
        // Field id 0 is a whole-object change of the nested binding; it sets 0x1 and returns true
        // so a rebind is scheduled.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // batch finished
        executeBindingsOn(commentItem);
    }
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child observes LiveData through the same lifecycle owner as this binding.
        this.commentItem.setLifecycleOwner(lifecycleOwner);
    }
        /* flag mapping
            flag 0 (0x1L): includedLayout
            flag 1 (0x2L): null
        flag mapping end*/

}
