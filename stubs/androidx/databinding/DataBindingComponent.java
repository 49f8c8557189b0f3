// Stand-in for androidx.databinding.DataBindingComponent (data binding runtime, not served here).
// The generated component has getters for instance binding adapters; the code here uses none,
// so it is an empty marker type.
package androidx.databinding;

public interface DataBindingComponent {
}
