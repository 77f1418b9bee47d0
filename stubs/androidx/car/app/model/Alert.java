// Stand-in for androidx.car.app (not served on Maven Central): Alert, a timed message over the current template.
package androidx.car.app.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class Alert {
    private final int id;
    private final CarText title;
    private final CarText subtitle;
    private final CarIcon icon;
    private final List<Action> actions;
    private final long durationMillis;
    private final AlertCallback callback;

    private Alert(Builder b) {
        id = b.id;
        title = b.title;
        subtitle = b.subtitle;
        icon = b.icon;
        actions = Collections.unmodifiableList(new ArrayList<>(b.actions));
        durationMillis = b.durationMillis;
        callback = b.callback;
    }

    public int getId() { return id; }
    @NonNull public CarText getTitle() { return title; }
    @Nullable public CarText getSubtitle() { return subtitle; }
    @Nullable public CarIcon getIcon() { return icon; }
    @NonNull public List<Action> getActions() { return actions; }
    public long getDurationMillis() { return durationMillis; }
    @Nullable public AlertCallback getCallback() { return callback; }

    public static final class Builder {
        private final int id;
        private final CarText title;
        private final long durationMillis;
        private CarText subtitle;
        private CarIcon icon;
        private final List<Action> actions = new ArrayList<>();
        private AlertCallback callback;

        public Builder(int alertId, @NonNull CarText title, long durationMillis) {
            id = alertId;
            this.title = title;
            this.durationMillis = durationMillis;
        }

        @NonNull public Builder setSubtitle(@NonNull CarText subtitle) { this.subtitle = subtitle; return this; }
        @NonNull public Builder setIcon(@NonNull CarIcon icon) { this.icon = icon; return this; }
        @NonNull public Builder addAction(@NonNull Action action) { actions.add(action); return this; }
        @NonNull public Builder setCallback(@NonNull AlertCallback callback) { this.callback = callback; return this; }
        @NonNull public Alert build() { return new Alert(this); }
    }
}
