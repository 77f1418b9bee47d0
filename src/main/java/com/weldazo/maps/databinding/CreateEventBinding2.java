/*
 * Binds a screen whose root holds a scroll view that includes a second content layout, and keeps
 * that included binding in step with this one. The include is declared on the scroll view in slot
 * 1 and its binding lands in slot 2, which the superclass receives as appBarInclude.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each forward to the
 * included binding, so both layouts rebind together. Dirty bit 0x2 marks a full invalidation and
 * 0x1 a change reported by the included binding.
 */
package com.weldazo.maps.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.weldazo.maps.R;

public class CreateEventBinding2 extends AppBarBinding  {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewIds;

    static {
        // The size 8 matches the count given to mapBindings; the entry says the view in slot 1
        // contains one included layout whose binding is stored in slot 2, which is why the id map
        // starts at 3.
        includes = new ViewDataBinding.IncludedLayouts(8);
        includes.setIncludes(1
            , new String[] {"content_create_event_second"}
            , new int[] {2}
            , new int[] {R.layout.content_create_event_second});
        viewIds = new SparseIntArray();
        viewIds.put(R.id.app_bar_layout, 3);
        viewIds.put(R.id.collapsing_layout_create_event, 4);
        viewIds.put(R.id.image_view_banner_image, 5);
        viewIds.put(R.id.toolbar, 6);
        viewIds.put(R.id.toolbar_publish, 7);
    }
    private final ScrollView scrollView;
    private final LinearLayout contentLayout;

    public CreateEventBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includes, viewIds));
    }
    private CreateEventBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field 0 for the included binding registered just
        // below.
        super(bindingComponent, root, 1
            , (AppBarLayout) bindings[3]
            , (CollapsingToolbarLayout) bindings[4]
            , (ImageView) bindings[5]
            , (AppBarInclude) bindings[2]
            , (Toolbar) bindings[6]
            , (TextView) bindings[7]
        );
        // Registering the included binding routes its property changes back through onFieldChange
        // with localFieldId 0.
        setContainedBinding(this.appBarInclude);
        this.contentLayout = (LinearLayout) bindings[0];
        this.contentLayout.setTag(null);
        this.scrollView = (ScrollView) bindings[1];
        this.scrollView.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2 ;
        }
        // Forwarding the full invalidation makes the included layout recompute its own values as
        // well.
        appBarInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in the included binding alone is enough to report pending work here.
        if (appBarInclude.hasPendingBindings()) {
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
        this.appBarInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        // Runs the included binding's pending pass at once, inside this pass, instead of waiting
        // for its own scheduled rebind.
        ViewDataBinding.executeBindingsOn(appBarInclude);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the only one registered, so any other id falls through and
                // returns false.
                return onContentChanged((AppBarInclude) object, fieldId);
        }
        return false;
    }
    private boolean onContentChanged(AppBarInclude content, int fieldId) {
        switch (fieldId) {
            // field id 0 means every property of the included binding
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x1L;
                }
                // Returning true tells the framework the change was handled and a rebind is
                // needed; any other field id is ignored and returns false.
                return true;
            }
        }
        return false;
    }

    /**
     * Starts with every bit set so pending work is reported before the constructor's
     * invalidateAll; afterwards only 0x1 from included changes and 0x2 from invalidateAll are set
     * here.
     */
    private  long dirtyFlags = -1L;
}
