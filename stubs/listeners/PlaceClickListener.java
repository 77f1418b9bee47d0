// Stand-in for the AR view library's listeners (package `listeners`, not served by any registry):
// PlaceClickListener, told of the AR marker the user tapped.
package listeners;

import com.galvivio.sdk.arview.ArPlace;

public interface PlaceClickListener {
    void onPlaceClick(ArPlace place);
}
