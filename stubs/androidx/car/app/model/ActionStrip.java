// Stand-in for androidx.car.app (not served on Maven Central): ActionStrip, a row of actions.
package androidx.car.app.model;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ActionStrip {
    private final List<Action> actions;

    private ActionStrip(List<Action> actions) {
        this.actions = Collections.unmodifiableList(actions);
    }

    @NonNull
    public List<Action> getActions() {
        return actions;
    }

    public static final class Builder {
        private final List<Action> actions = new ArrayList<>();

        @NonNull
        public Builder addAction(@NonNull Action action) {
            actions.add(action);
            return this;
        }

        @NonNull
        public ActionStrip build() {
            return new ActionStrip(new ArrayList<>(actions));
        }
    }
}
