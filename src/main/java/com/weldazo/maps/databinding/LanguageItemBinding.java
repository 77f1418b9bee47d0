/*
 * Holds the radio button, name and code text views and divider of the language list item, and
 * inflates that layout without a parent into a concrete binding whose fields are set once.
 */
package com.weldazo.maps.databinding;

import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.weldazo.maps.R;

public abstract class LanguageItemBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final android.widget.TextView codeText;
    @NonNull
    public final android.view.View divider;
    @NonNull
    public final android.widget.TextView nameText;
    @NonNull
    public final android.widget.RadioButton radioButton;

    protected LanguageItemBinding(@Nullable final Object bindingComponent, @NonNull final android.view.View root, final int localFieldCount
            , final android.widget.RadioButton radioButton, final android.widget.TextView nameText, final android.widget.TextView codeText, final android.view.View divider
    ) {
        super(bindingComponent, root, localFieldCount);
        this.radioButton = radioButton;
        this.nameText = nameText;
        this.codeText = codeText;
        this.divider = divider;
    }

    @NonNull
    public static LanguageItemBinding inflate(@NonNull final LayoutInflater inflater) {
        // Delegates with the default binding component from DataBindingUtil.
        return LanguageItemBinding.inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LanguageItemBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final Object bindingComponent) {
        // With no parent and attachToParent false, the root's layout_width and layout_height
        // attributes get no container to resolve against, so the view takes whatever params the
        // parent it is later added to assigns. The cast assumes item_language is bound to a
        // subclass of this type.
        return (LanguageItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_language, null, false, bindingComponent);
    }
}
