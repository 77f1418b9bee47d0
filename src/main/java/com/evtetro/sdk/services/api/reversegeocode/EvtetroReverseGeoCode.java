package com.evtetro.sdk.services.api.reversegeocode;

import com.evtetro.sdk.services.api.EvtetroService;
import com.evtetro.sdk.services.api.PlaceResponse;
import com.evtetro.sdk.services.utils.ApiCallHelper;

import retrofit2.Call;

/**
 * Reverse geocode request: the places at one location.
 */
public class EvtetroReverseGeoCode extends EvtetroService<PlaceResponse, ReverseGeoCodeService> {

  private final String baseUrl;
  private final double latitude;
  private final double longitude;

  private EvtetroReverseGeoCode(Builder builder) {
    super(ReverseGeoCodeService.class);
    this.baseUrl = builder.baseUrl;
    this.latitude = builder.latitude;
    this.longitude = builder.longitude;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  protected String baseUrl() {
    return baseUrl;
  }

  @Override
  protected Call<PlaceResponse> initializeCall() {
    return getService(true).getCall(ApiCallHelper.getHeaderUserAgent(), latitude, longitude);
  }

  public static class Builder {
    private String baseUrl = "https://apis.mapservice.example/advancedmaps/v1/";
    private double latitude;
    private double longitude;

    public Builder baseUrl(String baseUrl) {
      this.baseUrl = baseUrl;
      return this;
    }

    public Builder setLocation(double latitude, double longitude) {
      this.latitude = latitude;
      this.longitude = longitude;
      return this;
    }

    public EvtetroReverseGeoCode build() {
      return new EvtetroReverseGeoCode(this);
    }
  }
}
