package app.category;

/**
 * Navigation events posted by the category screen.
 */
public abstract class CategoryViewEvent {
}
