package android.databinding;

/**
 * The component interface the data binding compiler would generate. The bindings use static
 * adapters only, so it declares nothing.
 */
public interface DataBindingComponent {
}
