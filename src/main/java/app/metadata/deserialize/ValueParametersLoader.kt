package app.metadata.deserialize

import app.metadata.proto.ValueParameterProto
import app.metadata.protobuf.ProtoMessage

class ValueParametersLoader(private val memberDeserializer: MemberDeserializer, private val container: ProtoContainer, private val callableProto: ProtoMessage, private val kind: CallableKind, private val index: Int, private val proto: ValueParameterProto) : () -> List<Any?> {
    /**
     * Loads annotations for the parameter at index into a list on every call; nothing is cached
     * here.
     */
    override fun invoke(): List<Any?> = memberDeserializer.context.components.annotationAndConstantLoader.loadParameterAnnotations(
            container,
            callableProto,
            kind,
            index,
            proto
    ).toList()
}
