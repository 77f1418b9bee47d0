/*
 * Abstract binding for a search bar layout. It exposes twelve views as public final fields: an
 * autocomplete input with hint and title text, clear and action buttons, an icon, a result list,
 * two relative layouts, and divider, separator and overlay views. It declares no variables.
 */
package com.weldazo.maps.databinding;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class SearchBarBinding extends ViewDataBinding {

   public final AppCompatButton button;
   public final RelativeLayout root;
   public final View divider;
   public final ImageButton clearButton;
   public final ImageView icon;
   public final TextView title;
   public final RecyclerView list;
   public final AutoCompleteTextView searchInput;
   public final RelativeLayout container;
   public final View separator;
   public final TextView hint;
   public final View overlay;

    /**
     * Stores each view as passed. Several parameters share a type (three plain Views, two
     * RelativeLayouts and two TextViews), so a subclass must keep their order or it will wire the
     * wrong view.
     */
    protected SearchBarBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatButton button, RelativeLayout root, View divider, ImageButton clearButton, ImageView icon, TextView title, RecyclerView list, AutoCompleteTextView searchInput, RelativeLayout container, View separator, TextView hint, View overlay) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.root = root;
        this.divider = divider;
        this.clearButton = clearButton;
        this.icon = icon;
        this.title = title;
        this.list = list;
        this.searchInput = searchInput;
        this.container = container;
        this.separator = separator;
        this.hint = hint;
        this.overlay = overlay;
    }
}
