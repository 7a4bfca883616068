/*
 * Singleton event asking for a back navigation. Every NavigateBack equals every other, so a fixed
 * hash keeps hashCode consistent with equals.
 */
package card.nav;

public final class NavigateBack extends NavEvent {
    public static final NavigateBack INSTANCE = new NavigateBack();

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof NavigateBack)) return false;
        NavigateBack that = (NavigateBack) other;
        return true;
    }

    public int hashCode() {
        return 472543317;
    }

    public String toString() {
        return "NavigateBack";
    }
}
