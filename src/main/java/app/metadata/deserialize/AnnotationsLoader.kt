/*
 * Loads annotations for a deserialized callable on demand. Calling the instance runs load, which
 * finds the proto container for the member's containing declaration. It then asks the shared
 * annotation-and-constant loader for either the callable's own annotations or its extension
 * receiver annotations.
 */
package app.metadata.deserialize

import kotlin.reflect.jvm.internal.impl.protobuf.MessageLite as ProtoMessage
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.AnnotatedCallableKind as CallableKind

// The mode picks which annotation loader call is used; a missing container yields an empty list.
class AnnotationsLoader(private val memberDeserializer: MemberDeserializer, private val proto: ProtoMessage, private val kind: CallableKind, private val mode: Int) : () -> List<Any?> {

    fun load(): List<Any?> {
        val context = memberDeserializer.context
        return when (mode) {
            // Mode 0 reads the callable's own annotations. Every other mode reads the extension
            // receiver parameter annotations for the same proto and kind.
            0 -> memberDeserializer.findContainer(context.containingDeclaration)?.let {
                context.components.annotationAndConstantLoader.loadCallableAnnotations(it, proto, kind).toList()
            } ?: emptyList()
            else -> memberDeserializer.findContainer(context.containingDeclaration)?.let {
                context.components.annotationAndConstantLoader.loadExtensionReceiverParameterAnnotations(it, proto, kind)
            } ?: emptyList()
        }
    }

    override fun invoke(): List<Any?> = load()
}
