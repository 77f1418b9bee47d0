/*
 * Binds the password-reset form and turns a submit-button click into a call to the stored
 * SubmitListener's onSubmit. setHandler or setVariable stores the handler, and onClick2 reads it
 * only when the click happens. executeBindings attaches the single click callback on the
 * full-rebind pass that the constructor queues.
 */
package com.weldazo.maps.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.weldazo.maps.R;
import com.weldazo.maps.generated.callback.ClickListener;
import com.weldazo.maps.ui.forgotpassword.ForgotPassEmailPhoneFragment;

public class FragmentForgotPassResetBinding extends ForgotPassEmailPhoneBinding2 implements ClickListener.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Root view of the layout, taken from slot 0.
     */
    private final ScrollView scrollView;
    @Nullable
    private final View.OnClickListener mCallback2;
    /**
     * Bit 0x2 means full rebind and 0x1 marks a new handler; the initial -1 is overwritten by
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public FragmentForgotPassResetBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 is the root, 1 is the submit button, and 2 to 5 are found through
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FragmentForgotPassResetBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable slots are declared, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
                , (AppCompatButton) bindings[1]
                , (TextInputEditText) bindings[5]
                , (TextInputEditText) bindings[3]
                , (TextInputLayout) bindings[4]
                , (TextInputLayout) bindings[2]
        );
        this.submitButton.setTag(null);
        this.scrollView = (ScrollView) bindings[0];
        this.scrollView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new ClickListener(this, 1);
        // Queues the 0x2 pass that attaches mCallback2; it must come after the callback is
        // created.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 33 is the only variable; any other id returns false.
        if (33 == variableId) {
            setHandler((ForgotPassEmailPhoneFragment.SubmitListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setHandler(@Nullable ForgotPassEmailPhoneFragment.SubmitListener handler) {
        // Bit 0x1 matches no mask in executeBindings; the new handler is used from the next click
        // because onClick2 reads the field then.
        this.handler = handler;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    public final void onClick2(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        ForgotPassEmailPhoneFragment.SubmitListener handler = this.handler;
        // sourceId is not checked, since only one callback exists; a null handler makes the click
        // do nothing.
        boolean viewModelJavaLangObjectNull = false;
        // handler != null
        viewModelJavaLangObjectNull = (handler) != (null);
        // handler.onSubmit()
        if (viewModelJavaLangObjectNull) {
            handler.onSubmit();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // Attached only on a full rebind, because the callback is final and finds the handler
            // at click time.
            this.submitButton.setOnClickListener(mCallback2);
        }
    }

    static {
        // No included layouts. The two input layouts and two text fields are located by id into
        // slots 2 to 5.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.input_layout_new_password, 2);
        sViewsWithIds.put(R.id.edit_text_new_password, 3);
        sViewsWithIds.put(R.id.input_layout_confirm_password, 4);
        sViewsWithIds.put(R.id.edit_text_confirm_password, 5);
    }
}
