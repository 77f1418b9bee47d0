/*
 * Binds a trails footer whose title shows the text variable or, when that is null, the fixed line
 * "That's all for now...". setText stores the value, marks bit 0x1 and asks for a rebind, while
 * invalidateAll marks 0x2. executeBindings acts when either bit is set and writes the chosen
 * string to titleText.
 */
package com.weldazo.devices.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.weldazo.devices.BindingVariables;

public class DeviceTrailsFooterBinding extends DeviceTrailsFooterBaseBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 2 and 3, the divider and the journey text, are looked up by view id; slots 0 and 1 are
     * the root layout and the title.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(com.weldazo.devices.ViewIds.device_trails_footer_view, 2);
        sViewsWithIds.put(com.weldazo.devices.ViewIds.device_trails_journey_text_view, 3);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    public DeviceTrailsFooterBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the bindings array size, covering slots 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DeviceTrailsFooterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (View) bindings[2]
            , (TextView) bindings[3]
        );
        this.titleText.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * The field starts at -1, but the constructor's invalidateAll replaces it with 0x2, so a fresh
     * binding stays pending until its first pass.
     */
    private long mDirtyFlags = -1L;

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the text id is accepted; any other id returns false.
        if (BindingVariables.text == variableId) {
            setText((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // setters
    @Override
    public void setText(@Nullable String Text) {
        this.mText = Text;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.text);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags in one locked step. A setText on another thread during this
        // pass is then kept for the next pass instead of being dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // text
        java.lang.String text = this.mText;
        // text != null ? text : "That's all for now..."
        java.lang.String textNullThatSAllForNowText = null;
        // The 0x3 mask covers a text change and a full invalidation; either one reselects the
        // string.
        long textDirtyFlags = dirtyFlags & 0x3L;
        // text != null
        boolean textNonNull = false;
        if (textDirtyFlags != 0) {
            textNonNull = (text) != (null);
            if (textDirtyFlags != 0) {
                dirtyFlags |= textNonNull ? 0x8L : 0x4L;
            }
        }
        long bindDirtyFlags = dirtyFlags & 0x3L;
        if (bindDirtyFlags != 0) {
            // read text != null ? text : "That's all for now..."
            textNullThatSAllForNowText = !textNonNull ? "That's all for now..." : text;
        }
        // batch finished

        if (bindDirtyFlags != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, textNullThatSAllForNowText);
        }
    }
}
