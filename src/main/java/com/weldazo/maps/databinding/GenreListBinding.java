/*
 * Binds the genre list screen: a LinearLayout root holding an included app bar and a RecyclerView.
 * The included layout becomes a child binding in header, observed as local field 0, so changes
 * inside it raise this binding's dirty bit. executeBindings, hasPendingBindings, invalidateAll and
 * setLifecycleOwner each also pass through to header.
 */
package com.weldazo.maps.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.weldazo.maps.R;

public class GenreListBinding extends RecyclerHeaderBinding2 {

    private static final ViewDataBinding.IncludedLayouts includeBindings;

    private static final SparseIntArray viewIdMap;

    static {
        // The 3 is the total slot count and matches the mapBindings call below. setIncludes(0,
        // ...) says the include sits inside the view in slot 0 and its binding goes into slot 1,
        // which leaves slot 2 for the RecyclerView from viewIdMap.
        includeBindings = new ViewDataBinding.IncludedLayouts(3);
        includeBindings.setIncludes(0,
                new String[]{"header_common_app_bar"},
                new int[]{1},
                new int[]{R.layout.header_common_app_bar});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.recycler_view_genre, 2);
    }

    private final LinearLayout rootLayout;

    private long dirtyFlags = -1L;

    public GenreListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includeBindings, viewIdMap));
    }

    private GenreListBinding(
            androidx.databinding.DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        // The 1 reserves one observed local field, which header uses.
        super(bindingComponent, root, 1
                , (CommonAppBarBinding) bindings[1]
                , (RecyclerView) bindings[2]
        );
        // Registers header as local field 0, which routes its change notices into onFieldChange.
        this.setContainedBinding(this.header);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onHeaderChanged((CommonAppBarBinding) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
        executeBindingsOn(header);
    }

    private boolean onHeaderChanged(CommonAppBarBinding Header, int fieldId) {
        // A fieldId of 0 means the whole header binding changed, so the method sets bit 0x1 and
        // returns true; any other id returns false.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 marks a full invalidation, kept separate from bit 0x1 for header changes.
            // header is invalidated as well, so both bindings rebind.
            dirtyFlags = 0x2L;
        }
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        header.setLifecycleOwner(lifecycleOwner);
    }
}
