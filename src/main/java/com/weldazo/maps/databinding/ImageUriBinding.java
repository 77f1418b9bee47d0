/*
 * Binding for a banner image inside a frame root. Of its three variables, only the image URI
 * reaches a view. setImageUri sets bit 0x4 and schedules a rebind, and executeBindings loads the
 * URI into the image when bit 0x4 or the invalidate bit 0x8 is set. The suggestion and icon
 * setters only store their values.
 */
package com.weldazo.maps.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ImageUriBinding extends SearchBannerBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * With no id map, both views are found by binding tags: the root at slot 0 and the image at
     * slot 1.
     */
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.FrameLayout rootLayout;

    public ImageUriBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ImageUriBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
        );
        this.bannerImage.setTag(null);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is the invalidate flag, and because it falls inside the 0xc mask, a full
                // refresh reloads the image.
                dirtyFlags = 0x8L;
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
        // Ids 174, 159 and 17 select a setter. Any other id returns false, and a value of the
        // wrong type throws at the cast.
        boolean variableSet = true;
        // suggestion
        if (174 == variableId) {
            setSuggestion((com.weldazo.maps.ui.search.data.SearchSection) variable);
        }
        // iconResId
        else if (159 == variableId) {
            setIconResId((java.lang.Integer) variable);
        }
        // imageUri
        else if (17 == variableId) {
            setImageUri((android.net.Uri) variable);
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
        // mImageUri is read once, after the flags are taken, so the load uses a single value.
        android.net.Uri imageUri = mImageUri;

        if ((dirtyFlags & 0xcL) != 0) {


            // A null URI is passed to loadImageUri unchanged.
            com.weldazo.maps.extentions.ViewExtensionsKt.loadImageUri(this.bannerImage, imageUri);
        }
    }
    // dirty flags
    private  long dirtyFlags = 0xffffffffffffffffL;
    @Override
    public void setSuggestion(@Nullable com.weldazo.maps.ui.search.data.SearchSection Suggestion) {
        // Stores only: no flag is set and no rebind is requested, so the views do not react to
        // this value.
        this.mSuggestion = Suggestion;
    }
    @Override
    public void setIconResId(@Nullable Integer IconResId) {
        this.mIconResId = IconResId;
    }
    @Override
    public void setImageUri(@Nullable android.net.Uri ImageUri) {

        this.mImageUri = ImageUri;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
}
