/*
 * Abstract binding for a search header inside an app bar. It exposes back and clear buttons, a
 * search icon and edit field, a content row, two content-loading progress bars, and title and
 * subtitle text as public final fields. It declares no variables, so subclasses only supply the
 * views.
 */
package com.weldazo.maps.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import androidx.core.widget.ContentLoadingProgressBar;

public abstract class HeaderSearchViewWhatWhereBinding extends ViewDataBinding {

   public final AppBarLayout appBar;
   public final ImageView backButton;
   public final ImageView searchIcon;
   public final ImageButton clearButton;
   public final EditText searchEdit;
   public final LinearLayout content;
   public final ContentLoadingProgressBar progress;
   public final ContentLoadingProgressBar secondaryProgress;
   public final TextView title;
   public final TextView subtitle;

    /**
     * Stores the ten views in the order they are passed. Several arguments share a type, such as
     * progress and secondaryProgress or title and subtitle, so swapping two of them still compiles
     * but wires the wrong view.
     */
    protected HeaderSearchViewWhatWhereBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appBar, ImageView backButton, ImageView searchIcon, ImageButton clearButton, EditText searchEdit, LinearLayout content, ContentLoadingProgressBar progress, ContentLoadingProgressBar secondaryProgress, TextView title, TextView subtitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.backButton = backButton;
        this.searchIcon = searchIcon;
        this.clearButton = clearButton;
        this.searchEdit = searchEdit;
        this.content = content;
        this.progress = progress;
        this.secondaryProgress = secondaryProgress;
        this.title = title;
        this.subtitle = subtitle;
    }
}
