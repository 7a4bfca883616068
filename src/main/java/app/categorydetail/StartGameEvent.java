/*
 * Event asking to start a game. It carries a premium flag, and its equality and hash depend only
 * on that flag.
 */
package app.categorydetail;

public final class StartGameEvent extends CategoryDetailViewEvent {
    public final boolean isPremium;

    public StartGameEvent(boolean isPremium) {
        this.isPremium = isPremium;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StartGameEvent)) {
            return false;
        }
        return this.isPremium == ((StartGameEvent) obj).isPremium;
    }

    public int hashCode() {
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false.
        return this.isPremium ? 1231 : 1237;
    }

    public String toString() {
        return "StartGame(isPremium=" + this.isPremium + ")";
    }
}
