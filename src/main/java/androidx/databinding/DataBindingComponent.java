package androidx.databinding;

/**
 * The app's binding component, which the data binding compiler generates. Every binding adapter in
 * this app is static, so the component needs no getters.
 */
public interface DataBindingComponent {
}
