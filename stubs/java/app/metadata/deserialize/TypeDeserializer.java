// Stands in for the part of kotlin-reflect's TypeDeserializer
// (kotlin.reflect.jvm.internal.impl.serialization.deserialization) that is private there: its
// deserialization context.
package app.metadata.deserialize;

import kotlin.reflect.jvm.internal.impl.serialization.deserialization.DeserializationContext;

public final class TypeDeserializer {
    private final DeserializationContext context;

    public TypeDeserializer(DeserializationContext context) {
        this.context = context;
    }

    public DeserializationContext getContext() {
        return context;
    }
}
