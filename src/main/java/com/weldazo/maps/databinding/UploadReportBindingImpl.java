/*
 * Sets one TextView's label and top drawable from an Integer media type, choosing between image,
 * audio and video. setMediaType marks bit 1 and schedules executeBindings, which resolves the
 * choice in two stages: first whether the type is non-zero, then, for non-zero types, whether it
 * equals 1. Only the TextView in slot 1 and the FrameLayout root in slot 0 are mapped, with no
 * include or id tables.
 */
package com.weldazo.maps.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.weldazo.maps.R;

public class UploadReportBindingImpl extends SingleTextBinding2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    private final FrameLayout rootLayout;
    private long mDirtyFlags;
    /**
     * The value may be null. executeBindings treats null the same as 0.
     */
    private Integer mMediaType;

    public UploadReportBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private UploadReportBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
        );
        mDirtyFlags = -1L;
        this.textView.setTag(null);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Integer mediaType = mMediaType;
        // Mask 3 covers bit 1 from setMediaType and bit 2 from invalidateAll.
        long mediaTypeDirty = dirtyFlags & 3;
        boolean isAudio = true;
        int mediaTypeValue;
        boolean hasMediaType;

        // 0 selects images, 1 audio and any other value video
        if (mediaTypeDirty != 0) {
            // safeUnbox turns null into 0, so a null type takes the image branch.
            mediaTypeValue = ViewDataBinding.safeUnbox(mediaType);
            hasMediaType = mediaTypeValue != 0;
            if (mediaTypeDirty != 0) {
                if (hasMediaType) {
                    // 0x80 requests the non-image label and 0x200 its icon. These two are the only
                    // bits from this step that the code below tests.
                    dirtyFlags = dirtyFlags | 0x80L | 0x200L;
                } else {
                    dirtyFlags = dirtyFlags | 0x40L | 0x100L;
                }
            }
        } else {
            mediaTypeValue = 0;
            hasMediaType = false;
        }

        String mediaLabel;
        Drawable mediaIcon;
        // 0x280 is 0x80|0x200, so this stage runs only when the type is non-zero.
        if ((dirtyFlags & 0x280L) != 0) {
            if (mediaTypeValue != 1) {
                isAudio = false;
            }
            if ((dirtyFlags & 0x80L) != 0) {
                dirtyFlags |= isAudio ? 8L : 4L;
            }
            if ((dirtyFlags & 0x200L) != 0) {
                dirtyFlags |= isAudio ? 32L : 16L;
            }
            // Example: type 1 keeps isAudio true, giving "Add Audio" and the voice icon. Type 2
            // makes isAudio false, giving "Add Video" and the video icon.
            mediaLabel = (dirtyFlags & 0x80L) != 0 ? (isAudio ? "Add Audio" : "Add Video") : null;
            mediaIcon = (dirtyFlags & 0x200L) != 0
                    ? AppCompatResources.getDrawable(textView.getContext(),
                    isAudio ? R.drawable.ic_drawable_add_voice_report : R.drawable.ic_drawable_add_video_report) : null;
        } else {
            mediaLabel = null;
            mediaIcon = null;
        }

        long textDirty = dirtyFlags & 3;
        String label;
        Drawable icon;
        if (textDirty != 0) {
            // Example: type 0 or null leaves hasMediaType false, giving "Add Image" and
            // ic_upload_images. mediaLabel and mediaIcon are then null and unused.
            label = !hasMediaType ? "Add Image" : mediaLabel;
            icon = hasMediaType ? mediaIcon
                    : AppCompatResources.getDrawable(textView.getContext(), R.drawable.ic_upload_images);
        } else {
            label = null;
            icon = null;
        }
        // The text and drawable are written only when bit 1 or 2 was dirty.
        if (textDirty != 0) {
            TextViewBindingAdapter.setText(this.textView, label);
            TextViewBindingAdapter.setDrawableTop(this.textView, icon);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 passes the same mask 3 as bit 1, so a full invalidate recomputes both the
            // label and the icon.
            mDirtyFlags = 2;
        }
        requestRebind();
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

    public void setMediaType(Integer MediaType) {
        this.mMediaType = MediaType;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        // 129 is also the id that setVariable accepts for this setter.
        notifyPropertyChanged(129);
        super.requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any id other than 129 returns false, telling the caller that the variable was not taken.
        if (129 == variableId) {
            setMediaType((Integer) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
