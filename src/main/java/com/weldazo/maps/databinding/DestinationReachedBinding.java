/*
 * Fills the destination-reached layout's view references for the parent class and keeps a minimal
 * rebind cycle with no bound data. mapBindings places the root card in slot 0 and each id in
 * viewIdMap in its own slot, and the private constructor hands slots 1 to 15 to the parent by
 * type. A single dirty bit, 0x1, is set by invalidateAll and cleared by executeBindings, which
 * writes nothing to the views.
 */
package com.weldazo.maps.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.weldazo.maps.R;

public class DestinationReachedBinding extends AbstractDestinationReachedBinding {

    /**
     * Null because the layout has no included layouts to map.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    @NonNull
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // Numbers here are array slots. For example, R.id.okay_button goes to slot 2, which the
        // constructor passes as the seventh view argument, an ImageButton.
        viewIdMap.put(R.id.container_destination_reached, 1);
        viewIdMap.put(R.id.okay_button, 2);
        viewIdMap.put(R.id.finished_button, 3);
        viewIdMap.put(R.id.view, 4);
        viewIdMap.put(R.id.welcome_to_a_place_text_view, 5);
        viewIdMap.put(R.id.destination_text_view, 6);
        viewIdMap.put(R.id.weather_container, 7);
        viewIdMap.put(R.id.weather_img, 8);
        viewIdMap.put(R.id.weather_temp, 9);
        viewIdMap.put(R.id.weather_aqi, 10);
        viewIdMap.put(R.id.trip_stats_text_view, 11);
        viewIdMap.put(R.id.trip_stats_recycler_view, 12);
        viewIdMap.put(R.id.container_buttons, 13);
        viewIdMap.put(R.id.know_more_button, 14);
        viewIdMap.put(R.id.ok_button, 15);
    }

    @NonNull
    private final CardView cardView;

    private long dirtyFlags = -1;

    public DestinationReachedBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Sixteen slots: the root at 0 plus the fifteen mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, includedLayouts, viewIdMap));
    }

    private DestinationReachedBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, which is why onFieldChange returns
        // false for every input.
        super(bindingComponent, root, 0, (LinearLayout) bindings[13], (LinearLayout) bindings[1], (android.widget.TextView) bindings[6],
                (ImageButton) bindings[3], (AppCompatButton) bindings[14], (AppCompatButton) bindings[15], (ImageButton) bindings[2], (RecyclerView) bindings[12],
                (android.widget.TextView) bindings[11], (View) bindings[4], (android.widget.TextView) bindings[10], (LinearLayout) bindings[7], (ImageView) bindings[8], (android.widget.TextView) bindings[9],
                (android.widget.TextView) bindings[5]);
        this.cardView = (CardView) bindings[0];
        // The root card's mapping tag is cleared before setRootTag tags the root with this
        // binding.
        this.cardView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole binding pass, and no view is written.
            this.dirtyFlags = 0;
        }
    }
}
