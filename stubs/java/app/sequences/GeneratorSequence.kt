// Stands in for the Kotlin standard library's GeneratorSequence (kotlin.sequences), which is
// private to its file there: the sequence of a seed and of each value derived from the one
// before, ended by the first null.
package app.sequences

internal class GeneratorSequence<T : Any>(val seedFunction: () -> T?, val nextFunction: (T) -> T?) : Sequence<T> {

    override fun iterator(): Iterator<T> = SequenceIterator(this)
}
