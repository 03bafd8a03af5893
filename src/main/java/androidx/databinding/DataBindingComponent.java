package androidx.databinding;

/**
 * The data binding compiler writes this in the app module and the AAR leaves it out. The binding
 * adapters are static functions, so it declares nothing.
 */
public interface DataBindingComponent {
}
