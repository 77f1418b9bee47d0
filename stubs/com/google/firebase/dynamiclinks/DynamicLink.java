// Stand-in for firebase-dynamic-links (not served on Maven Central): DynamicLink and its builders. A link is
// built in the documented long form: <domainUriPrefix>/?link=<deep link>&apn=...&amv=...&afl=...&ibi=...
package com.google.firebase.dynamiclinks;

import android.net.Uri;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class DynamicLink {
    private final Uri uri;

    DynamicLink(Uri uri) {
        this.uri = uri;
    }

    public Uri getUri() {
        return uri;
    }

    public static final class Builder {
        private String domainUriPrefix;
        private Uri link;
        private AndroidParameters androidParameters;
        private IosParameters iosParameters;

        Builder() {
        }

        public Builder setDomainUriPrefix(String domainUriPrefix) {
            this.domainUriPrefix = domainUriPrefix;
            return this;
        }

        public Builder setLink(Uri link) {
            this.link = link;
            return this;
        }

        public Builder setAndroidParameters(AndroidParameters androidParameters) {
            this.androidParameters = androidParameters;
            return this;
        }

        public Builder setIosParameters(IosParameters iosParameters) {
            this.iosParameters = iosParameters;
            return this;
        }

        public DynamicLink buildDynamicLink() {
            if (domainUriPrefix == null) {
                throw new IllegalArgumentException("FDL domain is missing. Set with setDomainUriPrefix().");
            }
            Uri.Builder builder = Uri.parse(domainUriPrefix).buildUpon().path("/");
            if (link != null) {
                builder.appendQueryParameter("link", link.toString());
            }
            if (androidParameters != null) {
                androidParameters.appendTo(builder);
            }
            if (iosParameters != null) {
                iosParameters.appendTo(builder);
            }
            return new DynamicLink(builder.build());
        }

        /** No shortening server: the short link is the long link (also a working dynamic link). */
        public Task<ShortDynamicLink> buildShortDynamicLink() {
            try {
                final Uri longLink = buildDynamicLink().getUri();
                return Tasks.forResult((ShortDynamicLink) new ShortDynamicLink() {
                    @Override
                    public Uri getShortLink() {
                        return longLink;
                    }

                    @Override
                    public Uri getPreviewLink() {
                        return longLink.buildUpon().appendQueryParameter("d", "1").build();
                    }
                });
            } catch (IllegalArgumentException e) {
                return Tasks.forException(e);
            }
        }
    }

    public static final class AndroidParameters {
        private final String packageName;
        private final int minimumVersion;
        private final Uri fallbackUrl;

        private AndroidParameters(Builder builder) {
            packageName = builder.packageName;
            minimumVersion = builder.minimumVersion;
            fallbackUrl = builder.fallbackUrl;
        }

        void appendTo(Uri.Builder uri) {
            uri.appendQueryParameter("apn", packageName);
            if (minimumVersion != 0) {
                uri.appendQueryParameter("amv", String.valueOf(minimumVersion));
            }
            if (fallbackUrl != null) {
                uri.appendQueryParameter("afl", fallbackUrl.toString());
            }
        }

        public static final class Builder {
            private final String packageName;
            private int minimumVersion;
            private Uri fallbackUrl;

            public Builder(String packageName) {
                this.packageName = packageName;
            }

            public Builder setMinimumVersion(int minimumVersion) {
                this.minimumVersion = minimumVersion;
                return this;
            }

            public Builder setFallbackUrl(Uri fallbackUrl) {
                this.fallbackUrl = fallbackUrl;
                return this;
            }

            public AndroidParameters build() {
                return new AndroidParameters(this);
            }
        }
    }

    public static final class IosParameters {
        private final String bundleId;
        private final String appStoreId;
        private final String minimumVersion;
        private final Uri fallbackUrl;

        private IosParameters(Builder builder) {
            bundleId = builder.bundleId;
            appStoreId = builder.appStoreId;
            minimumVersion = builder.minimumVersion;
            fallbackUrl = builder.fallbackUrl;
        }

        void appendTo(Uri.Builder uri) {
            uri.appendQueryParameter("ibi", bundleId);
            if (appStoreId != null) {
                uri.appendQueryParameter("isi", appStoreId);
            }
            if (minimumVersion != null) {
                uri.appendQueryParameter("imv", minimumVersion);
            }
            if (fallbackUrl != null) {
                uri.appendQueryParameter("ifl", fallbackUrl.toString());
            }
        }

        public static final class Builder {
            private final String bundleId;
            private String appStoreId;
            private String minimumVersion;
            private Uri fallbackUrl;

            public Builder(String bundleId) {
                this.bundleId = bundleId;
            }

            public Builder setAppStoreId(String appStoreId) {
                this.appStoreId = appStoreId;
                return this;
            }

            public Builder setMinimumVersion(String minimumVersion) {
                this.minimumVersion = minimumVersion;
                return this;
            }

            public Builder setFallbackUrl(Uri fallbackUrl) {
                this.fallbackUrl = fallbackUrl;
                return this;
            }

            public IosParameters build() {
                return new IosParameters(this);
            }
        }
    }
}
