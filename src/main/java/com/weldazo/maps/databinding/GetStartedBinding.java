/*
 * Concrete binding for a card layout with a logo image, a play-video image, an address text and a
 * start button, and no variables. It keeps no root field of its own. Slot 0, cast to CardView, is
 * passed to the superclass constructor along with the other views.
 */
package com.weldazo.maps.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.weldazo.maps.R;

public class GetStartedBinding extends CardButtonBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.image_view_logo, 1);
        viewsWithIds.put(R.id.image_view_play_video, 2);
        viewsWithIds.put(R.id.text_view_search_address, 3);
        viewsWithIds.put(R.id.text_view_get_eloc_started, 4);
    }

    /**
     * Stays nonzero until executeBindings clears it.
     */
    private long dirtyFlags = -1;

    public GetStartedBinding(@NonNull final androidx.databinding.DataBindingComponent bindingComponent,
                             @NonNull final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }

    private GetStartedBinding(final androidx.databinding.DataBindingComponent bindingComponent,
                              final View root,
                              final Object[] bindings) {
        // Slot 4 (text_view_get_eloc_started) is cast to AppCompatButton and slot 3 to TextView.
        // Those ids must name views of those types, or the cast fails during construction.
        super(bindingComponent, root, 0
                , (CardView) bindings[0]
                , (ImageView) bindings[1]
                , (ImageView) bindings[2]
                , (AppCompatButton) bindings[4]
                , (TextView) bindings[3]
        );
        // cardView is an inherited field set during the superclass call. Its tag is cleared before
        // setRootTag ties this binding to the root.
        cardView.setTag(null);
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
        // Ignores both arguments and reports success for any id.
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
