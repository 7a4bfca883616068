/*
 * Carries no data, so INSTANCE can be compared by reference.
 */
package app.category;

/**
 * Stateless event with no data; use the shared INSTANCE.
 */
public final class NavigateToSettings extends CategoryViewEvent {
    public static final NavigateToSettings INSTANCE = new NavigateToSettings();
}
