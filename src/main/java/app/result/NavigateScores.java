/*
 * Stateless result event with a shared INSTANCE; every NavigateScores equals every other, matching
 * the constant hash code and the plain name from toString.
 */
package app.result;

public final class NavigateScores extends ResultEvent {
    public static final NavigateScores INSTANCE = new NavigateScores();

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof NavigateScores;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return 1534402799;
    }

    @Override // java.lang.Object
    public final String toString() {
        return "NavigateScores";
    }
}
