// Stands in for kotlin-reflect's KotlinClassHeader
// (kotlin.reflect.jvm.internal.impl.load.kotlin.header): what a class's kotlin.Metadata says of
// its kind (1 a class, 2 a file facade, ...).
package header;

import kotlin.Metadata;

public final class BinaryClassHeader {
    public final int kind;

    public BinaryClassHeader(Metadata metadata) {
        this.kind = metadata.k();
    }
}
