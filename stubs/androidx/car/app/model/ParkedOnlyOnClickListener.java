// Stand-in for androidx.car.app (not served on Maven Central): ParkedOnlyOnClickListener (the host lets it through only when parked; here always).
package androidx.car.app.model;

import androidx.annotation.NonNull;

public final class ParkedOnlyOnClickListener implements OnClickListener {
    private final OnClickListener listener;

    private ParkedOnlyOnClickListener(OnClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    public static ParkedOnlyOnClickListener create(@NonNull OnClickListener listener) {
        return new ParkedOnlyOnClickListener(listener);
    }

    @Override
    public void onClick() {
        listener.onClick();
    }
}
