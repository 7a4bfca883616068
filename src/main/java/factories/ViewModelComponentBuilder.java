package factories;

/**
 * Marks the builder ColorResource uses to make a view model component.
 */
public interface ViewModelComponentBuilder {
}
