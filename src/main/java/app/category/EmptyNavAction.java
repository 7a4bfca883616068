package app.category;

/**
 * Stateless event with no data; use the shared INSTANCE.
 */
public final class EmptyNavAction extends CategoryNavEvent {
    public static final EmptyNavAction INSTANCE = new EmptyNavAction();
}
