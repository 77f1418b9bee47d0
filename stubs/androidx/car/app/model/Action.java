// Stand-in for androidx.car.app (not served on Maven Central): Action, a button of a template.
package androidx.car.app.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class Action {
    public static final int TYPE_CUSTOM = 1;
    public static final int TYPE_APP_ICON = 65538;
    public static final int TYPE_BACK = 65539;
    public static final int TYPE_PAN = 65540;
    public static final int FLAG_PRIMARY = 1;
    public static final int FLAG_IS_PERSISTENT = 2;
    public static final int FLAG_DEFAULT = 4;

    public static final Action APP_ICON = new Builder(TYPE_APP_ICON).build();
    public static final Action BACK = new Builder(TYPE_BACK).build();
    public static final Action PAN = new Builder(TYPE_PAN).build();

    private final int type;
    private final CarText title;
    private final CarIcon icon;
    private final CarColor backgroundColor;
    private final OnClickListener onClickListener;
    private final int flags;
    private final boolean enabled;

    private Action(Builder b) {
        type = b.type;
        title = b.title;
        icon = b.icon;
        backgroundColor = b.backgroundColor;
        onClickListener = b.onClickListener;
        flags = b.flags;
        enabled = b.enabled;
    }

    public int getType() {
        return type;
    }

    @Nullable
    public CarText getTitle() {
        return title;
    }

    @Nullable
    public CarIcon getIcon() {
        return icon;
    }

    @Nullable
    public CarColor getBackgroundColor() {
        return backgroundColor;
    }

    @Nullable
    public OnClickListener getOnClickListener() {
        return onClickListener;
    }

    public int getFlags() {
        return flags;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public static final class Builder {
        private int type = TYPE_CUSTOM;
        private CarText title;
        private CarIcon icon;
        private CarColor backgroundColor;
        private OnClickListener onClickListener;
        private int flags;
        private boolean enabled = true;

        public Builder() {
        }

        private Builder(int type) {
            this.type = type;
        }

        public Builder(@NonNull Action action) {
            type = action.type;
            title = action.title;
            icon = action.icon;
            backgroundColor = action.backgroundColor;
            onClickListener = action.onClickListener;
            flags = action.flags;
            enabled = action.enabled;
        }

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
        public Builder setIcon(@NonNull CarIcon icon) {
            this.icon = icon;
            return this;
        }

        @NonNull
        public Builder setBackgroundColor(@NonNull CarColor color) {
            this.backgroundColor = color;
            return this;
        }

        @NonNull
        public Builder setOnClickListener(@NonNull OnClickListener listener) {
            this.onClickListener = listener;
            return this;
        }

        @NonNull
        public Builder setFlags(int flags) {
            this.flags |= flags;
            return this;
        }

        @NonNull
        public Builder setEnabled(boolean enabled) {
            this.enabled = enabled;
            return this;
        }

        @NonNull
        public Action build() {
            return new Action(this);
        }
    }
}
