/*
 * Concrete binding for a disclaimer dialog layout with a NestedScrollView root and seven
 * id-located views, but no variables. The static table maps each view id to an array slot, and the
 * constructor casts those slots into the superclass fields. The dirty-flag methods only track
 * whether the empty executeBindings pass has run.
 */
package com.weldazo.maps.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.weldazo.maps.R;

public class DisclaimerDialogBinding extends DisclaimerDialogBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        // Slots start at 1 because index 0 is the root, which mapBindings finds by its layout tag.
        // Seven ids plus the root give the array size of 8 used below.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.disclaimer_textView, 1);
        viewsWithIds.put(R.id.disclaimer_msg_scroll_view, 2);
        viewsWithIds.put(R.id.disclaimer_msg_textView, 3);
        viewsWithIds.put(R.id.agree_check_box, 4);
        viewsWithIds.put(R.id.textView18, 5);
        viewsWithIds.put(R.id.ok_btn, 6);
        viewsWithIds.put(R.id.cancel_btn, 7);
    }

    private final NestedScrollView scrollView;
    private long dirtyFlags = -1;

    public DisclaimerDialogBinding(@NonNull final androidx.databinding.DataBindingComponent bindingComponent,
                                   @NonNull final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includes, viewsWithIds));
    }

    private DisclaimerDialogBinding(final androidx.databinding.DataBindingComponent bindingComponent,
                                    final View root,
                                    final Object[] bindings) {
        // Slots are reordered to the superclass parameter order. For example, agree_check_box at
        // slot 4 goes first and cancel_btn at slot 7 goes second.
        super(bindingComponent, root, 0
                , (CheckBox) bindings[4]
                , (TextView) bindings[7]
                , (NestedScrollView) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[1]
                , (TextView) bindings[6]
                , (TextView) bindings[5]
        );
        scrollView = (NestedScrollView) bindings[0];
        scrollView.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a bind, so hasPendingBindings returns true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // This layout declares no variables; the id and value are ignored, and true is returned
        // for every id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        // batch finished
    }
}
