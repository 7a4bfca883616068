package card.nav;

/**
 * Events the card screen handles: NavigateBack and OnDone.
 */
public abstract class NavEvent {
}
