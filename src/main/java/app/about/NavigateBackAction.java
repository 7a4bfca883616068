/*
 * Singleton event that asks the About screen to navigate back. Every instance compares equal to
 * every other, so callers can match on it by value.
 */
package app.about;

public final class NavigateBackAction extends AboutViewEvent {
    public static final NavigateBackAction INSTANCE = new NavigateBackAction();

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            // Equality depends only on the type, so the fixed hash code below stays consistent
            // with it.
            return !(other instanceof NavigateBackAction) ? false : true;
        }
    }

    @Override
    public final int hashCode() {
        return 1909458643;
    }

    @Override
    public final String toString() {
        return "NavigateBack";
    }

    public NavigateBackAction() {
    }
}
