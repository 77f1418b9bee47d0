// Stand-in for androidx.car.app (not served on Maven Central): MessageInfo, a message in place of routing info.
package androidx.car.app.navigation.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.car.app.model.CarIcon;
import androidx.car.app.model.CarText;

public final class MessageInfo implements NavigationTemplate.NavigationInfo {
    private final CarText title;
    private final CarText text;
    private final CarIcon image;

    private MessageInfo(Builder b) {
        title = b.title;
        text = b.text;
        image = b.image;
    }

    @NonNull public CarText getTitle() { return title; }
    @Nullable public CarText getText() { return text; }
    @Nullable public CarIcon getImage() { return image; }

    public static final class Builder {
        private final CarText title;
        private CarText text;
        private CarIcon image;

        public Builder(@NonNull CharSequence title) { this.title = CarText.create(title); }

        @NonNull public Builder setText(@NonNull CharSequence text) { this.text = CarText.create(text); return this; }
        @NonNull public Builder setImage(@NonNull CarIcon image) { this.image = image; return this; }
        @NonNull public MessageInfo build() { return new MessageInfo(this); }
    }
}
