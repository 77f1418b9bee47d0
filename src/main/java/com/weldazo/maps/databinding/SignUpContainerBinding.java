/*
 * Binds a sign-up container layout that includes the shared app-bar layout, exposed as
 * toolbarBinding, along with a step label, a header frame, a progress indicator, a non-swipeable
 * pager and a skip-login text. The root is in slot 0 and the include in slot 1, with id'd views in
 * slots 2 to 6. Invalidation, pending checks, lifecycle owner and execution are passed on to the
 * included binding. Two dirty bits under the instance lock record a toolbar change and a full
 * rebind request.
 */
package com.weldazo.maps.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.weldazo.maps.R;
import com.galvivio.app.base.views.NonSwipeableViewPager;
import com.weldazo.maps.ui.view.ProgressIndicatorView;

public class SignUpContainerBinding extends ProgressPagerBinding2  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The include table is sized 7 to match the bindings array and places
        // header_common_app_bar from the root (index 0) into slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, new String[] {"header_common_app_bar"}, new int[] {1}, new int[] {R.layout.header_common_app_bar});
        sViewsWithIds = new SparseIntArray();
        // These slots must match the casts in the private constructor. For example, slot 2 is the
        // last TextView argument and slot 6 is the one before it.
        sViewsWithIds.put(R.id.text_view_step, 2);
        sViewsWithIds.put(R.id.sign_up_container_header, 3);
        sViewsWithIds.put(R.id.sign_up_container_progress_indicator, 4);
        sViewsWithIds.put(R.id.sign_up_container_view_pager, 5);
        sViewsWithIds.put(R.id.text_view_skip_login, 6);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public SignUpContainerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private SignUpContainerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 reserves field 0 for observing the included toolbar binding.
        super(bindingComponent, root, 1
            , (CommonAppBarBinding) bindings[1]
            , (FrameLayout) bindings[3]
            , (ProgressIndicatorView) bindings[4]
            , (NonSwipeableViewPager) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[2]
            );
        // Links the included binding to this one, so its rebind requests go through here.
        setContainedBinding(this.toolbarBinding);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x2 and drops any earlier 0x1, which is covered because the whole
                // binding is now dirty.
                mDirtyFlags = 0x2L;
        }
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
        // Pending work inside the toolbar makes this binding pending too, even when its own flags
        // are 0.
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Every id is reported as set, though none is stored.
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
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
     * A fieldId of 0 ORs in 0x1 and returns true so a rebind is scheduled. Any other field id
     * returns false and leaves the flags unchanged.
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
        // Clears its own flags first, then runs the included toolbar's pending bindings.
        executeBindingsOn(toolbarBinding);
    }
    // pending rebind flags; 0x1L: toolbar changed, 0x2L: set by invalidateAll
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
