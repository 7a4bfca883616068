/*
 * Function object returning an iterator for whichever sequence it receives.
 */
package app.sequences

internal object IteratorReference : (Sequence<*>) -> Iterator<*> {
    override fun invoke(sequence: Sequence<*>) = sequence.iterator()
}
