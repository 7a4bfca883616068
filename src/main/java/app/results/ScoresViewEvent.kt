/*
 * Lets one observer of the scores screen tell its three button actions apart by type.
 */
package app.results

/**
 * Events the scores screen's buttons post; each one is a single shared instance.
 */
abstract class ScoresViewEvent

object HomeScoresAction : ScoresViewEvent()

object PlayAgainScoresAction : ScoresViewEvent()

object AllCategoriesScoresAction : ScoresViewEvent()
