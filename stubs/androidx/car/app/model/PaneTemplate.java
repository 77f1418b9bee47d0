// Stand-in for androidx.car.app (not served on Maven Central): PaneTemplate, a titled pane of rows and actions.
package androidx.car.app.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class PaneTemplate implements Template {
    private final Pane pane;
    private final CarText title;
    private final Action headerAction;
    private final ActionStrip actionStrip;

    private PaneTemplate(Builder b) {
        pane = b.pane;
        title = b.title;
        headerAction = b.headerAction;
        actionStrip = b.actionStrip;
    }

    @NonNull public Pane getPane() { return pane; }
    @Nullable public CarText getTitle() { return title; }
    @Nullable public Action getHeaderAction() { return headerAction; }
    @Nullable public ActionStrip getActionStrip() { return actionStrip; }

    public static final class Builder {
        private final Pane pane;
        private CarText title;
        private Action headerAction;
        private ActionStrip actionStrip;

        public Builder(@NonNull Pane pane) { this.pane = pane; }

        @NonNull public Builder setTitle(@NonNull CharSequence title) { this.title = CarText.create(title); return this; }
        @NonNull public Builder setHeaderAction(@NonNull Action action) { headerAction = action; return this; }
        @NonNull public Builder setActionStrip(@NonNull ActionStrip actionStrip) { this.actionStrip = actionStrip; return this; }
        @NonNull public PaneTemplate build() { return new PaneTemplate(this); }
    }
}
