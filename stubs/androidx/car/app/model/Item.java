// Stand-in for androidx.car.app (not served on Maven Central): Item, an entry of an ItemList.
package androidx.car.app.model;

public interface Item {
}
