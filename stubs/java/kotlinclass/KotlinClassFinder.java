// Stands in for kotlin-reflect's KotlinClassFinder
// (kotlin.reflect.jvm.internal.impl.load.kotlin): finds the compiled Kotlin class of a class id.
package kotlinclass;

import classid.ClassIdentifier;

import version.MetadataVersion;

public interface KotlinClassFinder {

    KotlinClassResult findKotlinClass(ClassIdentifier classId, MetadataVersion jvmMetadataVersion);
}
