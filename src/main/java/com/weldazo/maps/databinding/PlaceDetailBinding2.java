/*
 * Binds a SuggestedLocation to a row LinearLayout. setLocation stores the location and sets dirty
 * bit 0x1, invalidateAll sets bit 0x2, and once either bit is set executeBindings reads the place
 * name, average rating, similar image and eloc. It then pushes the name and link text into
 * TextViews, loads the image Uri into the icon, and shows the rating both in the RatingBar and as
 * text. The container and directions button are exposed through the superclass but never bound
 * here.
 */
package com.weldazo.maps.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.RatingBarBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.galvivio.app.module.http.model.place.SuggestedLocation;
import com.weldazo.maps.R;
import com.weldazo.maps.extentions.ViewExtensionsKt;
import com.weldazo.maps.utils.MapUtils2;

public class PlaceDetailBinding2 extends SuggestedLocationItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The container and directions button are found by ID at slots 6 and 7. With the root and the
     * bound views in slots 0 to 5, mapBindings needs eight slots.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.place_container, 6);
        sViewsWithIds.put(R.id.place_directions_button, 7);
    }
    private long mDirtyFlags = -1L;

    public PlaceDetailBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private PlaceDetailBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[2]
                , (LinearLayout) bindings[6]
                , (TextView) bindings[7]
                , (TextView) bindings[3]
                , (ImageView) bindings[1]
                , (RatingBar) bindings[5]
                , (TextView) bindings[4]
                , (LinearLayout) bindings[0]
        );
        // Tags are cleared on these six views but not on the container or directions button;
        // setRootTag then attaches this binding to the root.
        this.name.setTag(null);
        this.distance.setTag(null);
        this.icon.setTag(null);
        this.rating.setTag(null);
        this.rateCount.setTag(null);
        this.footer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setLocation(SuggestedLocation _location) {
        this.location = _location;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // 186 is the id setVariable routes to this setter. ORing in 0x1 keeps any pending 0x2
        // invalidation.
        notifyPropertyChanged(186);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and reset under the lock, so a setLocation call during binding raises a new bit
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String locationPbPlaceName = null;
        int locationPbStarRating = 0;
        String stringValueOfPbStarRating = null;
        java.lang.String locationPbSimilarImage = null;
        android.net.Uri UriParseOrNullPbSimilarImage = null;
        SuggestedLocation location = this.location;
        String stringFormat = null;
        String locationPbEloc = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null location every value keeps its default: the rating is 0 and the rate
                // text becomes "0". The name and image stay null, and the link text ends in the
                // literal null from string concatenation.
                if (location != null) {
                    locationPbStarRating = location.getAvgRating();
                    locationPbSimilarImage = location.getSimilarImage();
                    locationPbPlaceName = location.getPlaceName();
                    locationPbEloc = location.elocInLowerCase();
                }


                // Example: an average rating of 4 gives the text "4" for rateCount and the same 4
                // for the RatingBar, widened to float.
                stringValueOfPbStarRating = "" + locationPbStarRating;


                UriParseOrNullPbSimilarImage = MapUtils2.parseUriOrNull(locationPbSimilarImage);
                // link text shown for the place's eloc
                stringFormat = "places.example/" + locationPbEloc;


        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.name, locationPbPlaceName);
            TextViewBindingAdapter.setText(this.distance, stringFormat);

            ViewExtensionsKt.loadImageUri(this.icon, UriParseOrNullPbSimilarImage);
            RatingBarBindingAdapter.setRating(this.rating, locationPbStarRating);
            TextViewBindingAdapter.setText(this.rateCount, stringValueOfPbStarRating);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (186 == variableId) {
            setLocation((SuggestedLocation) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
