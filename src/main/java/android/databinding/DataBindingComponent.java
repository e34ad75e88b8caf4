package android.databinding;

/**
 * The per-app component that bindings receive. The app declares no instance binding adapters, so
 * it has no getters.
 */
public interface DataBindingComponent {
}
