/*
 * Binds a search suggestion row, turning a SearchSection plus the current search text and location
 * into an icon, a highlighted title, an address subtitle and a distance label. Each setter that
 * affects the views stores its value, ORs in a dirty bit, notifies observers with the same id
 * setVariable dispatches on, and requests a rebind. executeBindings later snapshots and clears the
 * bits and recomputes only the values whose inputs changed, with SearchSectionHelper deriving each
 * one. Position, history and listener are stored only and set no bit.
 */
package com.weldazo.maps.databinding;

import android.graphics.drawable.Drawable;
import android.location.Location;
import android.text.SpannableString;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.galvivio.app.base.bindings.SpannableBindings;
import com.weldazo.maps.R;
import com.weldazo.maps.extentions.ViewTintKt;
import com.weldazo.maps.ui.search.SearchDefaults;
import com.weldazo.maps.ui.search.SearchSectionHelper;
import com.weldazo.maps.ui.search.data.SearchSection;

public class NavigationInstructionBinding extends SearchAutoSuggestRowBinding  {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewIds = new SparseIntArray();

    static {
        // Only slots 7 to 10 are found by id; the constructor's other slots, 0 to 6, are filled by
        // mapBindings without this map, and the count of 11 covers all of them.
        viewIds.put(R.id.text_instruction_container, 7);
        viewIds.put(R.id.distance_container, 8);
        viewIds.put(R.id.barrier, 9);
        viewIds.put(R.id.barrier1, 10);
    }
    private final ConstraintLayout rootLayout;

    public NavigationInstructionBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, includes, viewIds));
    }
    private NavigationInstructionBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (Barrier) bindings[9]
            , (Barrier) bindings[10]
            , (LinearLayout) bindings[8]
            , (ImageView) bindings[6]
            , (ImageView) bindings[4]
            , (LinearLayout) bindings[7]
            , (TextView) bindings[5]
        );
        this.iconImage.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.trailingIcon.setTag(null);
        this.leadingIcon.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.actionText.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    // dirty flag bits: 0x1 suggestion, 0x4 search text, 0x8 location, 0x40 full rebind
    private long dirtyFlags = -1L;

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 1 << 6 is 0x40, and every mask tested in executeBindings (0x4d, 0x41, 0x45, 0x49)
            // contains it, so a full invalidation recomputes and applies every value.
            dirtyFlags = 1 << 6;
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
    public void setLocation(Location location) {
        this.location = location;
        synchronized (this) {
            // 0x8 appears only in masks 0x4d and 0x49, so a location change recomputes the
            // distance span and nothing else.
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    /**
     * Stored only: executeBindings reads neither history nor position, so no bit is set and no
     * rebind is requested.
     */
    @Override
    public void setHistory(Boolean history) {
        this.history = history;
    }

    @Override
    public void setPosition(Integer position) {
        this.position = position;
    }

    @Override
    public void setSearchText(String searchText) {
        this.searchText = searchText;
        synchronized (this) {
            // 0x4 appears only in masks 0x4d and 0x45, so new search text recomputes just the
            // highlighted title.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(161);
        super.requestRebind();
    }

    @Override
    public void setSuggestion(SearchSection suggestion) {
        this.suggestion = suggestion;
        synchronized (this) {
            // 0x1 appears in every mask, so a new suggestion recomputes and applies all derived
            // values.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(174);
        super.requestRebind();
    }

    /**
     * Stored without a dirty bit or notification, since no binding step in executeBindings reads
     * the listener.
     */
    public void setListener(SearchDefaults listener) {
        this.listener = listener;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Ids not listed below leave the binding unchanged and return false; a value of the wrong
        // type for a listed id fails its cast.
        boolean variableSet = true;
        if (174 == variableId) {
            setSuggestion((SearchSection) variable);
        }
        else if (159 == variableId) {
            setPosition((Integer) variable);
        }
        else if (161 == variableId) {
            setSearchText((String) variable);
        }
        else if (39 == variableId) {
            setLocation((Location) variable);
        }
        else if (68 == variableId) {
            setHistory((Boolean) variable);
        }
        else if (220 == variableId) {
            setListener((SearchDefaults) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing the bits under the lock means a setter called during this pass sets
        // fresh bits for the next pass rather than losing them.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        SearchSection suggestionValue = this.suggestion;
        String searchTextValue = this.searchText;
        Location locationValue = this.location;
        Drawable iconImageAndroidDrawableAutoSuggestCircleBackgroundSuggestionIsAtlasSectionAutoSuggestCircleBackgroundOrangeAutoSuggestCircleBackground = null;
        int distanceVisibility = 0;
        int sectionVisibility = 0;
        String addressTextValue = null;
        boolean addressTagValueEmpty = false;
        int viewModelImageRes = 0;
        boolean suggestionIsAtlasSection = false;
        String addressTagValue = null;
        int addressTextVisibility = 0;
        SpannableString suggestionHighlightedTitleScontextSearchText = null;
        SpannableString suggestionDistanceSpanScontextLocation = null;

        // Example: after only setSearchText the flags are 0x4, which passes 0x4d but not 0x41, so
        // the suggestion-derived values keep their defaults and are never applied, because the
        // apply block below uses the same 0x41 guard.
        if ((dirtyFlags & 0x4dL) != 0) {
            if((dirtyFlags & 0x41L) != 0) {
                addressTextValue = SearchSectionHelper.getAddressText(suggestionValue);
                distanceVisibility = SearchSectionHelper.getDistanceVisibility(suggestionValue);
                suggestionIsAtlasSection = SearchSectionHelper.isAtlasSection(suggestionValue);
                sectionVisibility = SearchSectionHelper.getSectionVisibility(suggestionValue);
                addressTagValue = SearchSectionHelper.getAddressTag(suggestionValue);
                viewModelImageRes = SearchSectionHelper.getSectionIcon(suggestionValue);
                if((dirtyFlags & 0x41L) != 0) {
                    if(suggestionIsAtlasSection) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                // Atlas sections get the orange circle background, all other sections the plain
                // circle.
                iconImageAndroidDrawableAutoSuggestCircleBackgroundSuggestionIsAtlasSectionAutoSuggestCircleBackgroundOrangeAutoSuggestCircleBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.iconImage.getContext(), suggestionIsAtlasSection ? R.drawable.auto_suggest_circle_background_orange : R.drawable.auto_suggest_circle_background);
                // A null tag leaves addressTagValueEmpty false, so the subtitle stays visible;
                // only an empty tag hides it. Visibility follows the address tag while the
                // subtitle text is the address text.
                if(addressTagValue != null) {
                    addressTagValueEmpty = addressTagValue.equals("");
                }
                if((dirtyFlags & 0x41L) != 0) {
                    if(addressTagValueEmpty) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                addressTextVisibility = addressTagValueEmpty ? View.GONE : View.VISIBLE;
            }
        }
        if ((dirtyFlags & 0x45L) != 0) {
            // The title depends on both the suggestion and the search text, hence mask 0x45
            // (suggestion, search text, full rebind).
            suggestionHighlightedTitleScontextSearchText = SearchSectionHelper.getHighlightedTitle(getRoot().getContext(), suggestionValue, searchTextValue);
        }
        if ((dirtyFlags & 0x49L) != 0) {
            // The distance span depends on the suggestion and the location, hence mask 0x49.
            suggestionDistanceSpanScontextLocation = SearchSectionHelper.getDistanceSpan(getRoot().getContext(), suggestionValue, locationValue);
        }
        if ((dirtyFlags & 0x41L) != 0) {
            this.iconImage.setBackground(iconImageAndroidDrawableAutoSuggestCircleBackgroundSuggestionIsAtlasSectionAutoSuggestCircleBackgroundOrangeAutoSuggestCircleBackground);
            ViewTintKt.setImageRes(this.iconImage, viewModelImageRes);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, addressTextValue);
            this.subtitleText.setVisibility(addressTextVisibility);
            this.trailingIcon.setVisibility(sectionVisibility);
            this.leadingIcon.setVisibility(distanceVisibility);
            // The query label has no field of its own, so it is looked up on each pass; it shares
            // distanceVisibility with the leading icon and the action text.
            getRoot().findViewById(R.id.search_suggestion_query_label).setVisibility(distanceVisibility);
            this.actionText.setVisibility(distanceVisibility);
        }
        if ((dirtyFlags & 0x45L) != 0) {
            SpannableBindings.setSpannableText(this.titleText, suggestionHighlightedTitleScontextSearchText);
        }
        if ((dirtyFlags & 0x49L) != 0) {
            // The distance span is written after actionText's visibility has been set in the block
            // above.
            SpannableBindings.setSpannableText(this.actionText, suggestionDistanceSpanScontextLocation);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable object is ever registered to report changes
        // here.
        return false;
    }
}
