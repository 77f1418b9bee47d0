/*
 * Concrete binding for a settings row with an icon, a category name and a SwitchCompat under a
 * ConstraintLayout root, and no data variables. Views are located by id through a static table and
 * cast into the superclass fields. The root's tag is cleared once the root is held in a field.
 */
package com.weldazo.maps.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.weldazo.maps.R;

public class EventSwitchItemBinding extends SettingsToggleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        // Three ids take slots 1 to 3. With the root at slot 0, the array passed to mapBindings
        // has 4 entries.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.image_view_icon, 1);
        viewsWithIds.put(R.id.text_view_category_name, 2);
        viewsWithIds.put(R.id.switch_events_multiple, 3);
    }

    private final ConstraintLayout rootLayout;
    private long dirtyFlags = -1;

    public EventSwitchItemBinding(@NonNull final androidx.databinding.DataBindingComponent bindingComponent,
                                  @NonNull final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }

    private EventSwitchItemBinding(final androidx.databinding.DataBindingComponent bindingComponent,
                                   final View root,
                                   final Object[] bindings) {
        // The order follows the superclass: the icon at slot 1 comes first, then the switch at
        // slot 3, then the name text at slot 2.
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (SwitchCompat) bindings[3]
                , (TextView) bindings[2]
        );
        rootLayout = (ConstraintLayout) bindings[0];
        // The root was found through its layout tag. Clearing that tag and then calling setRootTag
        // attaches this binding to the root view instead.
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        // batch finished
    }
}
