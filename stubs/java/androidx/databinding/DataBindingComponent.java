// A small working replacement of androidx.databinding.DataBindingComponent (not the real library).
package androidx.databinding;

/**
 * Holder of binding-adapter instances. The app has no instance adapters, so this declares
 * nothing and is only passed along as a type.
 */
public interface DataBindingComponent {
}
