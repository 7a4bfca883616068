// Stands in for kotlin-reflect's ReflectKotlinClass.Factory
// (kotlin.reflect.jvm.internal.impl.descriptors.runtime.components): a loaded class is a Kotlin
// class when it carries kotlin.Metadata, whose header then goes with it.
package app.reflect;

import header.BinaryClassHeader;

import kotlin.Metadata;

public final class ReflectClassFactory {

    private ReflectClassFactory() {
    }

    public static ClassLiteralKey create(Class klass) {
        Metadata metadata = (Metadata) klass.getAnnotation(Metadata.class);
        if (metadata == null) {
            return null;
        }
        return new ClassLiteralKey(klass, new BinaryClassHeader(metadata));
    }
}
