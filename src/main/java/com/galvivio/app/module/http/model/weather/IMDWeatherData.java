/*
 * Holds one weather record that Gson deserializes from JSON, with every field kept as the raw
 * String found under its @SerializedName key and exposed through plain getters and setters.
 * Nothing is parsed or checked when a value is stored. Two methods compute values instead of
 * returning a field: isForecastDataAvailable reads citymax1 as a number, and getDayOfWeek formats
 * a weekday name from the current clock.
 */
package com.galvivio.app.module.http.model.weather;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.text.SimpleDateFormat;

import org.joda.time.base.BaseDateTime;

/**
 * Every field is a String, so numeric values stay unparsed until a caller converts them, as
 * isForecastDataAvailable does with citymax1. A key missing from the JSON leaves its field null,
 * because Gson keeps the default value.
 */
public class IMDWeatherData {
    @Expose
    @SerializedName("callsign")
    private String callsign;
    /**
     * citymax1 is the only field read by logic in this class, where its numeric value decides
     * isForecastDataAvailable.
     */
    @Expose
    @SerializedName("citymax1")
    private String citymax1;
    @Expose
    @SerializedName("citymax2")
    private String citymax2;
    @Expose
    @SerializedName("citymax3")
    private String citymax3;
    @Expose
    @SerializedName("citymin1")
    private String citymin1;
    @Expose
    @SerializedName("citymin2")
    private String citymin2;
    @Expose
    @SerializedName("citymin3")
    private String citymin3;
    @Expose
    @SerializedName("citywx1")
    private String citywx1;
    @Expose
    @SerializedName("citywx2")
    private String citywx2;
    @Expose
    @SerializedName("citywx3")
    private String citywx3;
    @Expose
    @SerializedName("cldamt")
    private String cldamt;
    /**
     * The raw date string is kept as received, and getDayOfWeek never reads it.
     */
    @Expose
    @SerializedName("date")
    private String date;
    @Expose
    @SerializedName("dir1")
    private String dir1;
    @Expose
    @SerializedName("dir2")
    private String dir2;
    @Expose
    @SerializedName("dir3")
    private String dir3;
    /**
     * This is the one field whose Java name differs from its JSON key, so renaming the field is
     * harmless while changing "flag_warn" breaks the mapping.
     */
    @Expose
    @SerializedName("flag_warn")
    private String flagWarn;
    @Expose
    @SerializedName("moonrise")
    private String moonrise;
    @Expose
    @SerializedName("moonset")
    private String moonset;
    @Expose
    @SerializedName("obshr")
    private String obshr;
    @Expose
    @SerializedName("rf")
    private String rf;
    @Expose
    @SerializedName("spd1")
    private String spd1;
    @Expose
    @SerializedName("spd2")
    private String spd2;
    @Expose
    @SerializedName("spd3")
    private String spd3;
    @Expose
    @SerializedName("sunrise")
    private String sunrise;
    @Expose
    @SerializedName("sunset")
    private String sunset;
    @Expose
    @SerializedName("synop")
    private String synop;
    @Expose
    @SerializedName("temp")
    private String temp;
    @Expose
    @SerializedName("vis")
    private String vis;
    @Expose
    @SerializedName("warnings")
    private String warnings;
    @Expose
    @SerializedName("wdir")
    private String wdir;
    @Expose
    @SerializedName("wspd")
    private String wspd;
    @Expose
    @SerializedName("wx")
    private String wx;
    @Expose
    @SerializedName("wxcode")
    private String wxcode;
    @Expose
    @SerializedName("wxcode1")
    private String wxcode1;
    @Expose
    @SerializedName("wxcode2")
    private String wxcode2;
    @Expose
    @SerializedName("wxcode3")
    private String wxcode3;
    @Expose
    @SerializedName("city")
    private String city;
    @Expose
    @SerializedName("citymax4")
    private String citymax4;
    @Expose
    @SerializedName("citymin4")
    private String citymin4;
    @Expose
    @SerializedName("citywx4")
    private String citywx4;
    @Expose
    @SerializedName("dir4")
    private String dir4;
    @Expose
    @SerializedName("spd4")
    private String spd4;
    @Expose
    @SerializedName("wxcode4")
    private String wxcode4;

    /**
     * Every accessor returns or stores the raw string unchanged, and a getter returns null when
     * its key was absent from the response.
     */
    public String getCallsign() {
        return callsign;
    }

    public void setCallsign(String callsign) {
        this.callsign = callsign;
    }

    public String getCitymax1() {
        return citymax1;
    }

    public void setCitymax1(String citymax1) {
        this.citymax1 = citymax1;
    }

    public String getCitymax2() {
        return citymax2;
    }

    public void setCitymax2(String citymax2) {
        this.citymax2 = citymax2;
    }

    public String getCitymax3() {
        return citymax3;
    }

    public void setCitymax3(String citymax3) {
        this.citymax3 = citymax3;
    }

    public String getCitymin1() {
        return citymin1;
    }

    public void setCitymin1(String citymin1) {
        this.citymin1 = citymin1;
    }

    public String getCitymin2() {
        return citymin2;
    }

    public void setCitymin2(String citymin2) {
        this.citymin2 = citymin2;
    }

    public String getCitymin3() {
        return citymin3;
    }

    public void setCitymin3(String citymin3) {
        this.citymin3 = citymin3;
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

    public String getCldamt() {
        return cldamt;
    }

    public void setCldamt(String cldamt) {
        this.cldamt = cldamt;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getDir1() {
        return dir1;
    }

    public void setDir1(String dir1) {
        this.dir1 = dir1;
    }

    public String getDir2() {
        return dir2;
    }

    public void setDir2(String dir2) {
        this.dir2 = dir2;
    }

    public String getDir3() {
        return dir3;
    }

    public void setDir3(String dir3) {
        this.dir3 = dir3;
    }

    public String getFlagWarn() {
        return flagWarn;
    }

    public void setFlagWarn(String flagWarn) {
        this.flagWarn = flagWarn;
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

    public String getObshr() {
        return obshr;
    }

    public void setObshr(String obshr) {
        this.obshr = obshr;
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

    public String getSpd2() {
        return spd2;
    }

    public void setSpd2(String spd2) {
        this.spd2 = spd2;
    }

    public String getSpd3() {
        return spd3;
    }

    public void setSpd3(String spd3) {
        this.spd3 = spd3;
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

    public String getSynop() {
        return synop;
    }

    public void setSynop(String synop) {
        this.synop = synop;
    }

    public String getTemp() {
        return temp;
    }

    public void setTemp(String temp) {
        this.temp = temp;
    }

    public String getVis() {
        return vis;
    }

    public void setVis(String vis) {
        this.vis = vis;
    }

    public String getWarnings() {
        return warnings;
    }

    public void setWarnings(String warnings) {
        this.warnings = warnings;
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

    public String getWx() {
        return wx;
    }

    public void setWx(String wx) {
        this.wx = wx;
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

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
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

    public String getCitywx4() {
        return citywx4;
    }

    public void setCitywx4(String citywx4) {
        this.citywx4 = citywx4;
    }

    public String getDir4() {
        return dir4;
    }

    public void setDir4(String dir4) {
        this.dir4 = dir4;
    }

    public String getSpd4() {
        return spd4;
    }

    public void setSpd4(String spd4) {
        this.spd4 = spd4;
    }

    public String getWxcode4() {
        return wxcode4;
    }

    public void setWxcode4(String wxcode4) {
        this.wxcode4 = wxcode4;
    }

    /**
     * Forecast counts as present only when citymax1 is non-null and parses to a positive number,
     * so "0" or "-2" gives false and "31.5" true. A non-numeric string such as "" or "NA" gives
     * false.
     */
    public boolean isForecastDataAvailable() {
        if (citymax1 != null) {
            try {
                // Double.parseDouble ignores leading and trailing whitespace, so " 31.5 " gives
                // true. "NaN" parses without an exception, but NaN > 0 is false, so it also gives
                // false.
                return Double.parseDouble(citymax1) > 0;
            } catch (NumberFormatException e) {
                return false;
            }
        }
        return false;
    }

    /**
     * The result depends only on the clock and index, never on this record's fields. index counts
     * days from now, so 0 is today, 1 is tomorrow and -1 is yesterday.
     */
    public String getDayOfWeek(int index) {
        // Pattern "E" gives the short weekday name in the default locale, such as "Mon" in
        // English. A new formatter is built on each call, so no instance is shared between calls
        // or threads.
        SimpleDateFormat sdf = new SimpleDateFormat("E");
        // DateTime.now() uses the default time zone. plusDays moves by calendar days and keeps the
        // time of day, so an index of 1 lands on the next calendar day even across a
        // daylight-saving change.
        BaseDateTime dateTime = org.joda.time.DateTime.now().plusDays(index);
        // toDate gives a java.util.Date that SimpleDateFormat renders in the same default zone, so
        // the weekday matches the DateTime built on the previous line.
        return sdf.format(dateTime.toDate());
    }
}
