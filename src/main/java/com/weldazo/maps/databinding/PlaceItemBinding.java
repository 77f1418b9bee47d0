/*
 * Binds a place row to an ObservableField of CovidSafetyStyler and a HomeActionListener. setItems
 * registers the field as observed slot 0, so both a new field and a change of its value mark flag
 * 0x1; executeBindings then reads the styler once and fills the title, icons, spannable texts and
 * visibilities from it. The handler is only stored: it is read when titleView is clicked, and
 * onClick2 picks the primary or secondary action from the styler's isKnownStatus. invalidateAll
 * uses flag 0x4, which also attaches the click listener.
 */
package com.weldazo.maps.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.weldazo.maps.R;

public class PlaceItemBinding extends HomeItemBinding implements com.weldazo.maps.generated.callback.ClickListener.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The shimmer view in slot 7 is the one view found by id; slots 0 to 6 are found by
        // binding tag.
        sViewsWithIds.put(R.id.shimmer, 7);
    }
    // listeners
    private final android.view.View.OnClickListener mCallback;
    // dirty flag
    private long mDirtyFlags = -1L;

    public PlaceItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots, 0 through 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private PlaceItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed fields: the ObservableField that setItems registers as
        // local id 0.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        this.titleView.setTag(null);
        this.iconView.setTag(null);
        this.secondIconView.setTag(null);
        this.valueView.setTag(null);
        this.labelView.setTag(null);
        this.containerLayout.setTag(null);
        this.actionView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new com.weldazo.maps.generated.callback.ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit; the 0x5 and 0x4 masks in executeBindings both
                // include it.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 160 sets the handler and 40 the items; any other id returns false.
        if (160 == variableId) {
            setHandler((com.weldazo.maps.ui.home.HomeActionListener) variable);
        }
        else if (40 == variableId) {
            setItems((androidx.databinding.ObservableField<com.weldazo.maps.model.CovidSafetyStyler>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.weldazo.maps.ui.home.HomeActionListener Handler) {
        this.handler = Handler;
        synchronized(this) {
            // 0x2 belongs to no executeBindings mask, so a new handler changes no view; onClick2
            // reads the field at click time.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(160);
        super.requestRebind();
    }
    @Override
    public void setItems(@Nullable androidx.databinding.ObservableField<com.weldazo.maps.model.CovidSafetyStyler> Items) {
        // Registration comes first so the new field, or null, replaces the previous one as
        // observed slot 0 and its later changes reach onFieldChange.
        updateRegistration(0, Items);
        this.items = Items;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePlace((androidx.databinding.ObservableField<com.weldazo.maps.model.CovidSafetyStyler>) object, fieldId);
        }
        return false;
    }
    private boolean onChangePlace(androidx.databinding.ObservableField<com.weldazo.maps.model.CovidSafetyStyler> Place, int fieldId) {
        // Field id 0 is the whole-object change that ObservableField.set reports; other ids return
        // false and schedule nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int placePlaceIcon = 0;
        java.lang.String placePlaceAction = null;
        androidx.databinding.ObservableField<com.weldazo.maps.model.CovidSafetyStyler> place = this.items;
        android.text.SpannableString placePlaceTitle = null;
        android.text.SpannableString placeInfoWindowMessage = null;
        android.text.SpannableString placePlaceValue = null;
        int placeBUSYBooleanTrueVISIBLEGONE = 0;
        int placePlaceColorGetColorTextLabelRes = 0;
        int placePlaceIconTint = 0;
        boolean javaLangBooleanFalse = false;
        boolean placeBUSYBooleanTrue = false;
        com.weldazo.maps.model.CovidSafetyStyler placePlace = null;
        int placeActionVisibility = 0;

        if ((dirtyFlags & 0x5L) != 0) {



                    // read place
                    placePlace = (place != null) ? place.get() : null;


                    if (placePlace != null) {
                        // read place.backgroundTint
                        placePlaceColorGetColorTextLabelRes = placePlace.getActionTextColor();
                        // read place.iconVisible
                        javaLangBooleanFalse = placePlace.isNotKnown();
                        // read place.title
                        placePlaceTitle = placePlace.buildTitle(getRoot().getContext());
                        // read place.value
                        placePlaceValue = placePlace.buildDistanceText(getRoot().getContext());
                        // read place.icon
                        placePlaceIcon = placePlace.getIconResource();
                        // read place.action
                        placePlaceAction = placePlace.getActionLabel();
                        // read place.infoWindowMessage(context)
                        placeInfoWindowMessage = placePlace.buildLocationText(getRoot().getContext());
                        // read place.busy
                        placeBUSYBooleanTrue = placePlace.isLoading();
                        // read place.iconTint
                        placePlaceIconTint = placePlace.getDescriptionColor();
                    }
            if((dirtyFlags & 0x5L) != 0) {
                if(javaLangBooleanFalse) {
                        dirtyFlags |= 0x40L;
                }
                    else {
                        dirtyFlags |= 0x20L;
                    }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(placeBUSYBooleanTrue) {
                        dirtyFlags |= 0x10L;
                }
                    else {
                        dirtyFlags |= 0x8L;
                    }
            }
                // isNotKnown true shows iconView and isLoading true shows dividerView; for example
                // isNotKnown false with isLoading true gives iconView GONE and dividerView
                // VISIBLE.
                placeActionVisibility = (javaLangBooleanFalse) ? android.view.View.VISIBLE : android.view.View.GONE;
                placeBUSYBooleanTrueVISIBLEGONE = (placeBUSYBooleanTrue) ? android.view.View.VISIBLE : android.view.View.GONE;
            }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {

            // Attached only on full invalidation, since the listener object never changes.
            this.titleView.setOnClickListener(this.mCallback);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // titleView shows the action label with the action text color as its background tint,
            // while valueView gets buildTitle, labelView buildDistanceText and actionView
            // buildLocationText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, placePlaceAction);
            com.weldazo.maps.extentions.ViewTintKt.setBackgroundTint(this.titleView, placePlaceColorGetColorTextLabelRes);
            this.iconView.setVisibility(placeActionVisibility);
            com.weldazo.maps.extentions.ViewTintKt.setImageTint(this.iconView, placePlaceIconTint);
            com.weldazo.maps.extentions.ViewTintKt.setImageRes(this.secondIconView, placePlaceIcon);
            com.galvivio.app.base.bindings.SpannableBindings.setSpannableText(this.valueView, placePlaceTitle);
            com.galvivio.app.base.bindings.SpannableBindings.setSpannableText(this.labelView, placePlaceValue);
            this.dividerView.setVisibility(placeBUSYBooleanTrueVISIBLEGONE);
            com.galvivio.app.base.bindings.SpannableBindings.setSpannableText(this.actionView, placeInfoWindowMessage);
        }
    }
    // callback impls
    @Override
    public final void onClick2(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // place
        androidx.databinding.ObservableField<com.weldazo.maps.model.CovidSafetyStyler> place = this.items;
        // handler
        com.weldazo.maps.ui.home.HomeActionListener handler = this.handler;
        // place != null
        boolean placePlaceBoolean = false;
        // place != null ? place.get() : null
        com.weldazo.maps.model.CovidSafetyStyler placePlaceGet = null;

        // A null field, or a field holding null, makes the click do nothing.
        placePlaceBoolean = (place) != (null);
        if (placePlaceBoolean) {

            placePlaceGet = place.get();

            boolean placePlaceGetPlaceBoolean = (placePlaceGet) != (null);
            if (placePlaceGetPlaceBoolean) {
                // place.get().getType() == 0
                if (placePlaceGet.isKnownStatus() == 0) {
                    if ((handler) != (null)) {
                        handler.onPrimaryActionClick(callbackArg_0);
                    }
                }
                else if ((handler) != (null)) {
                    handler.onSecondaryActionClick(callbackArg_0);
                }
            }
        }
    }
        /* flag mapping
            flag 0 (0x1L): place
            flag 1 (0x2L): handler
            flag 2 (0x4L): null
            flag 3 (0x8L): !place.busy
            flag 4 (0x10L): place.busy
            flag 5 (0x20L): !place.iconVisible
            flag 6 (0x40L): place.iconVisible
        flag mapping end*/

}
