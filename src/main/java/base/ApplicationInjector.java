package base;

/**
 * Marks the singleton component as the application's injector.
 */
public interface ApplicationInjector {
}
