/*
 * Immutable pair of a base URL and a handshake model, made only through the nested Builder, whose
 * setters reject null and whose autoBuild refuses to finish while either property is unset. The
 * public build() in the parent class copies the caller's handshake model into
 * handshakeModelInternal and then calls autoBuild, so a built instance holds both values. equals
 * and hashCode both cover these two fields.
 */
package com.weldazo.services.api.auth.handshake;

import com.weldazo.services.security.models.HandshakeModel;

final class AutoValue_GalviVioSecurityHandshake extends GalviVioSecurityHandshake {
  private final String baseUrl;
  private final HandshakeModel handshakeModelInternal;

  private AutoValue_GalviVioSecurityHandshake(
    String baseUrl,
    HandshakeModel handshakeModelInternal) {
    this.baseUrl = baseUrl;
    this.handshakeModelInternal = handshakeModelInternal;
  }

  @Override
  protected String baseUrl() {
    return baseUrl;
  }

  @Override
  HandshakeModel handshakeModelInternal() {
    return handshakeModelInternal;
  }

  @Override
  public String toString() {
    return "GalviVioSecurityHandshake{"
        + "baseUrl=" + baseUrl + ", "
        + "handshakeModelInternal=" + handshakeModelInternal
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof GalviVioSecurityHandshake) {
      GalviVioSecurityHandshake that = (GalviVioSecurityHandshake) o;
      // Both fields are non-null once built, so they are dereferenced without checks; the other
      // side is read through its accessors so any subtype can compare equal.
      return (this.baseUrl.equals(that.baseUrl()))
           && (this.handshakeModelInternal.equals(that.handshakeModelInternal()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    // Fields are folded in one after another by multiplying by 1000003 and XOR-ing, using the same
    // two fields as equals.
    h$ *= 1000003;
    h$ ^= baseUrl.hashCode();
    h$ *= 1000003;
    h$ ^= handshakeModelInternal.hashCode();
    return h$;
  }

  static final class Builder extends GalviVioSecurityHandshake.Builder {
    private String baseUrl;
    private HandshakeModel handshakeModelInternal;
    Builder() {
    }
    @Override
    public GalviVioSecurityHandshake.Builder baseUrl(String baseUrl) {
      // Rejecting null here means autoBuild's null checks only catch properties that were never
      // set.
      if (baseUrl == null) {
        throw new NullPointerException("Null baseUrl");
      }
      this.baseUrl = baseUrl;
      return this;
    }
    @Override
    GalviVioSecurityHandshake.Builder handshakeModelInternal(HandshakeModel handshakeModelInternal) {
      if (handshakeModelInternal == null) {
        throw new NullPointerException("Null handshakeModelInternal");
      }
      this.handshakeModelInternal = handshakeModelInternal;
      return this;
    }
    @Override
    GalviVioSecurityHandshake autoBuild() {
      // Names of unset properties are appended with a leading space; with neither set the message
      // ends "properties: baseUrl handshakeModelInternal".
      String missing = "";
      if (baseUrl == null) {
        missing += " baseUrl";
      }
      if (handshakeModelInternal == null) {
        missing += " handshakeModelInternal";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_GalviVioSecurityHandshake(
          this.baseUrl,
          this.handshakeModelInternal);
    }
  }

}
