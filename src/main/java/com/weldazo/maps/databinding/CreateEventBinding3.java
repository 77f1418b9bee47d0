/*
 * Binds the create-event screen, whose content comes from two included layouts placed inside the
 * view in slot 1, and passes each binding step on to those includes. The static tables tell
 * mapBindings which of 16 array slots each mapped view or include fills, and the private
 * constructor hands the slots to the parent by type. Dirty state is one long: 0x1 and 0x2 mark a
 * change in the first or second include, and 0x4 marks a full invalidation. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each act on this binding and then on
 * both includes.
 */
package com.weldazo.maps.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.weldazo.maps.R;

public class CreateEventBinding3 extends AbstractCreateEventBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;

    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        // Sixteen matches the array size passed to mapBindings. setIncludes(1, ...) says the two
        // included layouts sit inside the view in slot 1 and land in slots 2 and 3.
        includedLayouts = new ViewDataBinding.IncludedLayouts(16);
        includedLayouts.setIncludes(1, new String[]{"content_create_event", "content_create_event_second"}, new int[]{2, 3}, new int[]{R.layout.content_create_event, R.layout.content_create_event_second});
        // Ids of views that have no expressions, each mapped to a fixed slot. For example,
        // R.id.btn_update goes to slot 14, which the constructor passes to the parent as the third
        // view argument.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.app_bar_layout, 4);
        viewIdMap.put(R.id.collapsing_layout_create_event, 5);
        viewIdMap.put(R.id.container_banner, 6);
        viewIdMap.put(R.id.image_view_banner_image, 7);
        viewIdMap.put(R.id.text_view_upload_banner, 8);
        viewIdMap.put(R.id.toolbar, 9);
        viewIdMap.put(R.id.toolbar_next, 10);
        viewIdMap.put(R.id.fab_events_camera, 11);
        viewIdMap.put(R.id.nested_scroll_view, 12);
        viewIdMap.put(R.id.container_buttons, 13);
        viewIdMap.put(R.id.btn_update, 14);
        viewIdMap.put(R.id.btn_publish_unpublish, 15);
    }

    private final LinearLayout leftContainer;
    private final LinearLayout rightContainer;

    private long dirtyFlags = -1;

    public CreateEventBinding3(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, includedLayouts, viewIdMap));
    }

    private CreateEventBinding3(@NonNull DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // A local field count of 2 reserves observation ids 0 and 1, the ones onFieldChange routes
        // to the two includes.
        super(bindingComponent, root, 2, (AppBarLayout) bindings[4], (AppCompatButton) bindings[15], (AppCompatButton) bindings[14],
                (CollapsingToolbarLayout) bindings[5], (FrameLayout) bindings[6], (LinearLayout) bindings[13], (FloatingActionButton) bindings[11], (ImageView) bindings[7],
                (ContentCreateEventBinding) bindings[2], (AppBarInclude) bindings[3], (NestedScrollView) bindings[12],
                (TextView) bindings[8], (Toolbar) bindings[9], (TextView) bindings[10]);
        // Links each included binding to this one as its container, so a rebind requested by an
        // include is forwarded to this binding.
        setContainedBinding(this.contentCreateEvent);
        setContainedBinding(this.contentCreateEventSecond);
        // Slots 0 and 1 were found through their tags rather than through viewIdMap, and the tags
        // are cleared once mapping is done.
        this.leftContainer = (LinearLayout) bindings[0];
        this.leftContainer.setTag(null);
        this.rightContainer = (LinearLayout) bindings[1];
        this.rightContainer.setTag(null);
        setRootTag(root);
        // Runs last, after the includes are assigned and linked, because invalidateAll calls into
        // both includes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment drops any 0x1 or 0x2 bit, since a full rebind covers both includes.
            dirtyFlags = 0x4L;
        }
        this.contentCreateEvent.invalidateAll();
        this.contentCreateEventSecond.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // This binding's own flags are read under the lock, while the includes are queried outside
        // it. Pending work in any one of them makes the answer true.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (this.contentCreateEvent.hasPendingBindings()) {
            return true;
        }
        if (this.contentCreateEventSecond.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.contentCreateEvent.setLifecycleOwner(lifecycleOwner);
        this.contentCreateEventSecond.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onContentCreateEventChanged((ContentCreateEventBinding) object, fieldId);
            case 1:
                return onContentCreateEventSecondChanged((AppBarInclude) object, fieldId);
        }
        return false;
    }

    // field id 0 signals a change of the whole included binding
    private boolean onContentCreateEventChanged(ContentCreateEventBinding ContentCreateEvent, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onContentCreateEventSecondChanged(AppBarInclude contentCreateEventSecond, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Flags are cleared before the includes run, so a change that arrives during their
            // execution sets a bit again and is not lost. This layout's own views have no
            // expressions, so executing the includes is all the binding work.
            this.dirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(this.contentCreateEvent);
        ViewDataBinding.executeBindingsOn(this.contentCreateEventSecond);
    }
}
