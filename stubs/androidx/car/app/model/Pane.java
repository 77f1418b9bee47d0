// Stand-in for androidx.car.app (not served on Maven Central): Pane, the rows and actions of a PaneTemplate.
package androidx.car.app.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class Pane {
    private final List<Row> rows;
    private final List<Action> actions;
    private final boolean loading;
    private final CarIcon image;

    private Pane(Builder b) {
        rows = Collections.unmodifiableList(new ArrayList<>(b.rows));
        actions = Collections.unmodifiableList(new ArrayList<>(b.actions));
        loading = b.loading;
        image = b.image;
    }

    @NonNull public List<Row> getRows() { return rows; }
    @NonNull public List<Action> getActions() { return actions; }
    public boolean isLoading() { return loading; }
    @Nullable public CarIcon getImage() { return image; }

    public static final class Builder {
        private final List<Row> rows = new ArrayList<>();
        private final List<Action> actions = new ArrayList<>();
        private boolean loading;
        private CarIcon image;

        @NonNull public Builder addRow(@NonNull Row row) { rows.add(row); return this; }
        @NonNull public Builder addAction(@NonNull Action action) { actions.add(action); return this; }
        @NonNull public Builder setLoading(boolean loading) { this.loading = loading; return this; }
        @NonNull public Builder setImage(@NonNull CarIcon image) { this.image = image; return this; }
        @NonNull public Pane build() { return new Pane(this); }
    }
}
