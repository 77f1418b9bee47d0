/*
 * Turns one Integer mode into visibility and background settings for a progress bar, a message
 * text and a right-hand icon. setMode, called directly or through setVariable with id 129, stores
 * the value, sets bit 0 and requests a rebind, while invalidateAll sets bit 1 instead.
 * executeBindings takes and clears the flags under the lock. If either bit was set, it derives
 * every view property from the current mode in one pass. The close button and custom view are
 * mapped but never changed here.
 */
package com.weldazo.maps.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import com.weldazo.maps.R;

/**
 * Binds the custom progress view. Its one variable, mode, decides which of the progress bar, text and
 * icon are shown, and which background the icon gets.
 */
public class CustomProgressBinding extends BaseCustomProgressBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final FrameLayout rootLayout;
    // bit 0: mode changed, bit 1: full rebind
            private long dirtyFlags = -1;
    static {
        // There are no included layouts; only slots 4 and 5 are found by id, and slots 1 to 3 are
        // the views whose properties this class sets.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.customView, 4);
        sViewsWithIds.put(R.id.button_close, 5);
    }
    public CustomProgressBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private CustomProgressBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, which is why onFieldChange always returns false; a slot of
        // another view type makes its cast throw ClassCastException.
        super(bindingComponent, root, 0
            , (ProgressBar) bindings[2]
            , (ImageView) bindings[5]
            , (ImageView) bindings[1]
            , (ImageView) bindings[4]
            , (TextView) bindings[3]
            );
        // Each view whose properties are set in executeBindings has its lookup tag cleared once it
        // has been mapped.
        this.progressBar.setTag(null);
        this.rightIcon.setTag(null);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.messageText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 129 is accepted and any other id returns false; a value that is not an Integer
        // throws ClassCastException at the cast.
        switch (variableId) {
        
            case 129 :
                setMode((Integer) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }
    public void setMode(Integer Mode) {
        // Stored in the base field progressValue, which executeBindings reads as the mode;
        // notifyPropertyChanged uses the same id 129 that setVariable matches.
        this.progressValue = Mode;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(129);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under one lock means a setMode that arrives during the pass
            // sets a new bit and is not lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Integer mode = this.progressValue;
        Drawable iconBackground = null;
        int progressVisibility = 0;
        int iconVisibility = 0;

        // The mask 0x3 covers both the mode bit and the full-rebind bit, so either one recomputes
        // all four view properties.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null mode unboxes to 0, which hides the progress bar, the text and the
            // icon.
            int modeValue = ViewDataBinding.safeUnbox(mode);
            boolean modeIsOne = modeValue == 1;
            boolean modeIsNotZero = modeValue != 0;
            if ((dirtyFlags & 0x3L) != 0) {
                if (modeIsOne) {
                    dirtyFlags |= 0x8L | 0x80L;
                } else {
                    dirtyFlags |= 0x4L | 0x40L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= modeIsNotZero ? 0x20L : 0x10L;
            }
            // mode 1 shows the progress bar and text on the audio background; any other non-zero mode only the icon
            progressVisibility = modeIsOne ? View.VISIBLE : View.GONE;
            // Example: mode 2 gives progress GONE and icon VISIBLE on white_radius; mode 1 gives
            // progress VISIBLE and icon VISIBLE on add_report_audio_bg; mode 0 hides all three
            // while the icon still gets white_radius.
            iconBackground = AppCompatResources.getDrawable(this.rightIcon.getContext(),
                    modeIsOne ? R.drawable.add_report_audio_bg : R.drawable.white_radius);
            iconVisibility = modeIsNotZero ? View.VISIBLE : View.GONE;
        }

        // Views are written only when a relevant bit was set, so a pass with neither bit leaves
        // them as they are.
        if ((dirtyFlags & 0x3L) != 0) {
            this.progressBar.setVisibility(progressVisibility);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.rightIcon, iconBackground);
            this.rightIcon.setVisibility(iconVisibility);
            // The text follows the progress bar's visibility, so it appears only in mode 1.
            this.messageText.setVisibility(progressVisibility);
        }
    }
}
