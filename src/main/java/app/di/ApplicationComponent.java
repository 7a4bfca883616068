package app.di;

/**
 * Marks the singleton component.
 */
public interface ApplicationComponent {
}
