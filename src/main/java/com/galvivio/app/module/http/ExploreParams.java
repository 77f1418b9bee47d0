package com.galvivio.app.module.http;

/**
 * Identifiers the user-list and profile services expect.
 */
public class ExploreParams {

    private ExploreParams() {
    }

    /**
     * The built-in lists of a user, by list id.
     */
    public enum FavouriteType {
        CONTRIBUTION("contribution"),
        FAVOURITES("favourites"),
        POINT_ON_MAP("pointonmap"),
        MY_SAVED_ROUTE("mysavedroute"),
        MY_CLAIMS("myclaims");

        private final String id;

        FavouriteType(String id) {
            this.id = id;
        }

        public String getId() {
            return id;
        }
    }

    /**
     * List types an entry is saved under.
     */
    public enum SavedListType {
        POINT_ON_MAP("pointonmap"),
        FAVOURITES("favourites"),
        REPORTS("reports"),
        MY_SAVED_LIST("mysavedlist");

        private final String id;

        SavedListType(String id) {
            this.id = id;
        }

        public String getId() {
            return id;
        }
    }

    public enum Gender {
        MALE("male"),
        FEMALE("female"),
        OTHERS("others");

        private final String genderValue;

        Gender(String genderValue) {
            this.genderValue = genderValue;
        }

        public String getGenderValue() {
            return genderValue;
        }
    }

    /**
     * The saved place a list entry stands for.
     */
    public enum LocationType {
        HOME("home"),
        WORK("work");

        private final String locType;

        LocationType(String locType) {
            this.locType = locType;
        }

        public String getLocType() {
            return locType;
        }
    }
}
