/*
 * Binds the contact-success layout for the data-binding library: the public constructor walks the
 * root view once with mapBindings, collecting the root and eleven id-tagged views into an array.
 * The private constructor then passes those views to the parent class and registers the binding on
 * the root. No variables or observable fields are bound, so executeBindings only clears the flag
 * that invalidateAll sets.
 */
package com.weldazo.maps.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.weldazo.maps.R;

public class ContactSuccessBinding extends ContactSuccessBaseBinding {
    private static final ViewDataBinding.IncludedLayouts bindingIncludes;
    private static final SparseIntArray viewIdMap;
    /**
     * Bit mask of pending work: it starts with every bit set, invalidateAll sets it to 1 and
     * executeBindings resets it to 0, and hasPendingBindings reports whether it is non-zero.
     */
    private long dirtyFlags = -1L;
    private final ConstraintLayout rootLayout;

    public ContactSuccessBinding(DataBindingComponent bindingComponent, View root) {
        // The size 12 is one slot for the root at index 0 plus the eleven ids mapped to 1..11 in
        // the static block, so adding an id to the map means raising this count too.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, bindingIncludes, viewIdMap));
    }

    private ContactSuccessBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not index order: 7 and 8 come first,
        // then 6, 10 and 11. Because four buttons and four texts share types, a swapped index
        // still compiles but wires the wrong view.
        super(bindingComponent, root, 0, (AppCompatButton) bindings[7], (AppCompatButton) bindings[8], (Guideline) bindings[6], (AppCompatButton) bindings[10], (AppCompatButton) bindings[11], (ImageView) bindings[2], (View) bindings[1], (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[9]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag((Object) null);

        // Stores this binding on the root view so the library can find it from that view;
        // invalidateAll comes last, after every view field is assigned.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }

        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    static {
        bindingIncludes = null;
        // View ids mapped to their index in the bindings array
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.toolbar, 1);
        viewIdMap.put(R.id.successImage, 2);
        viewIdMap.put(R.id.txt1, 3);
        viewIdMap.put(R.id.txt2, 4);
        viewIdMap.put(R.id.txt3, 5);
        viewIdMap.put(R.id.guideline, 6);
        viewIdMap.put(R.id.callBtn, 7);
        viewIdMap.put(R.id.emailBtn, 8);
        viewIdMap.put(R.id.txt4, 9);
        viewIdMap.put(R.id.myDeviceBtn, 10);
        viewIdMap.put(R.id.myExploreMapBtn, 11);
    }
}
