package com.evtetro.geocam.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.evtetro.geocam.R;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewpager2.widget.ViewPager2;

/**
 * Binding of layout/fragment_preview: the views the screen reads, found by id. The layout binds no variables.
 */
public class FragmentPreviewBinding extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image_view_back, 1);
        sViewsWithIds.put(R.id.text_view_share, 2);
        sViewsWithIds.put(R.id.text_view_post_on_map, 3);
        sViewsWithIds.put(R.id.view_pager_preview, 4);
    }

    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final ImageView imageViewBack;
    @NonNull
    public final TextView textViewShare;
    @NonNull
    public final TextView textViewPostOnMap;
    @NonNull
    public final ViewPager2 viewPagerPreview;

    private long mDirtyFlags = -1L;

    public FragmentPreviewBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private FragmentPreviewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.imageViewBack = (ImageView) bindings[1];
        this.textViewShare = (TextView) bindings[2];
        this.textViewPostOnMap = (TextView) bindings[3];
        this.viewPagerPreview = (ViewPager2) bindings[4];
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
}
