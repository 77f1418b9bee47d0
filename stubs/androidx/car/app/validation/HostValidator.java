// Stand-in for androidx.car.app (not served on Maven Central): HostValidator, which car hosts may bind the service (package names in a string
// array resource, or all).
package androidx.car.app.validation;

import android.content.Context;

import androidx.annotation.NonNull;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

public final class HostValidator {
    public static final HostValidator ALLOW_ALL_HOSTS_VALIDATOR = new HostValidator(null, true);

    private final Set<String> allowedHosts;
    private final boolean allowAll;

    private HostValidator(Set<String> allowedHosts, boolean allowAll) {
        this.allowedHosts = allowedHosts;
        this.allowAll = allowAll;
    }

    public boolean isValidHost(@NonNull String packageName) {
        return allowAll || allowedHosts.contains(packageName);
    }

    public static final class Builder {
        private final Context context;
        private final Set<String> allowedHosts = new HashSet<>();

        public Builder(@NonNull Context context) {
            this.context = context;
        }

        @NonNull
        public Builder addAllowedHosts(int allowListResId) {
            String[] entries = context.getResources().getStringArray(allowListResId);
            for (String entry : entries) {
                // Entries are "digest,package" or a bare package name.
                int comma = entry.indexOf(',');
                allowedHosts.add(comma >= 0 ? entry.substring(comma + 1) : entry);
            }
            return this;
        }

        @NonNull
        public Builder addAllowedHost(@NonNull String packageName, @NonNull String digest) {
            allowedHosts.add(packageName);
            return this;
        }

        @NonNull
        public HostValidator build() {
            return new HostValidator(new HashSet<>(allowedHosts), false);
        }
    }
}
