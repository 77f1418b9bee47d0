// Stand-in for androidx.car.app (not served on Maven Central): Header, a template's title bar.
package androidx.car.app.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class Header {
    private final CarText title;
    private final Action startHeaderAction;
    private final List<Action> endHeaderActions;

    private Header(Builder b) {
        title = b.title;
        startHeaderAction = b.startHeaderAction;
        endHeaderActions = Collections.unmodifiableList(new ArrayList<>(b.endHeaderActions));
    }

    @Nullable
    public CarText getTitle() {
        return title;
    }

    @Nullable
    public Action getStartHeaderAction() {
        return startHeaderAction;
    }

    @NonNull
    public List<Action> getEndHeaderActions() {
        return endHeaderActions;
    }

    public static final class Builder {
        private CarText title;
        private Action startHeaderAction;
        private final List<Action> endHeaderActions = new ArrayList<>();

        @NonNull
        public Builder setTitle(@NonNull CharSequence title) {
            this.title = CarText.create(title);
            return this;
        }

        @NonNull
        public Builder setStartHeaderAction(@NonNull Action action) {
            startHeaderAction = action;
            return this;
        }

        @NonNull
        public Builder addEndHeaderAction(@NonNull Action action) {
            endHeaderActions.add(action);
            return this;
        }

        @NonNull
        public Header build() {
            return new Header(this);
        }
    }
}
