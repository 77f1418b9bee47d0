/*
 * Binds the share-location screen: a relative-layout root that holds an included common app bar, a
 * location button, a recycler view and a marker view for the visible area. mapBindings fills a
 * 5-slot array, with the app bar's binding in slot 1 and the plain views in slots 2 to 4. The
 * header binding is registered as contained. Invalidation, pending checks, the lifecycle owner and
 * execution are all passed on to it, so the app bar refreshes with the screen. dirtyFlags uses 0x2
 * for a full invalidation and 0x1 for a change reported by the header.
 */
package com.weldazo.maps.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.weldazo.maps.R;

public class ShareLocationBinding3 extends AppBarIncludeBinding {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;

    static {
        includes = new ViewDataBinding.IncludedLayouts(5);
        // The root view (index 0) includes the layout tagged "header_common_app_bar" and stores
        // its binding in slot 1. The constructor casts that slot to CommonAppBarBinding.
        includes.setIncludes(0, new String[]{"header_common_app_bar"}, new int[]{1}, new int[]{com.weldazo.maps.R.layout.header_common_app_bar});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(com.weldazo.maps.R.id.current_location_car_button, 2);
        viewsWithIds.put(com.weldazo.maps.R.id.recycler_view_share_location, 3);
        viewsWithIds.put(com.weldazo.maps.R.id.visible_area_view, 4);
    }
    private final RelativeLayout rootLayout;
    private long dirtyFlags = -1L;

    public ShareLocationBinding3(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }

    private ShareLocationBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument 1 reserves one observed local field, the header, which onFieldChange
        // handles as localFieldId 0. Slots 2, 3 and 4 become the button, the recycler view and the
        // visible-area view.
        super(bindingComponent, root, 1, (ImageButton) bindings[2], (RecyclerView) bindings[3]
                , (CommonAppBarBinding) bindings[1], (View) bindings[4]);
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root layout.
        this.rootLayout.setTag(null);
        // Routes the header's rebind requests through this binding, so both update in one pass.
        setContainedBinding(this.header);


        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        // Invalidates the header as well, so a full refresh also covers the app bar views.
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work when only the header has changes, because this binding's
        // executeBindings is what runs it.
        if (header.hasPendingBindings()) {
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
                // Local field 0 is the header. Other ids are not observed and return false.
                return onChangeHeaderBinding((CommonAppBarBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeHeaderBinding(CommonAppBarBinding header, int fieldId) {
        // A fieldId of 0 is the library's all-fields id. It sets bit 0x1 and returns true so that
        // a rebind is requested; other ids are ignored.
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
        // Gives the header the same lifecycle owner as the screen.
        header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        // Runs the header's pending bindings in this pass, after this binding's own flags have
        // been cleared.
        ViewDataBinding.executeBindingsOn(header);
    }

}
