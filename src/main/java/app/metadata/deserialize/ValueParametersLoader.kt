/*
 * Loads the annotations of one value parameter on demand. It passes the container, the callable's
 * proto and kind, the parameter's position and its own proto straight to the
 * annotation-and-constant loader, and returns the result as a list.
 */
package app.metadata.deserialize

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.ValueParameter as ValueParameterProto
import kotlin.reflect.jvm.internal.impl.protobuf.MessageLite as ProtoMessage
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.AnnotatedCallableKind as CallableKind
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.ProtoContainer

class ValueParametersLoader(private val memberDeserializer: MemberDeserializer, private val container: ProtoContainer, private val callableProto: ProtoMessage, private val kind: CallableKind, private val index: Int, private val proto: ValueParameterProto) : () -> List<Any?> {
    override fun invoke(): List<Any?> = memberDeserializer.context.components.annotationAndConstantLoader.loadValueParameterAnnotations(
            container,
            callableProto,
            kind,
            index,
            proto
    ).toList()
}
