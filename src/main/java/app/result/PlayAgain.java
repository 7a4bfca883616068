/*
 * Singleton result event without fields; any PlayAgain equals any other, hashes to the same
 * constant and prints as PlayAgain.
 */
package app.result;

public final class PlayAgain extends ResultEvent {
    public static final PlayAgain INSTANCE = new PlayAgain();

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof PlayAgain;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return -2024957329;
    }

    @Override // java.lang.Object
    public final String toString() {
        return "PlayAgain";
    }
}
