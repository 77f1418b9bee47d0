package com.weldazo.maps.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.galvivio.app.module.http.model.place.PlaceRevGeocode;
import com.weldazo.maps.ui.eloc.ElocViewModel;

/**
 * Base binding of the eloc screen (fragment_eloc_main): the picked place's header and details,
 * the map buttons and the two included layouts, bound to an ElocViewModel and a PlaceRevGeocode.
 */
public abstract class PlaceDetailBinding3 extends ViewDataBinding {
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final AppCompatButton actionButton;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final LinearLayout infoLayout;
    @NonNull
    public final ImageButton backButton;
    @NonNull
    public final RelativeLayout fragmentHomeScreenMainContent;
    @NonNull
    public final Toolbar fragmentHomeScreenToolbar;
    @NonNull
    public final ImageView fragmentHomeSearchIcon;
    @NonNull
    public final LinearLayout fragmentHomeSearchLayout;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final ImageButton fragmentHomeVoiceSearch;
    @NonNull
    public final LinearLayout frameLayoutShowBtn;
    @NonNull
    public final ImageButton mapButton;
    @NonNull
    public final ImageView layerToggleImage;
    @NonNull
    public final ImageView placeLocation;
    @NonNull
    public final PlaceRevGeocodeBinding headerInclude;
    @NonNull
    public final CardButtonBinding bottomInclude;
    @NonNull
    public final TextView textViewInstruction;
    @NonNull
    public final TextView markerTagText;
    @NonNull
    public final TextView elocStatusText;
    @NonNull
    public final View view16;

    @Bindable
    protected ElocViewModel elocPlace;
    @Bindable
    protected PlaceRevGeocode placeRevGeocode;
    @Bindable
    protected String displayText;

    protected PlaceDetailBinding3(Object bindingComponent, View root, int localFieldCount,
                                  NestedScrollView scrollView, AppCompatButton actionButton,
                                  ConstraintLayout contentLayout, LinearLayout infoLayout, ImageButton backButton,
                                  RelativeLayout fragmentHomeScreenMainContent, Toolbar fragmentHomeScreenToolbar,
                                  ImageView fragmentHomeSearchIcon, LinearLayout fragmentHomeSearchLayout,
                                  TextView titleText, ImageButton fragmentHomeVoiceSearch,
                                  LinearLayout frameLayoutShowBtn, ImageButton mapButton, ImageView layerToggleImage,
                                  ImageView placeLocation, PlaceRevGeocodeBinding headerInclude,
                                  CardButtonBinding bottomInclude, TextView textViewInstruction,
                                  TextView markerTagText, TextView elocStatusText, View view16) {
        super(bindingComponent, root, localFieldCount);
        this.scrollView = scrollView;
        this.actionButton = actionButton;
        this.contentLayout = contentLayout;
        this.infoLayout = infoLayout;
        this.backButton = backButton;
        this.fragmentHomeScreenMainContent = fragmentHomeScreenMainContent;
        this.fragmentHomeScreenToolbar = fragmentHomeScreenToolbar;
        this.fragmentHomeSearchIcon = fragmentHomeSearchIcon;
        this.fragmentHomeSearchLayout = fragmentHomeSearchLayout;
        this.titleText = titleText;
        this.fragmentHomeVoiceSearch = fragmentHomeVoiceSearch;
        this.frameLayoutShowBtn = frameLayoutShowBtn;
        this.mapButton = mapButton;
        this.layerToggleImage = layerToggleImage;
        this.placeLocation = placeLocation;
        this.headerInclude = headerInclude;
        this.bottomInclude = bottomInclude;
        this.textViewInstruction = textViewInstruction;
        this.markerTagText = markerTagText;
        this.elocStatusText = elocStatusText;
        this.view16 = view16;
    }

    public abstract void setElocPlace(@Nullable ElocViewModel elocPlace);

    @Nullable
    public ElocViewModel getElocPlace() {
        return elocPlace;
    }

    public abstract void setPlace(@Nullable PlaceRevGeocode place);

    @Nullable
    public PlaceRevGeocode getPlace() {
        return placeRevGeocode;
    }
}
