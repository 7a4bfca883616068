/*
 * Turns name-table indices into classifier descriptors, or a type proto into its outer type, for a
 * type deserializer. invoke casts the argument by mode and sends numeric indices to
 * loadClassifier. loadClassifier first resolves the index to a class ID through the context's name
 * resolver, then looks that ID up.
 */
package app.metadata.deserialize

import kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.TypeAliasDescriptor
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.Type as TypeProto
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.NameResolverUtilKt
import kotlin.reflect.jvm.internal.impl.metadata.deserialization.ProtoTypeTableUtilKt
import kotlin.reflect.jvm.internal.impl.descriptors.FindClassInModuleKt

// Mode 0 resolves classifiers, mode 1 type aliases, any other mode the enclosing type of a type proto.
class ClassDescriptorLoader(private val typeDeserializer: TypeDeserializer, private val mode: Int) : (Any?) -> Any? {

    fun loadClassifier(index: Int): ClassifierDescriptor? {
        val context = typeDeserializer.context
        val classId = NameResolverUtilKt.getClassId(context.nameResolver, index)
        return when (mode) {
            // Local class IDs are deserialized through the context components, and any other ID is
            // searched across the module and its dependencies.
            0 -> if (classId.isLocal) context.components.deserializeClass(classId)
                 else FindClassInModuleKt.findClassifierAcrossModuleDependencies(context.components.moduleDescriptor, classId)
            else -> {
                var typeAlias: TypeAliasDescriptor? = null
                // When classId.isLocal is true, no lookup happens and the result is null.
                if (!classId.isLocal) {
                    val classifier = FindClassInModuleKt.findClassifierAcrossModuleDependencies(context.components.moduleDescriptor, classId)
                    // A classifier that resolves to something other than a type alias also yields
                    // null here.
                    if (classifier is TypeAliasDescriptor) {
                        typeAlias = classifier
                    }
                }
                typeAlias
            }
        }
    }

    override fun invoke(value: Any?): Any? = when (mode) {
        // The argument must be a Number, otherwise the cast throws ClassCastException.
        0 -> loadClassifier((value as Number).toInt())
        1 -> loadClassifier((value as Number).toInt())
        else -> ProtoTypeTableUtilKt.outerType(value as TypeProto, typeDeserializer.context.typeTable)
    }
}
