/*
 * Holds no data, so events can be compared by identity with INSTANCE.
 */
package app.category;

/**
 * Stateless event with no data; use the shared INSTANCE.
 */
public final class NavigateToAbout extends CategoryViewEvent {
    public static final NavigateToAbout INSTANCE = new NavigateToAbout();
}
