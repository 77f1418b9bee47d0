/*
 * Describes a place-detail lookup for one eLoc. builder presets a default base URL, and build
 * refuses to produce an instance unless the account's REST API key is valid. initializeCall then
 * turns the eLoc into a Retrofit call on the PlaceDetailService supplied by the GalviVioService
 * base class.
 */
package com.weldazo.services.api.placedetail;

import com.weldazo.services.account.GalviVioAccountManager;
import com.weldazo.services.api.GalviVioService;
import com.weldazo.services.api.ServicesException;
import com.weldazo.services.api.placedetail.model.PlaceDetailResponse;
import com.weldazo.services.utils.ApiCallHelper;
import com.weldazo.services.utils.GalviVioUtils;

import retrofit2.Call;

public abstract class GalviVioPlaceDetail extends GalviVioService<PlaceDetailResponse,
  PlaceDetailService> {

  /**
   * Place Detail service constructor
   */
  public GalviVioPlaceDetail() {
    super(PlaceDetailService.class);
  }

  @Override
  protected abstract String baseUrl();

  abstract String eLoc();

  @Override
  protected Call<PlaceDetailResponse> initializeCall() {
    // Because PlaceDetailService declares an absolute GET URL, Retrofit ignores baseUrl for the
    // request path; only the user-agent header and eLoc vary.
    return getService(true)
            .getCall(ApiCallHelper.getHeaderUserAgent(), eLoc());
  }

  public static Builder builder() {
    // Callers can replace the preset base URL by calling baseUrl again before build.
    return new AutoValue_GalviVioPlaceDetail.Builder()
      .baseUrl("https://apis.galvivio.com/advancedmaps/v1/");
  }

  public abstract static class Builder {

    public abstract Builder baseUrl(String baseUrl);

    public abstract Builder eLoc(String eLoc);

    abstract GalviVioPlaceDetail autoBuild();

    public GalviVioPlaceDetail build() throws ServicesException {

      // The key is checked only at build time, so a builder can be filled in first, but build
      // throws ServicesException until a valid key is set.
      if (!GalviVioUtils.isAccessTokenValid(GalviVioAccountManager.getInstance()
        .getRestAPIKey())) {
        throw new ServicesException("Using GalviVio Services requires setting a valid" +
          " rest API key.");
      }

      return autoBuild();
    }
  }

}
