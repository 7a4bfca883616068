/*
 * The first getContentIfNotHandled returns the content and sets hasBeenHandled; later calls return
 * null, while peekContent always returns the content.
 */
package event

/**
 * Wraps a value posted through LiveData so that it is handled once.
 */
class UiEvent<out T>(private val content: T) {
    var hasBeenHandled = false
        private set

    fun getContentIfNotHandled(): T? =
        if (hasBeenHandled) null
        else {
            hasBeenHandled = true
            content
        }

    fun peekContent(): T = content
}
