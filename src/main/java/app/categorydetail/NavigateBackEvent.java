/*
 * Stateless event asking for a back navigation, shared through the single INSTANCE. Any
 * NavigateBackEvent equals any other, and hashCode and toString return constants.
 */
package app.categorydetail;

public final class NavigateBackEvent extends CategoryDetailViewEvent {
    public static final NavigateBackEvent INSTANCE = new NavigateBackEvent();

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NavigateBackEvent)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        return 839356948;
    }

    public String toString() {
        return "NavigateBack";
    }
}
