/*
 * Turns a nearby-places response into a list of wrappers, pairing each suggested location with the
 * response-wide explanation, which may be null. The filtered variant does the same, and also sets
 * the shared static PoiResultsFragment.hasResults flag when any item carries the TRNECS keyword. A
 * null response or a null location list gives an empty list.
 */
package com.weldazo.maps.utils;

import com.galvivio.app.module.http.model.atlas.AtlasExplanation;
import com.galvivio.app.module.http.model.atlas.NearbyAtlasResponse;
import com.galvivio.app.module.http.model.atlas.NearbyAtlasResult;
import com.weldazo.maps.api.NearbyResultWrapper;
import com.weldazo.maps.ui.poiresults.PoiResultsFragment;

import java.util.ArrayList;

public class NearbyResultMapper {

  /**
   * Returns a new list on each call, never null.
   */
  public static ArrayList<NearbyResultWrapper> toResultsWrappers(NearbyAtlasResponse response) {
    ArrayList<NearbyResultWrapper> resultsWrappers = new ArrayList<>();
    if (response == null) {
      return resultsWrappers;
    }
    if (response.getSuggestedLocations() != null) {
      NearbyAtlasResult nearbyAtlasResult;
      for (int i = 0; i < response.getSuggestedLocations().size(); i++) {
        try {
          // A failed cast or other exception on one item is printed and that item is skipped; the
          // remaining items are still mapped.
          nearbyAtlasResult = (NearbyAtlasResult) response.getSuggestedLocations().get(i);
          AtlasExplanation explanation = null;
          if (null != response.getExplaintion()) {
            explanation = response.getExplaintion();
          }
          resultsWrappers.add(new NearbyResultWrapper(nearbyAtlasResult, explanation));
        } catch (Exception e) {
          e.printStackTrace();
        }
      }
    }
    return resultsWrappers;
  }

  public static ArrayList<NearbyResultWrapper> toResultsWrappersFiltered(NearbyAtlasResponse response,
      boolean isTrnecsClickedFromLocationScreen) {
    ArrayList<NearbyResultWrapper> resultsWrappers = new ArrayList<>();
    if (response == null) {
      return resultsWrappers;
    }
    if (response.getSuggestedLocations() != null) {
      NearbyAtlasResult nearbyAtlasResult;
      for (int i = 0; i < response.getSuggestedLocations().size(); i++) {
        try {
          nearbyAtlasResult = (NearbyAtlasResult) response.getSuggestedLocations().get(i);
          // Any item with the keyword sets the flag, and a later item without it does not clear it.
          // When isTrnecsClickedFromLocationScreen is true the flag is left untouched.
          if (!isTrnecsClickedFromLocationScreen) {
            // Items with null keywords leave the flag as it is.
            if (nearbyAtlasResult.getKeywords() != null) {
              PoiResultsFragment.hasResults |= hasTrnecsKeyword(nearbyAtlasResult.getKeywords());
            }
          }
          AtlasExplanation explanation = null;
          if (null != response.getExplaintion()) {
            explanation = response.getExplaintion();
          }
          resultsWrappers.add(new NearbyResultWrapper(nearbyAtlasResult, explanation));
        } catch (Exception e) {
          e.printStackTrace();
        }
      }
    }
    return resultsWrappers;
  }

  public static boolean hasTrnecsKeyword(ArrayList<String> keywords) {
    // Exact, case-sensitive match on whole entries; a null list throws NullPointerException, which
    // the filtered mapper avoids by checking first.
    return keywords.contains("TRNECS");
  }
  
}
