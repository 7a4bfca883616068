// Stands in for kotlin-reflect's KotlinClassHeader
// (kotlin.reflect.jvm.internal.impl.load.kotlin.header): what a class's kotlin.Metadata says.
package header;

import kotlin.Metadata;

public final class BinaryClassHeader {
    public final int kind;
    public final int[] metadataVersion;
    public final String[] data;
    public final String[] strings;
    public final String extraString;
    public final String packageName;
    public final int extraInt;

    public BinaryClassHeader(Metadata metadata) {
        this.kind = metadata.k();
        this.metadataVersion = metadata.mv();
        this.data = metadata.d1();
        this.strings = metadata.d2();
        this.extraString = metadata.xs();
        this.packageName = metadata.pn();
        this.extraInt = metadata.xi();
    }
}
