/*
 * Lazily walks a generator sequence: seeds the first value, derives each later one from the
 * previous, and stops at the first null.
 */
package app.sequences

import java.util.NoSuchElementException

internal class SequenceIterator<T: Any>(private val generator : GeneratorSequence<T>) : Iterator<T> {
    // -2: nothing computed yet, -1: next value still to be computed, 0: no more values, 1: value ready
    private var state = -2
    private var nextValue: T? = null
    private fun computeNext() {
        // First call uses the seed, later calls the last value: seed 1 with next giving x+1 below
        // 3, else null, yields 1, 2, 3.
        nextValue = if (state == -2) generator.seedFunction() else generator.nextFunction(nextValue!!)
        state = if (nextValue == null) 0 else 1
    }
    override fun hasNext(): Boolean {
        if (state < 0) computeNext()
        return state == 1
    }
    override fun next(): T {
        if (state < 0) computeNext()
        if (state == 0) throw NoSuchElementException()
        val result = nextValue as T
        state = -1
        return result
    }
}
