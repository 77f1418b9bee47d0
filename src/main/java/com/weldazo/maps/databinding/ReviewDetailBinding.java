/*
 * Wires a review-detail screen: a CoordinatorLayout root holding a FrameLayout, an included common
 * app bar, and views found by id, all passed to the superclass. The class binds no data of its
 * own; its dirty flag only schedules passes. Each pass clears the flag and runs the included app
 * bar's bindings, which keep their own state. Invalidation, pending checks and the lifecycle owner
 * are all passed on to that included binding, held as quickInfo.
 */
package com.weldazo.maps.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.weldazo.maps.R;
import de.hdodenhof.circleimageview.CircleImageView;

public class ReviewDetailBinding extends ProfileInfoBinding{

    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray viewIdMap;

    static {
        // Nineteen slots; the include inside slot 0 places header_common_app_bar at slot 3, the
        // CommonAppBarBinding later held as quickInfo.
        includedLayouts = new ViewDataBinding.IncludedLayouts(19);
        includedLayouts.setIncludes(0,
                new String[]{"header_common_app_bar"},
                new int[]{3},
                new int[]{R.layout.header_common_app_bar});
        viewIdMap = new SparseIntArray();
        // Slots 2 and 4 to 18 are located by id; slots 0 and 1 come from binding tags, and slot 3
        // comes from the include.
        viewIdMap.put(R.id.review_issue_progress, 2);
        viewIdMap.put(R.id.report_details_nested_scroll, 4);
        viewIdMap.put(R.id.layout_bottom_review_detail, 5);
        viewIdMap.put(R.id.view19, 6);
        viewIdMap.put(R.id.review_details_user_image, 7);
        viewIdMap.put(R.id.review_details_user_name, 8);
        viewIdMap.put(R.id.item_world_view_rating_bar, 9);
        viewIdMap.put(R.id.point_view, 10);
        viewIdMap.put(R.id.review_date_text, 11);
        viewIdMap.put(R.id.review_details_issue_desc, 12);
        viewIdMap.put(R.id.helpful_text, 13);
        viewIdMap.put(R.id.review_details_recycler_view, 14);
        viewIdMap.put(R.id.like_flag_layout, 15);
        viewIdMap.put(R.id.item_world_view_action_like_txt, 16);
        viewIdMap.put(R.id.item_world_view_action_flag_txt, 17);
        viewIdMap.put(R.id.item_world_view_action_share_txt, 18);
    }

    @androidx.annotation.NonNull
    private final CoordinatorLayout coordinatorRoot;
    @androidx.annotation.NonNull
    private final FrameLayout frameRoot;
    private long dirtyFlags = -1L;


    public ReviewDetailBinding(@androidx.annotation.NonNull DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, includedLayouts, viewIdMap));
    }
    private ReviewDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Declares one observed local field, handled in onFieldChange as id 0.
        super(bindingComponent, root, 1
                , (TextView) bindings[13]
                , (TextView) bindings[17]
                , (TextView) bindings[16]
                , (TextView) bindings[18]
                , (RatingBar) bindings[9]
                , (ConstraintLayout) bindings[5]
                , (LinearLayout) bindings[15]
                , (View) bindings[10]
                , (com.weldazo.maps.databinding.CommonAppBarBinding) bindings[3]
                , (NestedScrollView) bindings[4]
                , (TextView) bindings[11]
                , (TextView) bindings[12]
                , (LinearLayout) bindings[14]
                , (CircleImageView) bindings[7]
                , (TextView) bindings[8]
                , (View) bindings[2]
                , (View) bindings[6]
        );
        this.coordinatorRoot = (CoordinatorLayout) bindings[0];
        this.coordinatorRoot.setTag(null);
        // Slot 1 is the FrameLayout, found by tag rather than by id.
        this.frameRoot = (FrameLayout) bindings[1];
        this.frameRoot.setTag(null);
        // Makes the app bar a child of this binding, so its rebind requests pass through here.
        setContainedBinding(this.quickInfo);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 is the full-invalidation bit; bit 0x1 is left for changes reported by the
            // app bar.
            dirtyFlags = 2;
        }
        // The app bar keeps its own dirty flags, so it must be invalidated separately.
        quickInfo.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in the app bar counts here, because executeBindings runs it.
        if (quickInfo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the app bar observes the same lifecycle owner as this screen.
        this.quickInfo.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is treated as the app bar binding; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onHeaderChanged((com.weldazo.maps.databinding.CommonAppBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onHeaderChanged(com.weldazo.maps.databinding.CommonAppBarBinding QuickInfo, int fieldId) {
        switch (fieldId) {
            // Only field id 0 sets bit 0x1, which keeps hasPendingBindings true until the next
            // pass.
            case 0: {
                synchronized(this) {
                        this.dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions of this class read the flags, so they are just cleared before the
            // child pass.
            this.dirtyFlags = 0;
        }
        // Runs the app bar's pending bindings as part of this pass.
        executeBindingsOn(quickInfo);
    }
}
