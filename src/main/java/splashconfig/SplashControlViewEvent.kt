/*
 * The closed set of splash outcomes, so a when over them needs no else branch. ProceedEvent lets
 * the game start after a failure or missing config, and LoadedEvent after a check that found no
 * maintenance and no update due.
 */
package splashconfig

sealed class SplashControlViewEvent

object ProceedEvent : SplashControlViewEvent()

object LoadedEvent : SplashControlViewEvent()

object NoInternetEvent : SplashControlViewEvent()

/**
 * The optional update: two buttons.
 */
class DialogEvent(val info: DialogInfo) : SplashControlViewEvent()

/**
 * The forced update: one button.
 */
class MaintenanceErrorEvent(val info: MaintenanceErrorInfo) : SplashControlViewEvent()

/**
 * Maintenance: the panel, with its button only when the maintenance can be dismissed.
 */
class MaintenanceEvent(val info: MaintenanceInfo) : SplashControlViewEvent()
