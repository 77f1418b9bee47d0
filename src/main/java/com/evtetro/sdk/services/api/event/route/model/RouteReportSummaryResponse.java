package com.evtetro.sdk.services.api.event.route.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * The reports found along each route of a directions response, one entry per route.
 */
public class RouteReportSummaryResponse implements Parcelable {

  private List<RouteReports> routes;

  public List<RouteReports> getRoutes() {
    return routes;
  }

  /**
   * The reports along one route.
   */
  public static class RouteReports implements Parcelable {

    private List<ReportDetails> reports;

    public List<ReportDetails> getReports() {
      return reports;
    }

    public RouteReports() {
    }

    protected RouteReports(Parcel in) {
      reports = in.createTypedArrayList(ReportDetails.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
      dest.writeTypedList(reports);
    }

    @Override
    public int describeContents() {
      return 0;
    }

    public static final Creator<RouteReports> CREATOR = new Creator<RouteReports>() {
      @Override
      public RouteReports createFromParcel(Parcel in) {
        return new RouteReports(in);
      }

      @Override
      public RouteReports[] newArray(int size) {
        return new RouteReports[size];
      }
    };
  }

  public RouteReportSummaryResponse() {
  }

  /** The summary travels in the route summary dialog's arguments. */
  protected RouteReportSummaryResponse(Parcel in) {
    routes = in.createTypedArrayList(RouteReports.CREATOR);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeTypedList(routes);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public static final Creator<RouteReportSummaryResponse> CREATOR = new Creator<RouteReportSummaryResponse>() {
    @Override
    public RouteReportSummaryResponse createFromParcel(Parcel in) {
      return new RouteReportSummaryResponse(in);
    }

    @Override
    public RouteReportSummaryResponse[] newArray(int size) {
      return new RouteReportSummaryResponse[size];
    }
  };
}
