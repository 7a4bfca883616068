/*
 * Returns the number of type arguments recorded in a type proto.
 */
package app.metadata.deserialize

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.Type as TypeProto

object NestedClassCounter : (TypeProto) -> Int {
    override fun invoke(type: TypeProto): Int = type.argumentCount
}
