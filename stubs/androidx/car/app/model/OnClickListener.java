// Stand-in for androidx.car.app (not served on Maven Central): OnClickListener of rows and actions.
package androidx.car.app.model;

public interface OnClickListener {
    void onClick();
}
