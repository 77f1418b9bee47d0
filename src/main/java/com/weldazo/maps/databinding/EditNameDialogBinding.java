/*
 * Binds the name-edit dialog layout, which has no bindable variables. mapBindings gathers twelve
 * views, the root plus eleven ids, into an array. The private constructor hands the eleven id
 * views to FormBindingBase in that class's parameter order and keeps the root LinearLayout itself.
 * The remaining overrides only maintain one dirty flag: -1 at construction, 1 after invalidateAll
 * and 0 after executeBindings.
 */
package com.weldazo.maps.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.weldazo.maps.R;
import com.pnikosis.materialishprogress.ProgressWheel;

public class EditNameDialogBinding extends FormBindingBase {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private final LinearLayout rootLayout;
    private long dirtyFlags = -1L;

    static {
        // Slot numbers here are indexes into the array that mapBindings returns. Slot 0 is
        // reserved for the root, so the eleven ids take 1 to 11 and the array size passed below is
        // 12.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.text_view_heading, 1);
        sparseIntArray.put(R.id.name_edit_text, 2);
        sparseIntArray.put(R.id.drop_down_layout, 3);
        sparseIntArray.put(R.id.container_buttons, 4);
        sparseIntArray.put(R.id.btn_cancel, 5);
        sparseIntArray.put(R.id.btn_save, 6);
        sparseIntArray.put(R.id.progress_layout, 7);
        sparseIntArray.put(R.id.progressView, 8);
        sparseIntArray.put(R.id.msg_layout, 9);
        sparseIntArray.put(R.id.msg_iv, 10);
        sparseIntArray.put(R.id.msg_txt, 11);
    }

    public EditNameDialogBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 12, sIncludes, sViewsWithIds));
    }

    private EditNameDialogBinding(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // The argument order differs from the id order. For example, the cancel and save buttons
        // (slots 5 and 6) come first and the heading text (slot 1) comes last. A new view
        // therefore has to be added in both the id table and this argument list, with a matching
        // slot count.
        super(bindingComponent, view, 0, (AppCompatButton) objArr[5], (AppCompatButton) objArr[6], (LinearLayout) objArr[4], (LinearLayout) objArr[3], (ImageView) objArr[10], (RelativeLayout) objArr[9], (TextView) objArr[11], (EditText) objArr[2], (RelativeLayout) objArr[7], (ProgressWheel) objArr[8], (TextView) objArr[1]);

        LinearLayout linearLayout = (LinearLayout) objArr[0];
        this.rootLayout = linearLayout;
        // The root's tag is cleared after mapping, and setRootTag then ties this binding to the
        // view.
        linearLayout.setTag(null);

        this.setRootTag(view);
        this.invalidateAll();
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
            if (this.dirtyFlags != 0L) {
                return true;
            }

            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int i2, Object object, int i) {
        return false;
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        // Returns true for any variable id without storing anything.
        return true;
    }
}
