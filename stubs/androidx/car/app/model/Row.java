// Stand-in for androidx.car.app (not served on Maven Central): Row, a list entry with a title, texts, an image and a click or toggle.
package androidx.car.app.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class Row implements Item {
    public static final int IMAGE_TYPE_SMALL = 1;
    public static final int IMAGE_TYPE_ICON = 4;
    public static final int IMAGE_TYPE_LARGE = 2;

    private final CarText title;
    private final List<CarText> texts;
    private final CarIcon image;
    private final Toggle toggle;
    private final OnClickListener onClickListener;
    private final boolean browsable;
    private final boolean enabled;
    private final List<Action> actions;

    private Row(Builder b) {
        title = b.title;
        texts = Collections.unmodifiableList(new ArrayList<>(b.texts));
        image = b.image;
        toggle = b.toggle;
        onClickListener = b.onClickListener;
        browsable = b.browsable;
        enabled = b.enabled;
        actions = Collections.unmodifiableList(new ArrayList<>(b.actions));
    }

    @Nullable
    public CarText getTitle() {
        return title;
    }

    @NonNull
    public List<CarText> getTexts() {
        return texts;
    }

    @Nullable
    public CarIcon getImage() {
        return image;
    }

    @Nullable
    public Toggle getToggle() {
        return toggle;
    }

    @Nullable
    public OnClickListener getOnClickListener() {
        return onClickListener;
    }

    public boolean isBrowsable() {
        return browsable;
    }

    public boolean isEnabled() {
        return enabled;
    }

    @NonNull
    public List<Action> getActions() {
        return actions;
    }

    public static final class Builder {
        private CarText title;
        private final List<CarText> texts = new ArrayList<>();
        private CarIcon image;
        private Toggle toggle;
        private OnClickListener onClickListener;
        private boolean browsable;
        private boolean enabled = true;
        private final List<Action> actions = new ArrayList<>();

        @NonNull
        public Builder setTitle(@NonNull CharSequence title) {
            this.title = CarText.create(title);
            return this;
        }

        @NonNull
        public Builder setTitle(@NonNull CarText title) {
            this.title = title;
            return this;
        }

        @NonNull
        public Builder addText(@NonNull CharSequence text) {
            texts.add(CarText.create(text));
            return this;
        }

        @NonNull
        public Builder addText(@NonNull CarText text) {
            texts.add(text);
            return this;
        }

        @NonNull
        public Builder setImage(@NonNull CarIcon image) {
            this.image = image;
            return this;
        }

        @NonNull
        public Builder setImage(@NonNull CarIcon image, int imageType) {
            this.image = image;
            return this;
        }

        @NonNull
        public Builder setToggle(@NonNull Toggle toggle) {
            this.toggle = toggle;
            return this;
        }

        @NonNull
        public Builder setOnClickListener(@NonNull OnClickListener listener) {
            this.onClickListener = listener;
            return this;
        }

        @NonNull
        public Builder setBrowsable(boolean browsable) {
            this.browsable = browsable;
            return this;
        }

        @NonNull
        public Builder setEnabled(boolean enabled) {
            this.enabled = enabled;
            return this;
        }

        @NonNull
        public Builder addAction(@NonNull Action action) {
            actions.add(action);
            return this;
        }

        @NonNull
        public Row build() {
            return new Row(this);
        }
    }
}
