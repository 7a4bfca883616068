/*
 * Abstract root type for load states; it declares no members of its own.
 */
package app.data

abstract class LoadState
