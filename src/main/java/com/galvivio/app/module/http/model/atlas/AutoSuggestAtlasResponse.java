package com.galvivio.app.module.http.model.atlas;

import com.galvivio.app.module.http.model.ELocation;
import com.galvivio.app.module.http.model.atlas.AtlasBlurb;
import com.galvivio.app.module.http.model.atlas.AtlasExplanation;
import com.galvivio.app.module.http.model.atlas.SuggestedSearchAtlas;
import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;

/**
 * Auto-suggest results: places, user-added places, suggested searches, the explanation and a banner.
 */
public class AutoSuggestAtlasResponse {

    @SerializedName("suggestedLocations")
    private ArrayList<ELocation> suggestedLocations;
    @SerializedName("userAddedLocations")
    private ArrayList<ELocation> userAddedLocations;
    @SerializedName("suggestedSearches")
    private ArrayList<SuggestedSearchAtlas> suggestedSearches;
    @SerializedName("explanation")
    private AtlasExplanation explaination;
    @SerializedName("blurb")
    private AtlasBlurb blurb;

    public ArrayList<ELocation> getSuggestedLocations() {
        return suggestedLocations;
    }

    public ArrayList<ELocation> getUserAddedLocations() {
        return userAddedLocations;
    }

    public ArrayList<SuggestedSearchAtlas> getSuggestedSearches() {
        return suggestedSearches;
    }

    public AtlasExplanation getExplaination() {
        return explaination;
    }

    public AtlasBlurb getBlurb() {
        return blurb;
    }
}
