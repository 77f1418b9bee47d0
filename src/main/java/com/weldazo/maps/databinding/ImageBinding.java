/*
 * Binds an image item in which a String text variable drives an ImageView inside a LinearLayout.
 * Setting text marks flag 0x1 and requests a rebind; executeBindings then turns the text into a
 * Uri with MapUtils2.parseUriOrNull, loads it into iconView through loadImageUri, and hides
 * iconView when MapUtils2.isEmptyOrNull reports the text empty. invalidateAll uses flag 0x2, so a
 * full rebind reruns the same path.
 */
package com.weldazo.maps.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ImageBinding extends StringItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    // dirty flag
    private long mDirtyFlags = -1L;

    public ImageBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 is the LinearLayout root and 1 the ImageView, both found by binding tag
        // since there is no id map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ImageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            );
        this.containerLayout.setTag(null);
        this.iconView.setTag(null);
        setRootTag(root);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit; the 0x3 mask in executeBindings covers it together
                // with the text bit 0x1.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 98 is the variable id for text; any other id returns false so the caller knows this
        // binding does not hold it.
        if (98 == variableId) {
            setText((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setText(@Nullable java.lang.String Text) {
        // The field is written before the flag is set, so a rebind that sees 0x1 reads the new
        // value.
        this.text = Text;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(98);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a setText arriving during the bind
            // sets 0x1 again and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String text = this.text;
        int textEmptyIconViewGONEIconViewVISIBLE = 0;
        android.net.Uri textEmptyAndroidNetUriParseText = null;
        boolean textEmpty = false;

        if ((dirtyFlags & 0x3L) != 0) {
            // read util.parseUriOrNull(text)
            textEmptyAndroidNetUriParseText = com.weldazo.maps.utils.MapUtils2.parseUriOrNull(text);
            // safeUnbox turns a null Boolean from the helper into false, which leaves the icon
            // visible.
            textEmpty = androidx.databinding.ViewDataBinding.safeUnbox(com.weldazo.maps.utils.MapUtils2.isEmptyOrNull(text));
            if((dirtyFlags & 0x3L) != 0) {
                if(textEmpty) {
                        dirtyFlags |= 0x8L;
                }
                    else {
                        dirtyFlags |= 0x4L;
                    }
            }
                    // Example: when isEmptyOrNull reports true the icon is GONE; otherwise it is
                    // VISIBLE, and whatever parseUriOrNull returned, including null, is still
                    // passed to loadImageUri.
                    textEmptyIconViewGONEIconViewVISIBLE = (textEmpty) ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Runs only when the text changed or after invalidateAll; the image is loaded before
            // the visibility is applied.
            com.weldazo.maps.extentions.ViewExtensionsKt.loadImageUri(this.iconView, textEmptyAndroidNetUriParseText);
            this.iconView.setVisibility(textEmptyIconViewGONEIconViewVISIBLE);
        }
    }
        /* flag mapping
            flag 0 (0x1L): text
            flag 1 (0x2L): null
            flag 2 (0x4L): !util.isEmptyOrNull(text)
            flag 3 (0x8L): util.isEmptyOrNull(text)
        flag mapping end*/

}
