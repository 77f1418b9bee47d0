/*
 * Holds one weather record that Gson fills from JSON, with each field stored as a raw String under
 * the JSON key named in its @SerializedName annotation. The getters and setters only pass those
 * strings through. Two helpers do more: getDayOfWeek names a weekday relative to the current clock
 * and ignores the stored fields, and isForecastDataAvailable decides whether forecast values are
 * present by checking citymax1. The @Expose annotations matter when the Gson instance is built
 * with excludeFieldsWithoutExposeAnnotation, which skips any field that lacks one.
 */
package com.weldazo.maps.model.weather;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.text.SimpleDateFormat;

import org.joda.time.DateTime;

public class IMDWeatherData {

    /**
     * Every field is a String, even those that carry numbers, so callers must parse them, as
     * isForecastDataAvailable does with citymax1. A key missing from the JSON leaves its field
     * null rather than empty.
     */
    @SerializedName("synop")
    @Expose
    private String synop;

    @SerializedName("obshr")
    @Expose
    private String obshr;
    @SerializedName("date")
    @Expose
    private String date;
    @SerializedName("wdir")
    @Expose
    private String wdir;
    @SerializedName("wspd")
    @Expose
    private String wspd;
    @SerializedName("temp")
    @Expose
    private String temp;
    @SerializedName("wx")
    @Expose
    private String wx;
    @SerializedName("cldamt")
    @Expose
    private String cldamt;
    @SerializedName("rf")
    @Expose
    private String rf;
    @SerializedName("spd1")
    @Expose
    private String spd1;
    @SerializedName("dir1")
    @Expose
    private String dir1;
    @SerializedName("spd2")
    @Expose
    private String spd2;
    @SerializedName("dir2")
    @Expose
    private String dir2;
    @SerializedName("spd3")
    @Expose
    private String spd3;
    @SerializedName("dir3")
    @Expose
    private String dir3;
    @SerializedName("spd4")
    @Expose
    private String spd4;
    @SerializedName("dir4")
    @Expose
    private String dir4;
    @SerializedName("warnings")
    @Expose
    private String warnings;
    /**
     * Only this field is read inside the class: a positive numeric value here is what makes
     * isForecastDataAvailable return true.
     */
    @SerializedName("citymax1")
    @Expose
    private String citymax1;
    @SerializedName("wxcode")
    @Expose
    private String wxcode;
    @SerializedName("wxcode1")
    @Expose
    private String wxcode1;
    @SerializedName("wxcode2")
    @Expose
    private String wxcode2;
    @SerializedName("wxcode3")
    @Expose
    private String wxcode3;
    @SerializedName("wxcode4")
    @Expose
    private String wxcode4;
    @SerializedName("citymin1")
    @Expose
    private String citymin1;
    @SerializedName("citymax2")
    @Expose
    private String citymax2;
    @SerializedName("citymin2")
    @Expose
    private String citymin2;
    @SerializedName("citymax3")
    @Expose
    private String citymax3;
    @SerializedName("citymin3")
    @Expose
    private String citymin3;
    @SerializedName("citymax4")
    @Expose
    private String citymax4;
    @SerializedName("citymin4")
    @Expose
    private String citymin4;
    @SerializedName("citywx1")
    @Expose
    private String citywx1;
    @SerializedName("citywx2")
    @Expose
    private String citywx2;
    @SerializedName("citywx3")
    @Expose
    private String citywx3;
    @SerializedName("citywx4")
    @Expose
    private String citywx4;
    /**
     * The JSON key has an underscore, so the annotation maps it onto the camel-case field name.
     * The Java field can be renamed freely, but editing the annotation string breaks parsing of
     * this value.
     */
    @SerializedName("flag_warn")
    @Expose
    private String flagWarn;
    @SerializedName("sunrise")
    @Expose
    private String sunrise;
    @SerializedName("sunset")
    @Expose
    private String sunset;
    @SerializedName("moonrise")
    @Expose
    private String moonrise;
    @SerializedName("moonset")
    @Expose
    private String moonset;

    @SerializedName("vis")
    @Expose
    private String vis;
    @SerializedName("callsign")
    @Expose
    private String callsign;

    @SerializedName("city")
    @Expose
    private String city;

    /**
     * Accessors from here on return or replace the raw strings with no trimming, validation or
     * conversion, so a null from the JSON comes back as null.
     */
    public String getCallsign() {
        return callsign;
    }

    public void setCallsign(String callsign) {
        this.callsign = callsign;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }



    public String getSynop() {
        return synop;
    }

    public void setSynop(String synop) {
        this.synop = synop;
    }

    public String getObshr() {
        return obshr;
    }

    public void setObshr(String obshr) {
        this.obshr = obshr;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getWdir() {
        return wdir;
    }

    public void setWdir(String wdir) {
        this.wdir = wdir;
    }

    public String getWspd() {
        return wspd;
    }

    public void setWspd(String wspd) {
        this.wspd = wspd;
    }

    public String getTemp() {
        return temp;
    }

    public void setTemp(String temp) {
        this.temp = temp;
    }

    public String getWx() {
        return wx;
    }

    public void setWx(String wx) {
        this.wx = wx;
    }

    public String getCldamt() {
        return cldamt;
    }

    public void setCldamt(String cldamt) {
        this.cldamt = cldamt;
    }

    public String getRf() {
        return rf;
    }

    public void setRf(String rf) {
        this.rf = rf;
    }

    public String getSpd1() {
        return spd1;
    }

    public void setSpd1(String spd1) {
        this.spd1 = spd1;
    }

    public String getDir1() {
        return dir1;
    }

    public void setDir1(String dir1) {
        this.dir1 = dir1;
    }

    public String getSpd2() {
        return spd2;
    }

    public void setSpd2(String spd2) {
        this.spd2 = spd2;
    }

    public String getDir2() {
        return dir2;
    }

    public void setDir2(String dir2) {
        this.dir2 = dir2;
    }

    public String getSpd3() {
        return spd3;
    }

    public void setSpd3(String spd3) {
        this.spd3 = spd3;
    }

    public String getDir3() {
        return dir3;
    }

    public void setDir3(String dir3) {
        this.dir3 = dir3;
    }

    public String getSpd4() {
        return spd4;
    }

    public void setSpd4(String spd4) {
        this.spd4 = spd4;
    }

    public String getDir4() {
        return dir4;
    }

    public void setDir4(String dir4) {
        this.dir4 = dir4;
    }

    public String getWarnings() {
        return warnings;
    }

    public void setWarnings(String warnings) {
        this.warnings = warnings;
    }

    public String getCitymax1() {
        return citymax1;
    }

    public void setCitymax1(String citymax1) {
        this.citymax1 = citymax1;
    }

    public String getWxcode() {
        return wxcode;
    }

    public void setWxcode(String wxcode) {
        this.wxcode = wxcode;
    }

    public String getWxcode1() {
        return wxcode1;
    }

    public void setWxcode1(String wxcode1) {
        this.wxcode1 = wxcode1;
    }

    public String getWxcode2() {
        return wxcode2;
    }

    public void setWxcode2(String wxcode2) {
        this.wxcode2 = wxcode2;
    }

    public String getWxcode3() {
        return wxcode3;
    }

    public void setWxcode3(String wxcode3) {
        this.wxcode3 = wxcode3;
    }

    public String getWxcode4() {
        return wxcode4;
    }

    public void setWxcode4(String wxcode4) {
        this.wxcode4 = wxcode4;
    }

    public String getCitymin1() {
        return citymin1;
    }

    public void setCitymin1(String citymin1) {
        this.citymin1 = citymin1;
    }

    public String getCitymax2() {
        return citymax2;
    }

    public void setCitymax2(String citymax2) {
        this.citymax2 = citymax2;
    }

    public String getCitymin2() {
        return citymin2;
    }

    public void setCitymin2(String citymin2) {
        this.citymin2 = citymin2;
    }

    public String getCitymax3() {
        return citymax3;
    }

    public void setCitymax3(String citymax3) {
        this.citymax3 = citymax3;
    }

    public String getCitymin3() {
        return citymin3;
    }

    public void setCitymin3(String citymin3) {
        this.citymin3 = citymin3;
    }

    public String getCitymax4() {
        return citymax4;
    }

    public void setCitymax4(String citymax4) {
        this.citymax4 = citymax4;
    }

    public String getCitymin4() {
        return citymin4;
    }

    public void setCitymin4(String citymin4) {
        this.citymin4 = citymin4;
    }

    public String getCitywx1() {
        return citywx1;
    }

    public void setCitywx1(String citywx1) {
        this.citywx1 = citywx1;
    }

    public String getCitywx2() {
        return citywx2;
    }

    public void setCitywx2(String citywx2) {
        this.citywx2 = citywx2;
    }

    public String getCitywx3() {
        return citywx3;
    }

    public void setCitywx3(String citywx3) {
        this.citywx3 = citywx3;
    }

    public String getCitywx4() {
        return citywx4;
    }

    public void setCitywx4(String citywx4) {
        this.citywx4 = citywx4;
    }

    public String getFlagWarn() {
        return flagWarn;
    }

    public void setFlagWarn(String flagWarn) {
        this.flagWarn = flagWarn;
    }

    public String getSunrise() {
        return sunrise;
    }

    public void setSunrise(String sunrise) {
        this.sunrise = sunrise;
    }

    public String getSunset() {
        return sunset;
    }

    public void setSunset(String sunset) {
        this.sunset = sunset;
    }

    public String getMoonrise() {
        return moonrise;
    }

    public void setMoonrise(String moonrise) {
        this.moonrise = moonrise;
    }

    public String getMoonset() {
        return moonset;
    }

    public void setMoonset(String moonset) {
        this.moonset = moonset;
    }

    public String getVis() {
        return vis;
    }

    public void setVis(String vis) {
        this.vis = vis;
    }

    /**
     * Uses none of the record's fields. It adds daysFromToday to the current device date-time and
     * formats the result with pattern "E", which gives the abbreviated weekday name in the default
     * locale. For example, on a Monday in an English locale, 2 gives "Wed", and a negative offset
     * counts backwards.
     */
    public String getDayOfWeek(int daysFromToday) {
        // DateTime.now() uses the default time zone, so near midnight the weekday depends on the
        // device's zone setting.
        final DateTime dateTime = DateTime.now().plusDays(daysFromToday);
        // The formatter is created per call and not stored in a shared field, because
        // SimpleDateFormat instances are not thread-safe.
        final SimpleDateFormat sdf = new SimpleDateFormat("E");
        return sdf.format(dateTime.toDate());
    }

    /**
     * Returns true only for a non-null citymax1 whose numeric value is above zero. For example,
     * "32.5" gives true, while "0", "-3", null and "NA" all give false, so a reported maximum of
     * zero counts as no data.
     */
    public boolean isForecastDataAvailable(){
        // parseDouble accepts integer or decimal text such as "32.5". A non-numeric value such as
        // "NA" gives false.
        try {
            // The null test has to come first, because Double.parseDouble(null) throws
            // NullPointerException, which the catch below would not handle. parseDouble also trims
            // surrounding whitespace, so " 31 " counts as 31.
            if(citymax1 != null && Double.parseDouble(citymax1) > 0){
                return true;
            }
        } catch (NumberFormatException e) {
            return false;
        }
        return false;
    }



}
