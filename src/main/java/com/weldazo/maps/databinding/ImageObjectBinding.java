/*
 * Binds one ImageObjectX to an image inside a FrameLayout root. setImageObject stores it and marks
 * it dirty, and executeBindings turns its original address into a Uri with
 * MapUtils2.parseUriOrNull and passes that to loadPlaceholderImage. Flag bit 0x1 marks a new image
 * and bit 0x2 a full invalidation, and both are checked together.
 */
package com.weldazo.maps.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galvivio.app.module.http.model.place.ImageObjectX;
import com.weldazo.maps.extentions.ViewExtensionsKt;
import com.weldazo.maps.utils.MapUtils2;

public class ImageObjectBinding extends StaggeredImageBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Starts with every bit set, but the constructor's invalidateAll overwrites it with 0x2 right
     * away.
     */
    private long mDirtyFlags = -1L;

    public ImageObjectBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ImageObjectBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[0]
                , (ImageView) bindings[1]
        );
        this.root.setTag(null);
        this.imageView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * 153 is the id that setVariable routes here. The bit is ORed in so a pending invalidation is
     * kept, and requestRebind schedules executeBindings.
     */
    public void setImageObject(ImageObjectX _image) {
        this.image = _image;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(153);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock, so a setter running during the bind marks a
        // fresh change instead of being lost. Example: after construction (0x2) and setImageObject
        // (0x1), the copy is 0x3 and the image reloads.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String stringImageOriginal = null;
        ImageObjectX imageObject = this.image;
        android.net.Uri UriParseOrNullImageOriginal = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With no image the address stays null, and that null goes to parseUriOrNull.
                if (imageObject != null) {
                    stringImageOriginal = imageObject.getOriginal();
                }


                UriParseOrNullImageOriginal = MapUtils2.parseUriOrNull(stringImageOriginal);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            ViewExtensionsKt.loadPlaceholderImage(this.imageView, UriParseOrNullImageOriginal);
        }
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
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (153 == variableId) {
            setImageObject((ImageObjectX) variable);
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
}
