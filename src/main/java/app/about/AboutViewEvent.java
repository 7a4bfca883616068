package app.about;

/**
 * Events the about screen handles: NavigateBackAction and NavigateNextAction.
 */
public abstract class AboutViewEvent {
}
