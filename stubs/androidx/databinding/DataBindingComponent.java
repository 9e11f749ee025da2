// Stand-in for data binding's DataBindingComponent: what the bindings are handed (the app's need nothing).
package androidx.databinding;

public interface DataBindingComponent {
}
