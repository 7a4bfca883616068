/*
 * Gives view models one event stream of UiEvent-wrapped BaseViewEvents and turns load states into
 * show or hide loading events.
 */
package app.ui

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.data.LoadState
import app.states.Empty
import app.states.Loading
import app.states.Success
import event.UiEvent

abstract class BaseViewModel : ViewModel() {
    @JvmField val event = MutableLiveData<UiEvent<BaseViewEvent>>()
    /**
     * These three names refer to the very same LiveData as event, so observers of any of them
     * receive every event.
     */
    @JvmField val musicEvent = event
    @JvmField val warnings = event
    @JvmField val shareResultLiveData = event

    fun postError(error: Throwable) {
        // setValue needs the main thread; the toast is posted before the hide, and an observer
        // that is inactive at that moment sees only the hide.
        event.value = UiEvent(ToastEvent(error.message))
        event.value = UiEvent(HideLoadingEvent)
    }

    fun handleState(state: LoadState, showLoading: Boolean) {
        // Loading posts a fresh ShowLoadingEvent only when showLoading is true; states other than
        // Loading, Success and Empty post nothing.
        when (state) {
            Loading -> if (showLoading) event.value = UiEvent(ShowLoadingEvent())
            is Success, is Empty -> event.value = UiEvent(HideLoadingEvent)
        }
    }

    fun applyState(state: LoadState, showLoading: Boolean) = handleState(state, showLoading)
}
