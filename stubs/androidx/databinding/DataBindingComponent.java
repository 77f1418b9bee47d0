// Stand-in for androidx.databinding:databinding-runtime (not served on Maven Central): DataBindingComponent.
package androidx.databinding;

/** The set of binding-adapter instances handed to a binding; the app's adapters are all static, so it has no members. */
public interface DataBindingComponent {
}
