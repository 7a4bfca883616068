package app.metadata.deserialize

import app.metadata.descriptors.ClassifierDescriptor
import app.metadata.descriptors.impl.TypeAliasDescriptor
import app.metadata.proto.TypeProto
import app.metadata.util.classIdOf
import app.util.enclosingType

// Mode 0 resolves classifiers, mode 1 type aliases, any other mode the enclosing type of a type proto.
class ClassDescriptorLoader(private val typeDeserializer: TypeDeserializer, private val mode: Int) : (Any?) -> Any? {

    fun loadClassifier(index: Int): ClassifierDescriptor? {
        val context = typeDeserializer.context
        val classId = context.nameResolver.classIdOf(index)
        // Mode 0 returns any classifier found; other modes keep the result only when it is a type
        // alias and return null otherwise.
        return when (mode) {
            0 -> if (classId.c) context.components.deserializeClass(classId)
                 else com.bumptech.glide.c_2.s(context.components.moduleDescriptor, classId)
            else -> {
                var typeAlias: TypeAliasDescriptor? = null
                // When classId.c is true, no lookup happens and the result is null.
                if (!classId.c) {
                    val classifier = com.bumptech.glide.c_2.s(context.components.moduleDescriptor, classId)
                    if (classifier is TypeAliasDescriptor) {
                        typeAlias = classifier
                    }
                }
                typeAlias
            }
        }
    }

    /**
     * Modes 0 and 1 take a Number index for the name resolver; other modes take a TypeProto.
     */
    override fun invoke(value: Any?): Any? = when (mode) {
        0 -> loadClassifier((value as Number).toInt())
        1 -> loadClassifier((value as Number).toInt())
        else -> (value as TypeProto).enclosingType(typeDeserializer.context.typeTable)
    }
}
