package androidx.databinding;

/**
 * The app's binding component. Every binding adapter of the app is a static (top-level) function,
 * so the component hands out no adapter instances.
 */
public interface DataBindingComponent {
}
