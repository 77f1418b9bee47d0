/*
 * Abstract binding for the search auto-suggest banner layout: it holds the banner ImageView and
 * fields for an icon resource id, a suggestion, an image URI and a position. inflate passes the
 * default binding component to inflateWithComponent, which inflates
 * R.layout.search_auto_suggest_banner through ViewDataBinding.inflateInternal. A subclass
 * implements the icon, URI and suggestion setters.
 */
package com.weldazo.maps.databinding;

import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weldazo.maps.R;
import com.weldazo.maps.ui.search.data.SearchSection;

public abstract class SearchBannerBinding extends ViewDataBinding {

    // views
    public final ImageView bannerImage;
    // variables
    protected Integer mIconResId;
    protected SearchSection mSuggestion;
    protected Uri mImageUri;
    protected Integer mPosition;

    @NonNull
    @Deprecated
    public static SearchBannerBinding inflateWithComponent(@NonNull LayoutInflater inflater
            , @Nullable ViewGroup root
            , boolean attachToRoot
            , @Nullable Object component) {

        return ViewDataBinding.inflateInternal(inflater, R.layout.search_auto_suggest_banner, root, attachToRoot, component);
    }
    protected SearchBannerBinding(
            Object _bindingComponent
            , View _root
            , int _localFieldCount
            , ImageView bannerImage
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bannerImage = bannerImage;
    }
    public abstract void setIconResId(@Nullable Integer IconResId);
    public abstract void setImageUri(@Nullable Uri ImageUri);


    @NonNull
    public static SearchBannerBinding inflate(@NonNull LayoutInflater inflater
            , @Nullable ViewGroup root
            , boolean attachToRoot) {

        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Nullable
    public Integer getIconResId() {
        return mIconResId;
    }
    @Nullable
    public SearchSection getSuggestion() {
        return mSuggestion;
    }

    public abstract void setSuggestion(@Nullable SearchSection Suggestion);

    @Nullable
    public Integer getPosition() {
        return mPosition;
    }

    /**
     * Unlike the abstract setters, this one only stores the value and requests no rebind; it is
     * read back through getPosition.
     */
    public void setPosition(@Nullable Integer position) {
        mPosition = position;
    }
}
