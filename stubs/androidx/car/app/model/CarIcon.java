// Stand-in for androidx.car.app (not served on Maven Central): CarIcon, an icon and its tint.
package androidx.car.app.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.graphics.drawable.IconCompat;

public final class CarIcon {
    public static final int TYPE_CUSTOM = 1;
    public static final int TYPE_BACK = 3;
    public static final int TYPE_ALERT = 4;
    public static final int TYPE_APP_ICON = 5;
    public static final int TYPE_ERROR = 6;
    public static final int TYPE_PAN = 7;

    public static final CarIcon APP_ICON = new CarIcon(TYPE_APP_ICON, null, null);
    public static final CarIcon BACK = new CarIcon(TYPE_BACK, null, null);
    public static final CarIcon ALERT = new CarIcon(TYPE_ALERT, null, null);
    public static final CarIcon ERROR = new CarIcon(TYPE_ERROR, null, null);
    public static final CarIcon PAN = new CarIcon(TYPE_PAN, null, null);

    private final int type;
    private final IconCompat icon;
    private final CarColor tint;

    CarIcon(int type, IconCompat icon, CarColor tint) {
        this.type = type;
        this.icon = icon;
        this.tint = tint;
    }

    public int getType() {
        return type;
    }

    @Nullable
    public IconCompat getIcon() {
        return icon;
    }

    @Nullable
    public CarColor getTint() {
        return tint;
    }

    public static final class Builder {
        private final int type;
        private final IconCompat icon;
        private CarColor tint;

        public Builder(@NonNull IconCompat icon) {
            this.type = TYPE_CUSTOM;
            this.icon = icon;
        }

        public Builder(@NonNull CarIcon carIcon) {
            this.type = carIcon.type;
            this.icon = carIcon.icon;
            this.tint = carIcon.tint;
        }

        @NonNull
        public Builder setTint(@NonNull CarColor tint) {
            this.tint = tint;
            return this;
        }

        @NonNull
        public CarIcon build() {
            return new CarIcon(type, icon, tint);
        }
    }
}
