// Stand-in (stubs/): part of the data-binding runtime (androidx.databinding:databinding-runtime is not
// served). The component that generated code passes through; this app's bindings use none.
package androidx.databinding;

public interface DataBindingComponent {
}
