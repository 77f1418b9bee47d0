// Stand-in for androidx.databinding:databinding-adapters (not served on Maven Central): RatingBarBindingAdapter.
package androidx.databinding.adapters;

import android.widget.RatingBar;

/** android:rating on RatingBar. */
public class RatingBarBindingAdapter {
    public static void setRating(RatingBar view, float rating) {
        if (view.getRating() != rating) {
            view.setRating(rating);
        }
    }
}
