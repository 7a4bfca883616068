/*
 * Enum constants usable as plain functions: sequence to its iterator, identity, and a Boolean test
 * for null.
 */
package app.sequences

@Suppress("UNCHECKED_CAST")
enum class SequenceFunction: (Any?) -> Any? {
    ITERATOR {
        override fun invoke(sequence : Any?) = (sequence as Sequence<Any>).iterator()
    },
    IDENTITY {
        override fun invoke(element : Any?) = element
    },
    NULL_CHECK{
        override fun invoke(element : Any?): Any? = element === null
    }
}
