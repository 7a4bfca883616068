package app.category;

/**
 * Stateless event with no data; use the shared INSTANCE.
 */
public final class EmptyNavActionAlt extends CategoryNavEvent {
    public static final EmptyNavActionAlt INSTANCE = new EmptyNavActionAlt();
}
