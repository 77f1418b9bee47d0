/*
 * Binds an info row with an icon. setTitle (variable id 98) stores a string in actionLabel, sets
 * bit 2 and requests a rebind, while invalidateAll sets bit 8. When either bit is set,
 * executeBindings parses that string into a Uri for the icon and hides the icon when MapUtils2
 * reports the string empty or null. The subtitle and action-label setters store their strings
 * without marking anything dirty.
 */
package com.weldazo.maps.databinding;

import android.net.Uri;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.weldazo.maps.R;
import com.weldazo.maps.extentions.ViewExtensionsKt;
import com.weldazo.maps.utils.MapUtils2;

public class ItemValueBinding extends InfoItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set, and the constructor's invalidateAll then replaces this with bit
     * 8.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.linear_text, 2);
        sViewsWithIds.put(R.id.item_value, 3);
    }

    public ItemValueBinding(DataBindingComponent bindingComponent,View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemValueBinding(DataBindingComponent bindingComponent,View root, Object[] bindings) {
        super(bindingComponent, root, 0, (RelativeLayout) bindings[0], (ImageView) bindings[1], (TextView) bindings[3], (LinearLayout) bindings[2]);
        this.rootLayout.setTag(null);
        this.icon.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setTitle(String title) {
        this.actionLabel = title;
        synchronized(this) {
            this.mDirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(98);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        String icon = this.actionLabel;
        Uri iconUri = null;
        int isEmpty = 0;
        // The mask 10 is bit 2 from setTitle plus bit 8 from invalidateAll.
        if ((dirtyFlags & 10L) != 0L) {
            iconUri = MapUtils2.parseUriOrNull(icon);
            // safeUnbox turns a null Boolean into false, so only a true result from isEmptyOrNull
            // hides the icon.
            isEmpty = ViewDataBinding.safeUnbox(MapUtils2.isEmptyOrNull(icon)) ? 1 : 0;
            if ((dirtyFlags & 10L) != 0L) {
                if (isEmpty != 0) {
                    dirtyFlags |= 32L;
                } else {
                    dirtyFlags |= 16L;
                }
            }
            // 8 is View.GONE
            isEmpty = isEmpty != 0 ? 8 : 0;
        }

        // Worked case: a string reported empty makes isEmpty 1 and then the GONE value. Any other
        // string makes it 0, which is View.VISIBLE, so an icon hidden earlier shows again once a
        // non-empty value is bound.
        if ((dirtyFlags & 10L) != 0L) {
            // The Uri is loaded even when the icon is about to be hidden, and loadImageUri
            // receives whatever parseUriOrNull returned.
            ViewExtensionsKt.loadImageUri(this.icon, iconUri);
            this.icon.setVisibility(isEmpty);
        }

    }

    @Override
    public void setSubtitle(String subtitle) {
        this.title = subtitle;
    }

    @Override
    public void setActionLabel(String title) {
        this.subtitle = title;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 8L;
        }

        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean handled = true;
        // Id 211 routes to setActionLabel, 98 to setTitle and 202 to setSubtitle. Any other id
        // returns false.
        if (211 == variableId) {
            this.setActionLabel((String)variable);
        } else if (98 == variableId) {
            this.setTitle((String)variable);
        } else {
            if (202 != variableId) {
                handled = false;
                return handled;
            }

            this.setSubtitle((String)variable);
        }

        return handled;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
