package app.metadata.deserialize

import app.metadata.proto.TypeProto

object NestedClassCounter : (TypeProto) -> Int {
    /**
     * Returns the number of type arguments, zero when the type has none.
     */
    override fun invoke(type: TypeProto): Int = type.arguments.size
}
