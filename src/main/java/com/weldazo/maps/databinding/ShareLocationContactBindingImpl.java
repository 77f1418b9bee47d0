/*
 * Wraps a contact list item: a CircleImageView avatar, name, explanation and alias texts, a
 * share-location CheckBox and a LoadingButton. It takes no bound variables. The root
 * ConstraintLayout in slot 0 is handed to the MyPeopleItemBinding base together with the other
 * views, so no private root field is kept. Dirty state is one bit, set by invalidateAll and
 * cleared by executeBindings.
 */
package com.weldazo.maps.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.weldazo.maps.R;
import de.hdodenhof.circleimageview.CircleImageView;
import com.weldazo.maps.ui.view.LoadingButton;

public class ShareLocationContactBindingImpl extends MyPeopleItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Seven ids at slots 1 to 7 plus the root in slot 0 give the size 8 passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ci_civ, 1);
        sViewsWithIds.put(R.id.title_layout, 2);
        sViewsWithIds.put(R.id.ci_name_tv, 3);
        sViewsWithIds.put(R.id.contact_explanation_text_view, 4);
        sViewsWithIds.put(R.id.ci_alias_tv, 5);
        sViewsWithIds.put(R.id.check_box_share_loc, 6);
        sViewsWithIds.put(R.id.ci_invite_button, 7);
    }

    private long mDirtyFlags;

    public ShareLocationContactBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ShareLocationContactBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (CheckBox) bindings[6]
                , (TextView) bindings[5]
                , (CircleImageView) bindings[1]
                , (LoadingButton) bindings[7]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
                , (ConstraintLayout) bindings[0]
                , (LinearLayout) bindings[2]
        );
        // -1 marks every bit dirty, and invalidateAll below narrows it to bit 1.
        mDirtyFlags = -1L;
        // constraintLayout is the base field that received slot 0, so this clears the root's tag.
        this.constraintLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        // This only schedules executeBindings, so hasPendingBindings stays true until that pass
        // clears the bit.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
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
        return false;
    }
}
