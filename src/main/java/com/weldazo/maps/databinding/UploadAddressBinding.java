/*
 * Binds an upload screen to an ActivationUploadViewModel held as the uploader variable, and its
 * only bound value is the action button's click listener. The constructor resolves nine views,
 * builds one ClickListener with this binding and id 1, then invalidateAll sets 0x2 so the first
 * executeBindings attaches it. onClick2, the ClickHandler method this binding implements, reads
 * whatever uploader is set at click time. Replacing the uploader therefore needs no change to the
 * button.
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

public class UploadAddressBinding extends UploadBinding implements ClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 2 to 8 are found by id; slot 0 is the NestedScrollView root and slot 1 the action
        // button, whose tag the constructor clears.
        sViewsWithIds.put(R.id.uploadAddressTxt1, 2);
        sViewsWithIds.put(R.id.uploadAddressTxt2, 3);
        sViewsWithIds.put(R.id.uploadAddressRecyclerView, 4);
        sViewsWithIds.put(R.id.uploadAddressNote, 5);
        sViewsWithIds.put(R.id.uploadAddressNoteTxt1, 6);
        sViewsWithIds.put(R.id.uploadAddressNoteTxt2, 7);
        sViewsWithIds.put(R.id.uploadAddressNoteTxt3, 8);
    }

    @NonNull
    private final NestedScrollView scrollView;
    private long dirtyFlags = 0xffffffffffffffffL;
    /**
     * Created once and reused, so each full refresh attaches the same listener instance.
     */
    private final View.OnClickListener clickListener;

    @Override
    public final void onClick2(int flag, View view) {
        ActivationUploadViewModel uploader = this.uploader;
        boolean uploaderJavaLangObjectNull = (uploader) != (null);
        if (uploaderJavaLangObjectNull) {
            uploader.goToNextStep();
        }
    }

    @Override
    public void setUploader(@Nullable ActivationUploadViewModel _uploader) {
        this.uploader = _uploader;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(213);
        super.requestRebind();
    }

    public UploadAddressBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private UploadAddressBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatButton) bindings[1], (TextView) bindings[5],
                (TextView) bindings[6], (TextView) bindings[7], (TextView) bindings[8],
                (RecyclerView) bindings[4], (TextView) bindings[2], (TextView) bindings[3]);
        this.scrollView = (NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.actionButton.setTag(null);
        setRootTag(root);
        // Built before invalidateAll so the listener exists before the first pass can attach it.
        clickListener = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit executeBindings tests.
                dirtyFlags = 0x2L;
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
        // 213 is the only id accepted; any other id returns false and stores nothing.
        if (213 == variableId) {
            setUploader((ActivationUploadViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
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
        // An uploader-only change (0x1) reaches here and just clears the flags, leaving the
        // attached listener in place.
        if ((dirtyFlags & 0x2L) != 0) {
            this.actionButton.setOnClickListener(clickListener);
        }
    }
}
