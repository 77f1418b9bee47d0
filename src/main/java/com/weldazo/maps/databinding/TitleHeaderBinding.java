/*
 * Binds a header layout that has no variables. The TextView with ID title_header goes to the
 * ShareLocationHeaderBinding2 constructor, and the root LinearLayout is kept privately. The single
 * dirty bit set by invalidateAll is cleared by executeBindings without touching any view, and
 * setVariable returns true for any id.
 */
package com.weldazo.maps.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.weldazo.maps.R;

public class TitleHeaderBinding extends ShareLocationHeaderBinding2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.title_header, 1);
    }
    /**
     * Despite its name this field holds the root at slot 0, while the view whose ID is
     * title_header sits at slot 1 and is passed to the superclass.
     */
    private final LinearLayout titleHeader;
    private long mDirtyFlags = -1L;

    public TitleHeaderBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private TitleHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
        );
        this.titleHeader = (LinearLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on it.
        this.titleHeader.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
            return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
