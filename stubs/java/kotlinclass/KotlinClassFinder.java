// Stands in for kotlin-reflect's KotlinClassFinder
// (kotlin.reflect.jvm.internal.impl.load.kotlin): finds the compiled Kotlin class of a class id.
package kotlinclass;

import kotlin.reflect.jvm.internal.impl.metadata.deserialization.MetadataVersion;
import kotlin.reflect.jvm.internal.impl.name.ClassId;

public interface KotlinClassFinder {

    KotlinClassResult findKotlinClass(ClassId classId, MetadataVersion jvmMetadataVersion);
}
