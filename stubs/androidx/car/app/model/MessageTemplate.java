// Stand-in for androidx.car.app (not served on Maven Central): MessageTemplate, a message with actions.
package androidx.car.app.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class MessageTemplate implements Template {
    private final CarText title;
    private final CarText message;
    private final Action headerAction;
    private final CarIcon icon;
    private final boolean loading;
    private final List<Action> actions;
    private final ActionStrip actionStrip;

    private MessageTemplate(Builder b) {
        title = b.title;
        message = b.message;
        headerAction = b.headerAction;
        icon = b.icon;
        loading = b.loading;
        actions = Collections.unmodifiableList(new ArrayList<>(b.actions));
        actionStrip = b.actionStrip;
    }

    @Nullable public CarText getTitle() { return title; }
    @NonNull public CarText getMessage() { return message; }
    @Nullable public Action getHeaderAction() { return headerAction; }
    @Nullable public CarIcon getIcon() { return icon; }
    public boolean isLoading() { return loading; }
    @NonNull public List<Action> getActions() { return actions; }
    @Nullable public ActionStrip getActionStrip() { return actionStrip; }

    public static final class Builder {
        private CarText title;
        private final CarText message;
        private Action headerAction;
        private CarIcon icon;
        private boolean loading;
        private final List<Action> actions = new ArrayList<>();
        private ActionStrip actionStrip;

        public Builder(@NonNull CharSequence message) { this.message = CarText.create(message); }
        public Builder(@NonNull CarText message) { this.message = message; }

        @NonNull public Builder setTitle(@NonNull CharSequence title) { this.title = CarText.create(title); return this; }
        @NonNull public Builder setHeaderAction(@NonNull Action action) { headerAction = action; return this; }
        @NonNull public Builder setIcon(@NonNull CarIcon icon) { this.icon = icon; return this; }
        @NonNull public Builder setLoading(boolean loading) { this.loading = loading; return this; }
        @NonNull public Builder addAction(@NonNull Action action) { actions.add(action); return this; }
        @NonNull public Builder setActionStrip(@NonNull ActionStrip actionStrip) { this.actionStrip = actionStrip; return this; }
        @NonNull public MessageTemplate build() { return new MessageTemplate(this); }
    }
}
