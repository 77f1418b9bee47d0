/*
 * Base binding for a container LinearLayout holding a label, with a single String variable.
 * setText is abstract while getText just returns the stored field, so a subclass setter must
 * assign text for getText to see it.
 */
package com.weldazo.maps.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class LinearLayoutTextBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final TextView label;

    protected String text;

    protected LinearLayoutTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                      LinearLayout container, TextView label) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.label = label;
    }

    public abstract void setText(@Nullable String text);

    /**
     * Returns null until a setter stores a value.
     */
    public String getText() {
        return text;
    }
}
