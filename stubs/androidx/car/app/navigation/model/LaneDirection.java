// Stand-in for androidx.car.app (not served on Maven Central): LaneDirection, one arrow of a lane.
package androidx.car.app.navigation.model;

import androidx.annotation.NonNull;

public final class LaneDirection {
    private final int shape;
    private final boolean recommended;

    private LaneDirection(int shape, boolean recommended) {
        this.shape = shape;
        this.recommended = recommended;
    }

    @NonNull
    public static LaneDirection create(int shape, boolean isRecommended) {
        return new LaneDirection(shape, isRecommended);
    }

    public int getShape() { return shape; }
    public boolean isRecommended() { return recommended; }
}
