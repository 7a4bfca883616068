// Stands in for kotlin-reflect's JvmMetadataVersion
// (kotlin.reflect.jvm.internal.impl.metadata.jvm.deserialization): a Kotlin metadata version.
package version;

public final class MetadataVersion {
}
