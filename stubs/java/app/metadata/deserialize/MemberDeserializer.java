// Stands in for the parts of kotlin-reflect's MemberDeserializer
// (kotlin.reflect.jvm.internal.impl.serialization.deserialization) that are private there: its
// deserialization context and the proto container of a declaration.
package app.metadata.deserialize;

import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.PackageFragmentDescriptor;
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.DeserializationContext;
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.ProtoContainer;
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.DeserializedClassDescriptor;

public final class MemberDeserializer {
    private final DeserializationContext context;

    public MemberDeserializer(DeserializationContext context) {
        this.context = context;
    }

    public DeserializationContext getContext() {
        return context;
    }

    // A package gives a package container, a deserialized class its own container, anything
    // else none.
    public ProtoContainer findContainer(DeclarationDescriptor declaration) {
        if (declaration instanceof PackageFragmentDescriptor) {
            return new ProtoContainer.Package(((PackageFragmentDescriptor) declaration).getFqName(),
                    context.getNameResolver(), context.getTypeTable(), context.getContainerSource());
        }
        if (declaration instanceof DeserializedClassDescriptor) {
            return ((DeserializedClassDescriptor) declaration).getThisAsProtoContainer$deserialization();
        }
        return null;
    }
}
