/*
 * A LoadState holding data; handleState answers it by hiding loading.
 */
package app.states

import app.data.LoadState

class Success(val data: Any?) : LoadState()
