// Stand-in replacement of the androidx data-binding runtime (not served by any registry here),
// written from its callers in london.secondscreen.databinding.
package androidx.databinding;

/**
 * Marker type for the binding component that the generated bindings pass around. The app has no
 * binding-adapter instances, so the component is always null at run time.
 */
public interface DataBindingComponent {
}
