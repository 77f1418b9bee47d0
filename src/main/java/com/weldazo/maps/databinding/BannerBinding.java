/*
 * Binds a banner layout that has no bindable variables. It looks up the root layout, the banner
 * image and two text views once, then passes them to TextImageBinding. After that it only keeps
 * one dirty flag, so the framework's rebind cycle completes without touching any view.
 */
package com.weldazo.maps.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.weldazo.maps.R;

public class BannerBinding extends TextImageBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set, so the binding counts as pending until the first executeBindings
     * clears it.
     */
    private long dirtyFlags = -1L;

    static {
        // Each id maps to its slot in the array that mapBindings fills. Slot 0 is the root view,
        // so the ids use slots 1 to 3 and the array length passed below is 4.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.img_banner, 1);
        sparseIntArray.put(R.id.btn_know_more, 2);
        sparseIntArray.put(R.id.btn_cancel, 3);
    }

    public BannerBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    private BannerBinding(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // Slot 3 (btn_cancel) and slot 2 (btn_know_more) come before the image in slot 1, to match
        // the superclass parameter order.
        super(bindingComponent, view, 0, (RelativeLayout) objArr[0], (TextView) objArr[3], (TextView) objArr[2], (ImageView) objArr[1]);
        this.layoutItem.setTag(null);

        // setRootTag records this binding on the root view so it can later be fetched from that
        // view.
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
        // Accepts any variable id and stores nothing, since the layout has nothing to bind.
        return true;
    }
}
