/*
 * One-off commands a view model posts to its screen. Because the class is sealed, a when over
 * these events can cover every case without an else.
 */
package app.ui

sealed class BaseViewEvent

class ShowLoadingEvent : BaseViewEvent()

object HideLoadingEvent : BaseViewEvent()

class ToastEvent(val message: String?) : BaseViewEvent()

object PlayMusicEvent : BaseViewEvent()

class StopMusicEvent(val stop: Boolean = true) : BaseViewEvent()

object CountdownEvent : BaseViewEvent()

object CorrectState : BaseViewEvent()

object PassState : BaseViewEvent()

object QuestionState : BaseViewEvent()

object ShareResultAction : BaseViewEvent()
