/*
 * Binds an upload-agreement screen whose only dynamic behaviour is a click listener on the submit
 * button that forwards to an ActivationUploadViewModel. setUploadPresenter stores the view model,
 * and it is read only when the button is clicked, so replacing it needs no rebind of the view. The
 * listener is attached on the full-invalidation pass.
 */
package com.weldazo.maps.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.weldazo.maps.R;

public class UploadSimAgreementBinding extends ActivationUploadBinding implements com.weldazo.maps.generated.callback.ClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    private static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        // Slots 2 to 7 come from view ids; slot 0, the scroll root, and slot 1, the submit button,
        // come from binding tags.
        viewIdMap.put(R.id.uploadSimAgreementTxt1, 2);
        viewIdMap.put(R.id.uploadSimAgreementTxt2, 3);
        viewIdMap.put(R.id.uploadSimAgreementRecyclerView, 4);
        viewIdMap.put(R.id.uploadSimAgreementNote, 5);
        viewIdMap.put(R.id.uploadSimAgreementNoteTxt1, 6);
        viewIdMap.put(R.id.uploadSimAgreementNoteTxt2, 7);
    }

    @androidx.annotation.NonNull
    private final NestedScrollView scrollRoot;
    @Nullable
    private final android.view.View.OnClickListener clickListener;
    private long dirtyFlags = -1L;


    public UploadSimAgreementBinding(@androidx.annotation.NonNull DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includedLayouts, viewIdMap));
    }
    private UploadSimAgreementBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (AppCompatButton) bindings[1]
                , (TextView) bindings[5]
                , (TextView) bindings[6]
                , (TextView) bindings[7]
                , (RecyclerView) bindings[4]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
        );
        this.scrollRoot = (NestedScrollView) bindings[0];
        this.scrollRoot.setTag(null);
        this.submitButton.setTag(null);
        setRootTag(root);
        // One listener is built per binding, with this object as handler and source id 1, and it
        // is reused on every attach.
        clickListener = new com.weldazo.maps.generated.callback.ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 is the only bit executeBindings checks, so the listener is set on the first
            // pass and after each invalidateAll.
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 213 is the only variable accepted; other ids return false.
        if (213 == variableId) {
            setUploadPresenter((com.weldazo.maps.ui.login.activation.upload.ActivationUploadViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUploadPresenter(@Nullable com.weldazo.maps.ui.login.activation.upload.ActivationUploadViewModel UploadPresenter) {
        this.uploadPresenter = UploadPresenter;
        synchronized(this) {
            // Bit 0x1 marks the change, but the listener need not be reattached, because the click
            // handler reads the presenter at click time.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(213);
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
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // The same listener instance is attached again; its target is looked up on each click.
            this.submitButton.setOnClickListener(clickListener);
        }
    }

    @Override
    public final void onClick2(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.weldazo.maps.ui.login.activation.upload.ActivationUploadViewModel placePresenter = uploadPresenter;
        boolean placePresenterJavaLangObjectNull = false;

        placePresenterJavaLangObjectNull = (placePresenter) != (null);
        // With no presenter set, the click does nothing; sourceId and the clicked view are not
        // used.
        if (placePresenterJavaLangObjectNull) {
            placePresenter.goToNextStep();
        }
    }
}
