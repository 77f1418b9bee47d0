/*
 * Maps place category names and short category codes to drawable resource ids for map markers.
 * getPoiCode turns a category name such as "coffee" into a semicolon-separated string of codes,
 * rebuilding its lookup table on every call. getIconCache builds a static table once, from codes
 * and other marker keys to drawables, and then adds the report icons from
 * ReportIcons.getReportIcons. The two tables are independent. Names in getPoiCode match without
 * regard to case, while icon keys must match exactly. A code such as "FODCOF" appears in both
 * tables, but plain words such as "food" appear only in the codes strings.
 */
package com.weldazo.maps.utils.constants;

import com.weldazo.maps.R;

import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

/**
 * Has only static members, so callers use the class without creating an instance.
 */
public class PoiCategoryIcons {
    /**
     * map.get(name) may look possibly null to an inspection, but it runs only after
     * containsKey(name) returned true, so an entry is always present there.
     */
    @SuppressWarnings("ConstantConditions")
    public static String getPoiCode(String name) {
        // The case-insensitive comparator makes "PUBS & BARS" find "pubs & bars". Two keys that
        // differ only in case are the same key, so a later put would replace the earlier entry.
        // Spacing and plurals are not normalised, so singular and plural forms each need their own
        // key, as with "school" and "schools".
        Map<String, CategoryEntry> map = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
        // Because of the comparator, this mixed-case key is found by "vaccination centre" as well.
        map.put("Vaccination Centre", new CategoryEntry("HSPVCC;HLTVAX", R.drawable.ic_monument_map_layer));
        map.put("corona treatment", new CategoryEntry("hsptmt", R.drawable.ic_monument_map_layer));
        map.put("corona testing", new CategoryEntry("hsptst", R.drawable.ic_monument_map_layer));
        map.put("corona isolation", new CategoryEntry("hspcov", R.drawable.ic_monument_map_layer));
        map.put("coffee", new CategoryEntry("FODCOF;FODBAK;FODTEA", R.drawable.ic_map_coffee));
        // A codes string may hold plain words ("food") alongside six-letter codes, and the same
        // code can sit under several names. "FODCOF" appears under both "coffee" and
        // "restaurants". The string is returned exactly as written, so any repeats in it reach the
        // caller.
        map.put("restaurants", new CategoryEntry("food;FODFFD;FODRDS;FODCON;FODIND;FODOTL;FODOTH;FODBAK;FODCOF", R.drawable.ic_map_restaurant));
        map.put("pubs & bars", new CategoryEntry("pub;pubs;bar;bars;FODPUB", R.drawable.ic_map_pubs_bars));
        map.put("atms", new CategoryEntry("atm;FINATM", R.drawable.ic_map_atm));
        map.put("pharmacy", new CategoryEntry("chemist;HLTMDS;MDS24H;HLTMDS", R.drawable.ic_map_pharmacy));
        map.put("parking", new CategoryEntry("PRKMBK;PRKTRK;PRKBUS;PRKMLT;PRKWPM;PRKCYC;PRKRDS;PRKUNG;TRNPRK;PRKSRF", R.drawable.ic_map_parking));
        // These three names carry identical but separate codes strings, so editing one entry
        // leaves the others unchanged.
        map.put("ev charging", new CategoryEntry("TRNCGS;TRNECS;TRNSPS;CGSBMW", R.drawable.ic_map_ev));
        map.put("charging station", new CategoryEntry("TRNCGS;TRNECS;TRNSPS;CGSBMW", R.drawable.ic_map_ev));
        map.put("charging stations", new CategoryEntry("TRNCGS;TRNECS;TRNSPS;CGSBMW", R.drawable.ic_map_ev));
        map.put("petrol pump", new CategoryEntry("TRNPMP", R.drawable.ic_map_petrol_pump));
        map.put("transports", new CategoryEntry("transport;TRNARC;TRNARL;TRNARN;TRNATO;TRNBST;TRNBUS;TRNRAL;TRNRAM;TRNTRL;TRNTXI;TRNFRY;TRNHPD;TRNLOC;TRNMET;TRNMON;TRNMRN;TRNSEA;TRNTRM", R.drawable.ic_map_transport));
        map.put("entertainment", new CategoryEntry("movie;movietime;RCNCIN;COMEXB;RCNTHT;RCNART;RCNAUD;RCNAUS;RCNCLB;RCNCSN", R.drawable.ic_map_entertainments));
        map.put("hotels", new CategoryEntry("hotel;HOTNOP;HOTPRE;HOTALL;HOTRES;PREHRG;HOTYTH;HOTHST;PRENRT;HOTHRG;NOPHRG", R.drawable.ic_map_hotels));
        // The fragments are joined with +, and every fragment except the last ends in ";". If one
        // of those semicolons were dropped, two codes would fuse, for example "RTCGFTRTCHFS".
        map.put("shopping", new CategoryEntry("RTCAPR;RTCBAG;RTCBKS;RTCBRD;RTCCMP;RTCCRR;RTCCSM;RTCELC;RTCFAC;RTCFLR;RTCFRN;RTCFTW;RTCGFT;" +
                "RTCHFS;RTCHLT;RTCJWL;RTCKID;RTCMBL;RTSMBT;RTSPAN;RTSPET;RTSPWN;RTSRLG;RTSSLN;RTSSRP;RTSTLR;RTSWIN;" +
                "SHPMAL;SHPMAN;SHPMKT;SHPOTH;SHPPLZ;SHPRTC;SHPRTS;RTCSPR;RTCMLT;RTCMSC;RTCOPT;RTCSLN;RTCSPT;RTCWTC;" +
                "RTSBKS;RTSBUT;RTSCLT;RTSCMP;RTSCSM;RTSDRY;RTSELC;RTSEVT;RTSFLR;RTSFRN;RTSFTW;RTSGFT;RTSHFS;RTSHRD;" +
                "RTSJWL;RTSKRN;RTSMBL", R.drawable.ic_map_shopping));
        // SHPMAN, RTCSPR, RTSMBT and RTSKRN appear in both this string and the "shopping" string,
        // so either name returns them.
        map.put("groceries", new CategoryEntry("SHPMAN;RTCSPR;RTSMBT;RTSKRN;SHPDST", R.drawable.ic_map_groceries));
        map.put("hospitals", new CategoryEntry("hospital;hospitals;HSPAUR;HSPCAN;HSPCHD;HSPDNH;HSPENT;HSPEYH;HSPHMH;HSPHRH;HSPMAT;HSPMNH;HSPNAT;HSPORH;HSPURO;HSPVTH;HLTHSP;HLTAMB;HLTBLD;HLTCLI;HLTEYE;HLTLAB;HLTPHY;CLIAUR;CLICHD;CLIDNT;CLIENT;CLIEYE;CLIGYN;CLIMAT;CLIRAD", R.drawable.ic_map_hospital));
        // "Police Chowki" keeps its space and capitals inside the returned codes string.
        map.put("police stations", new CategoryEntry("Police Chowki;POLICE;POLCWK;POLOTH;POLSTN;COMPOL;POLOFC", R.drawable.ic_map_police));
        map.put("banks", new CategoryEntry("bank;FINBNK", R.drawable.ic_map_bank));
        map.put("post office", new CategoryEntry("COMPTO", R.drawable.ic_map_post_office));
        map.put("spas", new CategoryEntry("spa;HLTSPA", R.drawable.ic_map_pharmacy_spas));
        map.put("toilets", new CategoryEntry("toilet;COMPUB", R.drawable.ic_monument_map_layer));
        map.put("cng station", new CategoryEntry("cng;TRNCNG", R.drawable.ic_map_cng_station));
        map.put("cng stations", new CategoryEntry("cng;TRNCNG", R.drawable.ic_map_cng_station));
        map.put("monuments", new CategoryEntry("HISMON", R.drawable.ic_monument_map_layer));
        map.put("college", new CategoryEntry("COMCLG;UNMVDM;UNVPVT;UNVDEM;SCHGHS;CLGNRS", R.drawable.ic_monument_map_layer));
        map.put("school", new CategoryEntry("COMSCH;SCHSPC;SCHNHS;SCHNPR;SCHKND", R.drawable.ic_monument_map_layer));
        map.put("schools", new CategoryEntry("COMSCH;SCHSPC;SCHNHS;SCHNPR;SCHKND", R.drawable.ic_monument_map_layer));
        map.put("pandals", new CategoryEntry("RELPND;PLPOTH", R.drawable.ic_monument_map_layer));
        // The codes here include the name itself, so the result still contains "corona sample"
        // after its code.
        map.put("corona sample", new CategoryEntry("hspscc;corona sample", R.drawable.ic_monument_map_layer));
        map.put("hunger shelter", new CategoryEntry("HOTNST;hotnst", R.drawable.ic_monument_map_layer));
        map.put("hunger relief centers", new CategoryEntry("FODHNG;fodhng", R.drawable.ic_monument_map_layer));
        map.put("hunger relief center", new CategoryEntry("FODHNG;fodhng", R.drawable.ic_monument_map_layer));
        map.put("hunger relief centre", new CategoryEntry("FODHNG;fodhng", R.drawable.ic_monument_map_layer));
        // These three entries map a name to itself in lower case. As a result,
        // getPoiCode("Clinic") returns "clinic", whereas an unmatched name would come back with
        // its original case.
        map.put("clinic", new CategoryEntry("clinic", R.drawable.ic_monument_map_layer));
        map.put("food", new CategoryEntry("food", R.drawable.ic_map_restaurant));
        map.put("grocery", new CategoryEntry("grocery", R.drawable.ic_map_groceries));
        map.put("medical equipment", new CategoryEntry("MDCEQP", R.drawable.ic_monument_map_layer));
        map.put("medical equipments", new CategoryEntry("MDCEQP", R.drawable.ic_monument_map_layer));
        map.put("medical equipment store", new CategoryEntry("MDCEQP", R.drawable.ic_monument_map_layer));
        map.put("medical equipment stores", new CategoryEntry("MDCEQP", R.drawable.ic_monument_map_layer));

        // The lookup is done twice, first to test for the key and then to fetch it. Only the codes
        // field is returned, and a name with no entry passes through unchanged.
        return map.containsKey(name) ? map.get(name).codes : name;
    }

    /**
     * Starts as null and stays null until the first getIconCache call. The same map object is then
     * handed to every caller.
     */
    static HashMap<String, Integer> iconCache;

    /**
     * Builds the table lazily. It returns the existing map when that map is non-null and
     * non-empty, and otherwise builds a new one. Because an empty map also triggers a rebuild, a
     * caller that clears the returned map causes the next call to refill it. Callers share this
     * one instance, so a put or remove by one caller is seen by all later callers.
     */
    public static HashMap<String, Integer> getIconCache() {
        if (iconCache != null && !iconCache.isEmpty()) {
            return iconCache;
        }
        // Replaces any previous empty map, so entries added to that old map are not carried over.
        iconCache = new HashMap<>();

        // HashMap keys are matched exactly, so "hsptmt" here will not be found by "HSPTMT". The
        // lower-case corona keys match the spelling used in getPoiCode's codes strings.
        iconCache.put("HSPVCC", R.drawable.ic_map_corona_treatment_center);
        iconCache.put("HLTVAX", R.drawable.ic_map_corona_treatment_center);
        iconCache.put("hsptmt", R.drawable.ic_map_corona_treatment_center);
        iconCache.put("hsptst", R.drawable.ic_map_corona_testing_lab);
        iconCache.put("hspcov", R.drawable.ic_map_corona_isolation_center);
        iconCache.put("emergency", R.drawable.ic_g20_hotels);
        iconCache.put("bike", R.drawable.ic_g20_bike);
        iconCache.put("ambulance", R.drawable.ic_government_hospital);

        iconCache.put("EVTHDE", R.drawable.ic_cadbury_marker);

        // Hotels
        iconCache.put("HOTNOP", R.drawable.ic_map_hotels);
        iconCache.put("HOTPRE", R.drawable.ic_map_hotels);
        iconCache.put("HOTALL", R.drawable.ic_map_hotels);
        iconCache.put("HOTRES", R.drawable.ic_map_hotels);
        iconCache.put("PREHRG", R.drawable.ic_map_hotels);
        iconCache.put("HOTYTH", R.drawable.ic_map_hotels);
        iconCache.put("HOTHST", R.drawable.ic_map_hotels);
        iconCache.put("PRENRT", R.drawable.ic_map_hotels);
        iconCache.put("HOTHRG", R.drawable.ic_map_hotels);
        iconCache.put("NOPHRG", R.drawable.ic_map_hotels);

        // Restaurants
        iconCache.put("FODFFD", R.drawable.ic_map_restaurant);
        iconCache.put("FODRDS", R.drawable.ic_map_restaurant);
        iconCache.put("FODCON", R.drawable.ic_map_restaurant);
        iconCache.put("FODIND", R.drawable.ic_map_restaurant);
        iconCache.put("FODOTL", R.drawable.ic_map_restaurant);
        iconCache.put("FODOTH", R.drawable.ic_map_restaurant);
        // FODPUB sits under the restaurant group but gets the pubs icon, the same icon getPoiCode
        // pairs with "pubs & bars".
        iconCache.put("FODPUB", R.drawable.ic_map_pubs_bars);
        iconCache.put("FODCOF", R.drawable.ic_map_coffee);
        // FODBAK and FODCOF appear under "restaurants" in getPoiCode, but here they map to the
        // coffee icon. Each key holds only one drawable.
        iconCache.put("FODBAK", R.drawable.ic_map_coffee);
        iconCache.put("FODTEA", R.drawable.ic_map_coffee);

        // Petrol pump
        iconCache.put("TRNPMP", R.drawable.ic_map_petrol_pump);

        // CNG station
        iconCache.put("TRNCNG", R.drawable.ic_map_cng_station);

        // Charging station
        iconCache.put("TRNCGS", R.drawable.ic_map_ev);
        iconCache.put("TRNECS", R.drawable.ic_map_ev);
        iconCache.put("TRNSPS", R.drawable.ic_map_ev);
        iconCache.put("CGSBMW", R.drawable.ic_map_ev);

        // Groceries
        iconCache.put("SHPMAN", R.drawable.ic_map_groceries);
        iconCache.put("RTCSPR", R.drawable.ic_map_groceries);
        iconCache.put("RTSMBT", R.drawable.ic_map_groceries);
        iconCache.put("RTSKRN", R.drawable.ic_map_groceries);

        // Bank
        iconCache.put("FINBNK", R.drawable.ic_map_bank);

        // Post office
        iconCache.put("COMPTO", R.drawable.ic_map_post_office);

        // ATM
        iconCache.put("FINATM", R.drawable.ic_map_atm);

        // Public service
        iconCache.put("COMPUB", R.drawable.ic_map_public_service);

        // Police
        iconCache.put("POLCWK", R.drawable.ic_map_police);
        iconCache.put("POLSTN", R.drawable.ic_map_police);
        iconCache.put("COMPOL", R.drawable.ic_map_police);
        iconCache.put("POLOFC", R.drawable.ic_map_police);

        // Parking
        iconCache.put("PRKMBK", R.drawable.ic_map_parking);
        iconCache.put("PRKTRK", R.drawable.ic_map_parking);
        iconCache.put("PRKBUS", R.drawable.ic_map_parking);
        iconCache.put("PRKMLT", R.drawable.ic_map_parking);
        iconCache.put("PRKWPM", R.drawable.ic_map_parking);
        iconCache.put("PRKCYC", R.drawable.ic_map_parking);
        iconCache.put("PRKRDS", R.drawable.ic_map_parking);
        iconCache.put("PRKUNG", R.drawable.ic_map_parking);
        iconCache.put("TRNPRK", R.drawable.ic_map_parking);
        iconCache.put("PRKSRF", R.drawable.ic_map_parking);
        // PARKNG, TRNPKO, TRNPKB, TRNPKG, PRKNOP and PRKCNT are icon keys that do not appear in
        // getPoiCode's "parking" string.
        iconCache.put("PARKNG", R.drawable.ic_map_parking);
        iconCache.put("TRNPKO", R.drawable.ic_map_parking);
        iconCache.put("TRNPKB", R.drawable.ic_map_parking);
        iconCache.put("TRNPKG", R.drawable.ic_map_parking);
        iconCache.put("PRKNOP", R.drawable.ic_map_parking);
        iconCache.put("PRKCNT", R.drawable.ic_map_parking);

        // The lower-case word "parking" is a separate key from the parking codes and maps to the
        // large parking drawable. Since keys are exact, "Parking" would not match it.
        iconCache.put("parking", R.drawable.ic_map_parking_large);

        // Entertainments
        iconCache.put("RCNCIN", R.drawable.ic_map_entertainments);
        iconCache.put("COMEXB", R.drawable.ic_map_entertainments);
        iconCache.put("RCNTHT", R.drawable.ic_map_entertainments);
        iconCache.put("RCNART", R.drawable.ic_map_entertainments);
        iconCache.put("RCNAUD", R.drawable.ic_map_entertainments);
        iconCache.put("RCNAUS", R.drawable.ic_map_entertainments);
        iconCache.put("RCNCLB", R.drawable.ic_map_entertainments);
        iconCache.put("RCNCSN", R.drawable.ic_map_entertainments);

        // Hospitals
        iconCache.put("HSPAUR", R.drawable.ic_map_hospital);
        iconCache.put("HSPCAN", R.drawable.ic_map_hospital);
        iconCache.put("HSPCHD", R.drawable.ic_map_hospital);
        iconCache.put("HSPDNH", R.drawable.ic_map_hospital);
        iconCache.put("HSPENT", R.drawable.ic_map_hospital);
        iconCache.put("HSPEYH", R.drawable.ic_map_hospital);
        iconCache.put("HSPHMH", R.drawable.ic_map_hospital);
        iconCache.put("HSPHRH", R.drawable.ic_map_hospital);
        iconCache.put("HSPMAT", R.drawable.ic_map_hospital);
        iconCache.put("HSPMNH", R.drawable.ic_map_hospital);
        iconCache.put("HSPNAT", R.drawable.ic_map_hospital);
        iconCache.put("HSPORH", R.drawable.ic_map_hospital);
        iconCache.put("HSPURO", R.drawable.ic_map_hospital);
        iconCache.put("HSPVTH", R.drawable.ic_map_hospital);
        iconCache.put("HLTHSP", R.drawable.ic_map_hospital);
        iconCache.put("HLTAMB", R.drawable.ic_map_hospital);
        iconCache.put("HLTBLD", R.drawable.ic_map_hospital);
        iconCache.put("HLTCLI", R.drawable.ic_map_hospital);
        iconCache.put("HLTEYE", R.drawable.ic_map_hospital);
        iconCache.put("HLTLAB", R.drawable.ic_map_hospital);
        iconCache.put("HLTPHY", R.drawable.ic_map_hospital);
        iconCache.put("CLIAUR", R.drawable.ic_map_hospital);
        iconCache.put("CLICHD", R.drawable.ic_map_hospital);
        iconCache.put("CLIDNT", R.drawable.ic_map_hospital);
        iconCache.put("CLIENT", R.drawable.ic_map_hospital);
        iconCache.put("CLIEYE", R.drawable.ic_map_hospital);
        iconCache.put("CLIGYN", R.drawable.ic_map_hospital);
        iconCache.put("CLIMAT", R.drawable.ic_map_hospital);
        iconCache.put("CLIRAD", R.drawable.ic_map_hospital);

        // Transports
        iconCache.put("TRNARC", R.drawable.ic_map_transport);
        iconCache.put("TRNARL", R.drawable.ic_map_transport);
        iconCache.put("TRNARN", R.drawable.ic_map_transport);
        iconCache.put("TRNATO", R.drawable.ic_map_transport);
        iconCache.put("TRNBST", R.drawable.ic_map_transport);
        iconCache.put("TRNBUS", R.drawable.ic_map_transport);
        iconCache.put("TRNRAL", R.drawable.ic_map_transport);
        iconCache.put("TRNRAM", R.drawable.ic_map_transport);
        iconCache.put("TRNTRL", R.drawable.ic_map_transport);
        iconCache.put("TRNTXI", R.drawable.ic_map_transport);
        iconCache.put("TRNFRY", R.drawable.ic_map_transport);
        iconCache.put("TRNHPD", R.drawable.ic_map_transport);
        iconCache.put("TRNLOC", R.drawable.ic_map_transport);
        iconCache.put("TRNMET", R.drawable.ic_map_transport);
        iconCache.put("TRNMON", R.drawable.ic_map_transport);
        iconCache.put("TRNMRN", R.drawable.ic_map_transport);
        iconCache.put("TRNSEA", R.drawable.ic_map_transport);
        iconCache.put("TRNTRM", R.drawable.ic_map_transport);

        // Shopping
        iconCache.put("RTCAPR", R.drawable.ic_map_shopping);
        iconCache.put("RTCBAG", R.drawable.ic_map_shopping);
        iconCache.put("RTCBKS", R.drawable.ic_map_shopping);
        iconCache.put("RTCBRD", R.drawable.ic_map_shopping);
        iconCache.put("RTCCMP", R.drawable.ic_map_shopping);
        iconCache.put("RTCCRR", R.drawable.ic_map_shopping);
        iconCache.put("RTCCSM", R.drawable.ic_map_shopping);
        iconCache.put("RTCELC", R.drawable.ic_map_shopping);
        iconCache.put("RTCFAC", R.drawable.ic_map_shopping);
        iconCache.put("RTCFLR", R.drawable.ic_map_shopping);
        iconCache.put("RTCFRN", R.drawable.ic_map_shopping);
        iconCache.put("RTCFTW", R.drawable.ic_map_shopping);
        iconCache.put("RTCGFT", R.drawable.ic_map_shopping);
        iconCache.put("RTCHFS", R.drawable.ic_map_shopping);
        iconCache.put("RTCHLT", R.drawable.ic_map_shopping);
        iconCache.put("RTCJWL", R.drawable.ic_map_shopping);
        iconCache.put("RTCKID", R.drawable.ic_map_shopping);
        iconCache.put("RTCMBL", R.drawable.ic_map_shopping);
        iconCache.put("RTSPAN", R.drawable.ic_map_shopping);
        iconCache.put("RTSPET", R.drawable.ic_map_shopping);
        iconCache.put("RTSPWN", R.drawable.ic_map_shopping);
        iconCache.put("RTSRLG", R.drawable.ic_map_shopping);
        iconCache.put("RTSSLN", R.drawable.ic_map_shopping);
        iconCache.put("RTSSRP", R.drawable.ic_map_shopping);
        iconCache.put("RTSTLR", R.drawable.ic_map_shopping);
        iconCache.put("RTSWIN", R.drawable.ic_map_shopping);
        iconCache.put("SHPMAL", R.drawable.ic_map_shopping);
        iconCache.put("SHPMKT", R.drawable.ic_map_shopping);
        iconCache.put("SHPOTH", R.drawable.ic_map_shopping);
        iconCache.put("SHPPLZ", R.drawable.ic_map_shopping);
        iconCache.put("SHPRTC", R.drawable.ic_map_shopping);
        iconCache.put("SHPRTS", R.drawable.ic_map_shopping);
        iconCache.put("RTCMLT", R.drawable.ic_map_shopping);
        iconCache.put("RTCMSC", R.drawable.ic_map_shopping);
        iconCache.put("RTCOPT", R.drawable.ic_map_shopping);
        iconCache.put("RTCSLN", R.drawable.ic_map_shopping);
        iconCache.put("RTCSPT", R.drawable.ic_map_shopping);
        iconCache.put("RTCWTC", R.drawable.ic_map_shopping);

        iconCache.put("RTSBKS", R.drawable.ic_map_shopping);
        iconCache.put("RTSBUT", R.drawable.ic_map_shopping);
        iconCache.put("RTSCLT", R.drawable.ic_map_shopping);
        iconCache.put("RTSCMP", R.drawable.ic_map_shopping);
        iconCache.put("RTSCSM", R.drawable.ic_map_shopping);
        iconCache.put("RTSDRY", R.drawable.ic_map_shopping);
        iconCache.put("RTSELC", R.drawable.ic_map_shopping);
        iconCache.put("RTSEVT", R.drawable.ic_map_shopping);
        iconCache.put("RTSFLR", R.drawable.ic_map_shopping);
        iconCache.put("RTSFRN", R.drawable.ic_map_shopping);
        iconCache.put("RTSFTW", R.drawable.ic_map_shopping);
        iconCache.put("RTSGFT", R.drawable.ic_map_shopping);
        iconCache.put("RTSHFS", R.drawable.ic_map_shopping);
        iconCache.put("RTSHRD", R.drawable.ic_map_shopping);
        iconCache.put("RTSJWL", R.drawable.ic_map_shopping);
        iconCache.put("RTSMBL", R.drawable.ic_map_shopping);

        // Pharmacy
        iconCache.put("HLTMDS", R.drawable.ic_map_pharmacy);
        iconCache.put("MDS24H", R.drawable.ic_map_pharmacy);

        // Spas
        iconCache.put("HLTSPA", R.drawable.ic_map_pharmacy_spas);

        // Custom
        iconCache.put("DEFAULT", R.drawable.ic_nearby_default);
        iconCache.put("atlas", R.drawable.ic_map_marker_check_in);
        iconCache.put("review", R.drawable.ic_map_marker_review);
        iconCache.put("realview", R.drawable.ic_vec_realview_360);
        iconCache.put("poi", R.drawable.marker_poi_new);
        // These keys contain spaces and mixed case. Only the exact spelling matches, so "traffic
        // issues" would miss "Traffic Issues".
        iconCache.put("Traffic Issues", R.drawable.place_marker_r);
        iconCache.put("community Issues", R.drawable.marker_add_place);
        iconCache.put("Others", R.drawable.place_marker_g);
        iconCache.put("review_selected", R.drawable.ic_review_active);

        // Religious
        iconCache.put("SPLPND", R.drawable.ic_durga_large);
        iconCache.put("PLPPND", R.drawable.ic_durga);

        // From here on the keys are hyphenated image identifiers rather than six-letter codes.
        // Several of them share a drawable: marker_dir_end is used by both "nearby-layer-ref-img"
        // and the "-end" key, and marker_add_place is used by "selected-image" and "community
        // Issues".
        iconCache.put("directions-marker-bearing-image", R.drawable.ic_navigation_marker);
        iconCache.put("realview-marker-bearing-image", R.drawable.ic_navigator);
        iconCache.put("home", R.drawable.ic_map_marker_home);
        iconCache.put("work", R.drawable.ic_map_marker_office);
        iconCache.put("my-saves-icon-point-on-map", R.drawable.ic_contribution_icon);
        iconCache.put("my-saves-icon-favourite", R.drawable.ic_favourite_icon);
        iconCache.put("my-saves-icon-user-list", R.drawable.ic_user_list_icon);
        iconCache.put("selected-image", R.drawable.marker_add_place);
        iconCache.put("nearby-layer-ref-img", R.drawable.marker_dir_end);
        iconCache.put("direction-polyline-plugin-image-id-start", R.drawable.marker_dir_start);
        iconCache.put("direction-polyline-plugin-image-id-end", R.drawable.marker_dir_end);
        iconCache.put("direction-polyline-plugin-image-id-via-1", R.drawable.ic_marker_dir_via_1);
        iconCache.put("direction-polyline-plugin-image-id-via-2", R.drawable.ic_marker_dir_via_2);
        iconCache.put("direction-polyline-plugin-image-id-via-3", R.drawable.ic_marker_dir_via_3);
        iconCache.put("direction-polyline-plugin-image-id-tracking-points", R.drawable.ic_advice_icon);
        iconCache.put("direction-polyline-plugin-dotted-icon-selected", R.drawable.walking_selected);
        iconCache.put("direction-polyline-plugin-dotted-icon-alternate", R.drawable.walking_alternate);
        iconCache.put("selected-marker-plugin-image-id", R.drawable.marker_poi_new);
        iconCache.put("image-bubble", R.drawable.ic_share_locatin_bubble_heading);
        iconCache.put("image-compass", R.drawable.ic_share_img_pin_base);
        iconCache.put("world-view-image-id-check-in", R.drawable.ic_map_marker_check_in);
        iconCache.put("world-view-image-id-review", R.drawable.ic_map_marker_review);

        // Report icons are merged last, so a report key equal to any key above would replace that
        // earlier entry. None of the report keys currently repeat a key above. getReportIcons
        // builds a new map on each call, so nothing else holds the merged entries.
        iconCache.putAll(ReportIcons.getReportIcons());

        return iconCache;
    }

    /**
     * Pairs a semicolon-separated codes string with a drawable id. The fields have package
     * visibility and are read directly by getPoiCode.
     */
    public static class CategoryEntry {
        String codes;
        int iconRes;

        public CategoryEntry(String codes, int iconRes) {
            this.codes = codes;
            this.iconRes = iconRes;
        }
    }

}
