/*
 * Singleton result event; equals accepts any NavigateHome, and the fixed hashCode and name string
 * stay the same for every instance.
 */
package app.result;

public final class NavigateHome extends ResultEvent {
    public static final NavigateHome INSTANCE = new NavigateHome();

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof NavigateHome;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return -25535187;
    }

    @Override // java.lang.Object
    public final String toString() {
        return "NavigateHome";
    }
}
