/*
 * Result event carrying no data, used through INSTANCE; type-based equals and a constant hashCode
 * make any two NavigateToCategories objects interchangeable in comparisons and as keys.
 */
package app.result;

public final class NavigateToCategories extends ResultEvent {
    public static final NavigateToCategories INSTANCE = new NavigateToCategories();

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof NavigateToCategories;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return 1862061381;
    }

    @Override // java.lang.Object
    public final String toString() {
        return "NavigateToCategories";
    }
}
