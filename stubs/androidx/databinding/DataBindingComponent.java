// Stand-in for androidx.databinding's DataBindingComponent (data-binding runtime, not served): the app declares no binding adapters.
package androidx.databinding;

public interface DataBindingComponent {
}
