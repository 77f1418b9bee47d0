// Stand-in for androidx.car.app (not served on Maven Central): Template, what a screen gives the host to draw.
package androidx.car.app.model;

public interface Template {
}
