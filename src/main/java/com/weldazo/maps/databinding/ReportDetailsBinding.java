/*
 * Binds a report details layout that includes a shared app-bar layout, exposed as toolbarBinding.
 * The static tables place the include in slot 3 and twenty-one id'd views in slots 2 and 4 to 25,
 * and the constructor casts all of them into the base class. Invalidation, pending-work checks,
 * lifecycle owner and execution are all passed on to the included binding. Two dirty bits, guarded
 * by the instance lock, record whether the toolbar changed or a full rebind was requested.
 */
package com.weldazo.maps.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.airbnb.lottie.LottieAnimationView;
import com.weldazo.maps.R;
import de.hdodenhof.circleimageview.CircleImageView;

public class ReportDetailsBinding extends ReportDetailsBaseBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The include table is sized 26 to match the bindings array. It tells mapBindings that the
        // header_common_app_bar layout inside the root (index 0) fills slot 3 as a binding.
        sIncludes = new ViewDataBinding.IncludedLayouts(26);
        sIncludes.setIncludes(0, new String[] {"header_common_app_bar"}, new int[] {3}, new int[] {R.layout.header_common_app_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.report_issue_progress, 2);
        sViewsWithIds.put(R.id.report_details_nested_scroll, 4);
        sViewsWithIds.put(R.id.view19, 5);
        sViewsWithIds.put(R.id.report_details_user_image, 6);
        sViewsWithIds.put(R.id.report_details_user_name, 7);
        sViewsWithIds.put(R.id.report_details_reported_date, 8);
        sViewsWithIds.put(R.id.report_details_issue_desc, 9);
        sViewsWithIds.put(R.id.helpful_text, 10);
        sViewsWithIds.put(R.id.report_details_recycler_view, 11);
        sViewsWithIds.put(R.id.player_layout, 12);
        sViewsWithIds.put(R.id.imageView_animate_media, 13);
        sViewsWithIds.put(R.id.text_report, 14);
        sViewsWithIds.put(R.id.text_source, 15);
        sViewsWithIds.put(R.id.play_pause_layout, 16);
        sViewsWithIds.put(R.id.play_pause_image, 17);
        sViewsWithIds.put(R.id.progress_bar, 18);
        sViewsWithIds.put(R.id.textViewCount, 19);
        sViewsWithIds.put(R.id.imageViewNext, 20);
        sViewsWithIds.put(R.id.imageViewPrev, 21);
        sViewsWithIds.put(R.id.like_flag_layout, 22);
        sViewsWithIds.put(R.id.item_world_view_action_like_txt, 23);
        sViewsWithIds.put(R.id.item_world_view_action_flag_txt, 24);
        sViewsWithIds.put(R.id.item_world_view_action_share_txt, 25);
    }
    // views
    @NonNull
    private final CoordinatorLayout mboundView0;

    public ReportDetailsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ReportDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 1 because the included binding is observed as local field 0,
        // which is the case handled in onFieldChange.
        super(bindingComponent, root, 1
            , (TextView) bindings[10]
            , (LottieAnimationView) bindings[13]
            , (ImageView) bindings[20]
            , (ImageView) bindings[21]
            , (TextView) bindings[24]
            , (TextView) bindings[23]
            , (TextView) bindings[25]
            , (LinearLayout) bindings[22]
            , (ImageView) bindings[17]
            , (LinearLayout) bindings[16]
            , (ConstraintLayout) bindings[12]
            , (ProgressBar) bindings[18]
            , (CommonAppBarBinding) bindings[3]
            , (FrameLayout) bindings[1]
            , (TextView) bindings[9]
            , (NestedScrollView) bindings[4]
            , (LinearLayout) bindings[11]
            , (TextView) bindings[8]
            , (CircleImageView) bindings[6]
            , (TextView) bindings[7]
            , (View) bindings[2]
            , (TextView) bindings[14]
            , (TextView) bindings[15]
            , (TextView) bindings[19]
            , (View) bindings[5]
            );
        // Clears the tag on actionBarLayout, as is also done for the root below.
        this.actionBarLayout.setTag(null);
        // Links the included binding to this one, so its rebind requests go through this binding.
        setContainedBinding(this.toolbarBinding);
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // After this call the flags are 0x2, so hasPendingBindings reports true until
                // executeBindings resets them to 0.
                mDirtyFlags = 0x2L;
        }
        // The included binding is invalidated too, so its own views also rebind on the next pass.
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Even when this binding's flags are 0, pending work in the toolbar still counts as
        // pending.
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Returns true for any id, although this binding stores no variables.
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner, so that the included binding observes with the same lifecycle.
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((CommonAppBarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 marks the toolbar bit. For example, flags of 0 become 0x1 and true is
     * returned, so the base class schedules a rebind, while other field ids return false and are
     * ignored.
     */
    private boolean onChangeToolbar(CommonAppBarBinding Toolbar, int fieldId) {
        // field id 0 stands for a change of the whole included binding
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
        // After clearing its own flags, this binding runs any pending bindings in the included
        // toolbar.
        executeBindingsOn(toolbarBinding);
    }
    // pending rebind flags; 0x1L: toolbar changed, 0x2L: set by invalidateAll
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
