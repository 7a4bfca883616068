/*
 * A LoadState carrying data; handleState treats it like Success and hides loading.
 */
package app.states

import app.data.LoadState

class Empty(val data: Any?) : LoadState()
