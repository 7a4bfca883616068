package app.categorydetail;

/**
 * Events posted by the category detail screen.
 */
public abstract class CategoryDetailViewEvent {
}
