/*
 * Data-free result event with a shared INSTANCE; equals checks only the type, so hashCode returns
 * one constant and toString gives the class name.
 */
package app.result;

public final class NextGame extends ResultEvent {
    public static final NextGame INSTANCE = new NextGame();

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof NextGame;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return -1904980158;
    }

    @Override // java.lang.Object
    public final String toString() {
        return "NextGame";
    }
}
