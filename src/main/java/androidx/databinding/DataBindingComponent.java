package androidx.databinding;

/**
 * Generated in the app module by the data binding compiler. The app declares no instance binding
 * adapters, so the component has no getters.
 */
public interface DataBindingComponent {
}
