/*
 * Singleton event for moving forward on the About screen. Any two instances are equal, and the
 * hash code is a constant.
 */
package app.about;

/**
 * Navigation action for the next page.
 */
public final class NavigateNextAction extends AboutViewEvent {

    public static final NavigateNextAction INSTANCE = new NavigateNextAction();

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            // Equality depends only on the type. Note that toString reports "NextPage" rather than
            // the class name.
            return !(other instanceof NavigateNextAction) ? false : true;
        }
    }

    @Override
    public final int hashCode() {
        return -1343586691;
    }

    @Override
    public final String toString() {
        return "NextPage";
    }

    public NavigateNextAction() {
    }
}
