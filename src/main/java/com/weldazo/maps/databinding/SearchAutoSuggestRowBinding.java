/*
 * Base binding for one search suggestion row. It holds the row's icons, texts, barriers and
 * containers as final view fields, and keeps the row's bound values in protected fields.
 * Subclasses implement the abstract setters, which are the only writers of those value fields that
 * this class leaves open. The getters return whatever was last stored, or null before any setter
 * runs. inflate builds the row from search_auto_suggest_row and casts the result to this type.
 */
package com.weldazo.maps.databinding;

import android.location.Location;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.weldazo.maps.R;

public abstract class SearchAutoSuggestRowBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final android.widget.LinearLayout actionContainer;
    @NonNull
    public final android.widget.TextView actionText;
    @NonNull
    public final androidx.constraintlayout.widget.Barrier endBarrier;
    @NonNull
    public final android.widget.ImageView iconImage;
    @NonNull
    public final android.widget.ImageView leadingIcon;
    @NonNull
    public final androidx.constraintlayout.widget.Barrier startBarrier;
    @NonNull
    public final android.widget.TextView subtitleText;
    @NonNull
    public final android.widget.LinearLayout textContainer;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.widget.ImageView trailingIcon;
    /**
     * These value fields start null, and only a subclass assigns them, so reads before the
     * matching setter runs see null.
     */
    protected Location location;
    /**
     * A Boolean rather than a boolean, so null, true and false are three distinct states.
     */
    protected Boolean history;
    protected Integer position;
    protected String searchText;
    protected com.weldazo.maps.ui.search.data.SearchSection suggestion;
    /**
     * listener has no setter or getter in this class.
     */
    protected com.weldazo.maps.ui.search.SearchDefaults listener;

    /**
     * View arguments follow neither field nor alphabetical order. Four ImageViews, three
     * TextViews, two Barriers and two LinearLayouts share types, so swapping two arguments of the
     * same type still compiles but wires the wrong view.
     */
    protected SearchAutoSuggestRowBinding(@Nullable final Object bindingComponent, @NonNull final android.view.View root, final int localFieldCount
            , final android.widget.ImageView iconImage, final android.widget.TextView titleText, final android.widget.TextView subtitleText, final androidx.constraintlayout.widget.Barrier startBarrier, final androidx.constraintlayout.widget.Barrier endBarrier
            , final android.widget.LinearLayout textContainer, final android.widget.ImageView trailingIcon, final android.widget.ImageView leadingIcon, final android.widget.LinearLayout actionContainer, final android.widget.TextView actionText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.startBarrier = startBarrier;
        this.endBarrier = endBarrier;
        this.textContainer = textContainer;
        this.trailingIcon = trailingIcon;
        this.leadingIcon = leadingIcon;
        this.actionContainer = actionContainer;
        this.actionText = actionText;
    }

    /**
     * Abstract, so each concrete binding decides how a new location is stored and rebound; null is
     * allowed.
     */
    public abstract void setLocation(@Nullable final Location location);

    /**
     * Returns position as is: null until a subclass assigns it.
     */
    @Nullable
    public Integer getPosition() {
        return position;
    }

    /**
     * Takes a nullable Boolean, so the row can tell an unset flag from false.
     */
    public abstract void setHistory(@Nullable final Boolean state);

    /**
     * An Integer, so a row may have no position at all.
     */
    public abstract void setPosition(@Nullable final Integer position);

    public abstract void setSearchText(@Nullable final String searchText);

    @Nullable
    public com.weldazo.maps.ui.search.data.SearchSection getSuggestion() {
        // Returns the suggestion a subclass last stored, or null if none has been set.
        return suggestion;
    }

    public abstract void setSuggestion(@Nullable final com.weldazo.maps.ui.search.data.SearchSection suggestion);

    @NonNull
    public static SearchAutoSuggestRowBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent, final boolean attachToParent) {
        // Delegates with the default binding component from DataBindingUtil.
        return SearchAutoSuggestRowBinding.inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SearchAutoSuggestRowBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent, final boolean attachToParent, @Nullable final Object bindingComponent) {
        // With attachToParent false, parent only supplies layout params. The cast assumes
        // search_auto_suggest_row is bound to a subclass of this type.
        return (SearchAutoSuggestRowBinding) ViewDataBinding.inflateInternal(inflater, R.layout.search_auto_suggest_row, parent, attachToParent, bindingComponent);
    }
}
