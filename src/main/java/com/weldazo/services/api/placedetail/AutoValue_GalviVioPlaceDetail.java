/*
 * Concrete immutable GalviVioPlaceDetail holding a base URL and an eLoc. Its nested Builder
 * rejects null values as they are set, and autoBuild refuses to construct until both are present.
 * So an instance never holds null fields, and equals and hashCode need no null checks.
 */
package com.weldazo.services.api.placedetail;

final class AutoValue_GalviVioPlaceDetail extends GalviVioPlaceDetail {

  private final String baseUrl;
  private final String eLoc;

  private AutoValue_GalviVioPlaceDetail(
      String baseUrl,
      String eLoc) {
    this.baseUrl = baseUrl;
    this.eLoc = eLoc;
  }

  @Override
  protected String baseUrl() {
    return baseUrl;
  }

  @Override
  String eLoc() {
    return eLoc;
  }

  @Override
  public String toString() {
    return "GalviVioPlaceDetail{"
        + "baseUrl=" + baseUrl + ", "
        + "eLoc=" + eLoc
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Compares through the accessors of the abstract type, so any GalviVioPlaceDetail with equal
    // baseUrl and eLoc counts as equal.
    if (o instanceof GalviVioPlaceDetail) {
      GalviVioPlaceDetail that = (GalviVioPlaceDetail) o;
      return (this.baseUrl.equals(that.baseUrl()))
           && (this.eLoc.equals(that.eLoc()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Mixes the fields in declaration order: the running value is multiplied by 1000003 and then
    // XOR-ed with the field's hash. Objects that are equal under equals therefore get equal
    // hashes.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= baseUrl.hashCode();
    h$ *= 1000003;
    h$ ^= eLoc.hashCode();
    return h$;
  }

  static final class Builder extends GalviVioPlaceDetail.Builder {
    private String baseUrl;
    private String eLoc;
    Builder() {
    }
    @Override
    public GalviVioPlaceDetail.Builder baseUrl(String baseUrl) {
      if (baseUrl == null) {
        throw new NullPointerException("Null baseUrl");
      }
      this.baseUrl = baseUrl;
      return this;
    }
    @Override
    public GalviVioPlaceDetail.Builder eLoc(String eLoc) {
      if (eLoc == null) {
        throw new NullPointerException("Null eLoc");
      }
      this.eLoc = eLoc;
      return this;
    }
    @Override
    GalviVioPlaceDetail autoBuild() {
      // Gathers every unset property name so one exception reports all of them. For example, a
      // builder with neither value set fails with "Missing required properties: baseUrl eLoc".
      String missing = "";
      if (this.baseUrl == null) {
        missing += " baseUrl";
      }
      if (this.eLoc == null) {
        missing += " eLoc";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_GalviVioPlaceDetail(
          this.baseUrl,
          this.eLoc);
    }
  }

}
