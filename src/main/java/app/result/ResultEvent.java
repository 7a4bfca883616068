package app.result;

/**
 * Base of the result screen's view events (NavigateHome, NavigateScores, NavigateToCategories,
 * NextGame, PlayAgain).
 */
public abstract class ResultEvent {
}
