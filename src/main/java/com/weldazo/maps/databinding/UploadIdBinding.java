/*
 * Binds an upload step layout to one variable, an ActivationUploadViewModel, and routes the submit
 * button's clicks to that model's goToNextStep. Slot 1 is the button, which is found by tag rather
 * than by id, and slots 2 to 8 hold the id'd texts and list. Bit 0x2 comes from invalidateAll and
 * makes executeBindings attach the shared click listener. Bit 0x1 comes from setting the model and
 * attaches nothing, because the click handler reads the current model when it is clicked.
 */
package com.weldazo.maps.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.weldazo.maps.R;
import com.weldazo.maps.generated.callback.ClickListener;
import com.weldazo.maps.ui.login.activation.upload.ActivationUploadViewModel;

public class UploadIdBinding extends UploadActivationBinding implements ClickListener.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.uploadIdTxt1, 2);
        sViewsWithIds.put(R.id.uploadIdTxt2, 3);
        sViewsWithIds.put(R.id.uploadIdRecyclerView, 4);
        sViewsWithIds.put(R.id.uploadIdNote, 5);
        sViewsWithIds.put(R.id.uploadIdNoteTxt1, 6);
        sViewsWithIds.put(R.id.uploadIdNoteTxt2, 7);
        sViewsWithIds.put(R.id.uploadIdNoteTxt3, 8);
    }
    // views
    @NonNull
    private final NestedScrollView mboundView0;
    @Nullable
    private final View.OnClickListener mCallback1;

    public UploadIdBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 9 covers the root in slot 0, the submit button in slot 1 and the seven id'd
        // views in slots 2 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private UploadIdBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatButton) bindings[1]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (RecyclerView) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            );
        // Clears the button's tag after it has been located, in the same way as the root's.
        this.buttonSubmit.setTag(null);
        this.mboundView0 = (NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 213 is the binding id of uploadViewModel
        if (213 == variableId) {
            setUploadViewModel((ActivationUploadViewModel) variable);
        }
        else {
            // Any other id returns false, which tells the caller this binding has no such
            // variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUploadViewModel(@Nullable ActivationUploadViewModel Model) {
        // Stores the model, marks bit 0x1, notifies observers of property 213 and requests a
        // rebind. Clicks that come later use the new model without the listener being attached
        // again.
        this.mUploadViewModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(213);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void onClick2(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        ActivationUploadViewModel uploadViewModel = mUploadViewModel;
        // If no model has been set, the click does nothing instead of throwing.
        boolean uploadViewModelJavaLangObjectNull = false;
        uploadViewModelJavaLangObjectNull = (uploadViewModel) != (null);
        if (uploadViewModelJavaLangObjectNull) {
            uploadViewModel.goToNextStep();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // For example, right after construction the flags are 0x2, so the listener is attached. A
        // later setUploadViewModel gives 0x1 only, and the button is left untouched.
        if ((dirtyFlags & 0x2L) != 0) {
                this.buttonSubmit.setOnClickListener(mCallback1);
        }
    }
    // pending rebind flags; 0x1L: uploadViewModel changed, 0x2L: set by invalidateAll
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
