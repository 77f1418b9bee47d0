/*
 * Holds typed references to a settings row's image, switch and text, which a concrete subclass
 * passes to the protected constructor; it forwards the binding component, root and local field
 * count to ViewDataBinding before storing each view in a final field.
 */
package com.weldazo.maps.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;

public abstract class SettingsToggleBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final SwitchCompat switchCompat;

    @NonNull
    public final TextView textView;

    protected SettingsToggleBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView imageView, SwitchCompat switchCompat, TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.switchCompat = switchCompat;
        this.textView = textView;
    }
}
