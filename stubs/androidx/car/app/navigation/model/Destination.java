// Stand-in for androidx.car.app (not served on Maven Central): Destination, a stop of a trip.
package androidx.car.app.navigation.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.car.app.model.CarIcon;
import androidx.car.app.model.CarText;

public final class Destination {
    private final CarText name;
    private final CarText address;
    private final CarIcon image;

    private Destination(Builder b) {
        name = b.name;
        address = b.address;
        image = b.image;
    }

    @Nullable public CarText getName() { return name; }
    @Nullable public CarText getAddress() { return address; }
    @Nullable public CarIcon getImage() { return image; }

    public static final class Builder {
        private CarText name;
        private CarText address;
        private CarIcon image;

        @NonNull public Builder setName(@NonNull CharSequence name) { this.name = CarText.create(name); return this; }
        @NonNull public Builder setAddress(@NonNull CharSequence address) { this.address = CarText.create(address); return this; }
        @NonNull public Builder setImage(@NonNull CarIcon image) { this.image = image; return this; }
        @NonNull public Destination build() { return new Destination(this); }
    }
}
