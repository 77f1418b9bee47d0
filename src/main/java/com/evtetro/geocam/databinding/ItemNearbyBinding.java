package com.evtetro.geocam.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.evtetro.geocam.R;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

/**
 * Binding of layout/item_nearby: the views the screen reads, found by id. The layout binds no variables.
 */
public class ItemNearbyBinding extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.radio_button, 1);
        sViewsWithIds.put(R.id.text_view_mpin, 2);
        sViewsWithIds.put(R.id.text_view_place_name, 3);
        sViewsWithIds.put(R.id.text_view_address, 4);
        sViewsWithIds.put(R.id.text_view_distance, 5);
    }

    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final RadioButton radioButton;
    @NonNull
    public final TextView textViewMpin;
    @NonNull
    public final TextView textViewPlaceName;
    @NonNull
    public final TextView textViewAddress;
    @NonNull
    public final TextView textViewDistance;

    private long mDirtyFlags = -1L;

    public ItemNearbyBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private ItemNearbyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.radioButton = (RadioButton) bindings[1];
        this.textViewMpin = (TextView) bindings[2];
        this.textViewPlaceName = (TextView) bindings[3];
        this.textViewAddress = (TextView) bindings[4];
        this.textViewDistance = (TextView) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ItemNearbyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ItemNearbyBinding>inflateInternal(inflater, R.layout.item_nearby, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
