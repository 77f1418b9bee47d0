/*
 * Binds an alarm-config list row: an AlarmConfigParent supplies the name shown in subtitleText and
 * the image resource shown in icon. setConfig stores the value, sets bit 1 in dirtyFlags and
 * requests a rebind. executeBindings later takes and clears the flags under the lock, then writes
 * both views when bit 1 or the full-refresh bit 4 is set. The constructor maps the inflated views
 * into slots, clears their tags and forces a first full pass through invalidateAll.
 */
package com.weldazo.devices.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.weldazo.devices.BindingVariables;
import com.weldazo.devices.ViewIds;
import com.weldazo.devices.binding.BindingAdapters;
import com.weldazo.devices.vo.AlarmConfigParent;

public class AlarmConfigItemBinding extends AlarmConfigBinding {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;
    @NonNull
    private final ConstraintLayout root;
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with 4.
     */
    private long dirtyFlags = -1L;

    static {
        includes = null;
        viewsWithIds = new SparseIntArray();
        // The add-new-alert text view is found by id and placed in slot 3, which the constructor
        // passes to the parent as its second TextView.
        viewsWithIds.put(ViewIds.text_view_add_new_alert, 3);
    }

    public AlarmConfigItemBinding(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 4-slot array: slot 0 is the root layout, and the other slots hold
        // tagged views or the id-mapped view above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }

    private AlarmConfigItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] arrayOfObjects) {
        super(bindingComponent, root, 0
                , (ImageView) arrayOfObjects[1]
                , (TextView) arrayOfObjects[3]
                , (TextView) arrayOfObjects[2]
        );
        // Clears the binding tags set during inflation once the views have been mapped.
        this.icon.setTag(null);
        this.root = (ConstraintLayout) arrayOfObjects[0];
        this.root.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);

        invalidateAll();

    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 is part of the 0x5 mask in executeBindings, so the next pass writes both views
            // even if no config was ever set.
            dirtyFlags = 4;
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BindingVariables.config == variableId) {
            setConfig((AlarmConfigParent) variable);
        } else if (BindingVariables.selected == variableId) {
            setSelected((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setConfig(@Nullable AlarmConfigParent config) {
        this.config = config;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(BindingVariables.config);
        super.requestRebind();
    }

    public void setSelected(@Nullable Boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and resetting the flags under the lock means a setter that runs during binding
        // sets its bit again and gets another pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String textViewAlarmNamePGetAlarmName = null;
        com.weldazo.devices.vo.AlarmConfigParent config = this.config;
        int textViewAlarmNamePGetAlarmImagePTextViewAlarmNamePGetAlarmImage = 0;

        if ((dirtyFlags & 0x5) != 0) {
            // With a null config, the name stays null and the image stays 0, so both views receive
            // those values instead of keeping the ones they had.
            if (config != null) {
                textViewAlarmNamePGetAlarmName = config.getAlarmName();
                textViewAlarmNamePGetAlarmImagePTextViewAlarmNamePGetAlarmImage = config.getAlarmImage();
            }
        }
        if ((dirtyFlags & 0x5) != 0) {
            BindingAdapters.setImageRes(this.icon, textViewAlarmNamePGetAlarmImagePTextViewAlarmNamePGetAlarmImage);
            TextViewBindingAdapter.setText(this.subtitleText, textViewAlarmNamePGetAlarmName);
        }
    }

}
