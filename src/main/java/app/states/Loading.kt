/*
 * The only LoadState that lets handleState show the loading indicator.
 */
package app.states

import app.data.LoadState

object Loading : LoadState()
