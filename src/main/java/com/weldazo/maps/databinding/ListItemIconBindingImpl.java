/*
 * Binds a list row that has a label and a selected state. setLabel and setSelected store their
 * value, set their own dirty bit and request a rebind; executeBindings later applies only the
 * parts whose bits are set. Bit 0x1 is the label, 0x2 is the selection and 0x4 means everything.
 * The same label goes into both text views, and the selection decides which of them is shown.
 */
package com.weldazo.maps.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.weldazo.maps.R;

public class ListItemIconBindingImpl extends com.weldazo.maps.databinding.ItemWithLabelBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.item_icon, 3);
        sViewsWithIds.put(R.id.linear_container, 4);
    }

    public ListItemIconBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Five slots: the root at 0, two text views found by binding tag at 1 and 2, and the ids
        // above at 3 and 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ListItemIconBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            );
        // Clears the binding tags on the root and both text views once mapBindings has used them.
        this.relativeLayout.setTag(null);
        this.titleTextView.setTag(null);
        this.subtitleTextView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 211 and 108 are the only ids this row takes; any other id returns false, so a caller can
        // tell the value was not taken.
        if (211 == variableId) {
            setLabel((java.lang.String) variable);
        }
        else if (108 == variableId) {
            setSelected((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLabel(java.lang.String Label) {
        this.label = Label;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(211);
        // Only marks the row for rebinding; the text views change on the next executeBindings
        // pass.
        super.requestRebind();
    }
    @Override
    public void setSelected(java.lang.Boolean Selected) {
        this.selected = Selected;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(108);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags in one locked step, so a setter that runs during this
            // pass sets bits for the next pass instead of having them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String labelJavaLangStringNull = label;
        java.lang.Boolean selectedJavaLangBooleanNull = selected;
        int javaLangBooleanViewGONEViewVISIBLE = 0;
        int javaLangBooleanViewVISIBLEViewGONE = 0;

        // Example: after only setLabel the flags are 0x1, so this block and the visibility step
        // below are skipped while the text step runs. A null selection unboxes to false, which
        // leaves the title visible and the subtitle gone.
        if ((dirtyFlags & 0x6L) != 0) {
                if((dirtyFlags & 0x6L) != 0) {
                        if(androidx.databinding.ViewDataBinding.safeUnbox(selectedJavaLangBooleanNull)) {
                                dirtyFlags |= 0x10L | 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x8L | 0x20L;
                        }
                }

                // the title hides and the subtitle shows while selected
                javaLangBooleanViewGONEViewVISIBLE = ((androidx.databinding.ViewDataBinding.safeUnbox(selectedJavaLangBooleanNull)) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                javaLangBooleanViewVISIBLEViewGONE = ((androidx.databinding.ViewDataBinding.safeUnbox(selectedJavaLangBooleanNull)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTextView, labelJavaLangStringNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleTextView, labelJavaLangStringNull);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.titleTextView.setVisibility(javaLangBooleanViewGONEViewVISIBLE);
            this.subtitleTextView.setVisibility(javaLangBooleanViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
