/*
 * Gson model for a routing reply: a numeric response code, a version string and the results
 * object, each bound to the JSON key of the same name.
 */
package com.weldazo.maps.model.direction;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RoadResponse {



@Expose
@SerializedName("responseCode")
private long responseCode;
@Expose
@SerializedName("version")
private String version;
@Expose
@SerializedName("results")
private RoadNew results;

public long getResponseCode() {
return responseCode;
}

public void setResponseCode(long responseCode) {
this.responseCode = responseCode;
}

public String getVersion() {
return version;
}

public void setVersion(String version) {
this.version = version;
}

public RoadNew getResults() {
return results;
}

public void setResults(RoadNew results) {
this.results = results;
}

}
