/*
 * Produces a property's compile-time value from its proto, either at once or wrapped in a lazy
 * value built on the context's storage manager. Both paths resolve the member's container and the
 * descriptor's return type. They then pass both to the annotation-and-constant loader.
 */
package app.metadata.deserialize

import kotlin.reflect.jvm.internal.impl.descriptors.PropertyDescriptor
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.Property as PropertyProto
import app.metadata.storage.LazyValue
import kotlin.reflect.jvm.internal.impl.storage.LockBasedStorageManager as StorageManagerImpl

// Modes 0 and 2 load a constant directly, modes 1 and 3 wrap the matching load in a lazy value.
class PropertyValueLoader(private val memberDeserializer: MemberDeserializer, private val protoProperty: PropertyProto, private val propertyDescriptor: PropertyDescriptor, private val mode: Int) : () -> Any? {

    fun loadConstant(): Any? {
        val context = memberDeserializer.context
        // Unlike the annotation loaders, a missing container or a null return type throws
        // NullPointerException here rather than giving an empty result.
        val container = memberDeserializer.findContainer(context.containingDeclaration)!!
        val loader = context.components.annotationAndConstantLoader
        val returnType = propertyDescriptor.returnType!!
        return when (mode) {
            0 -> loader.loadPropertyConstant(container, protoProperty, returnType)
            else -> loader.loadAnnotationDefaultValue(container, protoProperty, returnType)
        }
    }

    fun createLazyValue() = LazyValue(
            memberDeserializer.context.storageManager as StorageManagerImpl,
            PropertyValueLoader(memberDeserializer, protoProperty, propertyDescriptor, when (mode) {
                1 -> 0
                else -> 2
            })
    )

    override fun invoke(): Any? = when (mode) {
        0 -> loadConstant()
        1 -> createLazyValue()
        2 -> loadConstant()
        else -> createLazyValue()
    }
}
