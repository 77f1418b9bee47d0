/*
 * Immutable value form of EvtetroSecurityHandshake that holds a base URL and a handshake model,
 * with equality, hashing and a string form all built from those two fields. Instances come only
 * through the nested Builder, because the constructor is private. Its setters reject null at once,
 * and autoBuild checks that both properties were set before it constructs the object, so both
 * fields are never null afterwards.
 */
package com.evtetro.sdk.services.api.auth.handshake;

import com.evtetro.sdk.services.security.models.HandshakeModel;

final class AutoValue_EvtetroSecurityHandshake extends EvtetroSecurityHandshake {
    private final String baseUrl;
    private final HandshakeModel handshakeModelInternal;

    private AutoValue_EvtetroSecurityHandshake(final String baseUrl, final HandshakeModel handshakeModelInternal) {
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
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // The check accepts any EvtetroSecurityHandshake, not only this class, and compares
        // through the accessors, so equality holds across implementations that expose the same two
        // values.
        if (o instanceof EvtetroSecurityHandshake) {
            EvtetroSecurityHandshake handshake = (EvtetroSecurityHandshake) o;
            // Matches any EvtetroSecurityHandshake through its accessors, not just this class. No
            // null checks are needed because fields are never null.
            return baseUrl.equals(handshake.baseUrl())
                    && handshakeModelInternal.equals(handshake.handshakeModelInternal());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Both fields feed the hash, as they do in equals, so equal objects hash alike. The
        // multiplication may overflow int and wrap, which is harmless for a hash.
        return (baseUrl.hashCode() ^ 1000003) * 1000003 ^ handshakeModelInternal.hashCode();
    }

    @Override
    public String toString() {
        return "EvtetroSecurityHandshake{baseUrl=" + baseUrl + ", handshakeModelInternal=" + handshakeModelInternal + "}";
    }

    static final class Builder extends EvtetroSecurityHandshake.Builder {
        private String baseUrl;
        private HandshakeModel handshakeModelInternal;

        @Override
        EvtetroSecurityHandshake autoBuild() {
            // Each unset property adds its name with a leading space, so a builder with neither
            // set throws "Missing required properties: baseUrl handshakeModelInternal".
            String missing = "";
            if (this.baseUrl == null) {
                missing += " baseUrl";
            }
            if (this.handshakeModelInternal == null) {
                missing += " handshakeModelInternal";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            return new AutoValue_EvtetroSecurityHandshake(this.baseUrl, this.handshakeModelInternal);
        }

        @Override
        public EvtetroSecurityHandshake.Builder baseUrl(String baseUrl) {
            // Null is rejected here rather than in autoBuild, so autoBuild's null checks only
            // catch setters that were never called.
            if (baseUrl == null) {
                throw new NullPointerException("Null baseUrl");
            }
            this.baseUrl = baseUrl;
            return this;
        }

        @Override
        EvtetroSecurityHandshake.Builder handshakeModelInternal(HandshakeModel handshakeModelInternal) {
            if (handshakeModelInternal == null) {
                throw new NullPointerException("Null handshakeModelInternal");
            }
            this.handshakeModelInternal = handshakeModelInternal;
            return this;
        }
    }
}
