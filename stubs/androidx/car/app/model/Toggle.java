// Stand-in for androidx.car.app (not served on Maven Central): Toggle, an on/off switch of a row.
package androidx.car.app.model;

import androidx.annotation.NonNull;

public final class Toggle {
    public interface OnCheckedChangeListener {
        void onCheckedChange(boolean isChecked);
    }

    private final OnCheckedChangeListener listener;
    private final boolean checked;
    private final boolean enabled;

    private Toggle(Builder b) {
        listener = b.listener;
        checked = b.checked;
        enabled = b.enabled;
    }

    public boolean isChecked() {
        return checked;
    }

    public boolean isEnabled() {
        return enabled;
    }

    @NonNull
    public OnCheckedChangeListener getOnCheckedChangeListener() {
        return listener;
    }

    public static final class Builder {
        private final OnCheckedChangeListener listener;
        private boolean checked;
        private boolean enabled = true;

        public Builder(@NonNull OnCheckedChangeListener listener) {
            this.listener = listener;
        }

        @NonNull
        public Builder setChecked(boolean checked) {
            this.checked = checked;
            return this;
        }

        @NonNull
        public Builder setEnabled(boolean enabled) {
            this.enabled = enabled;
            return this;
        }

        @NonNull
        public Toggle build() {
            return new Toggle(this);
        }
    }
}
