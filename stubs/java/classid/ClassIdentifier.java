// Stands in for kotlin-reflect's ClassId (kotlin.reflect.jvm.internal.impl.name), under the
// member names the class finder calls: a package name and the class's name relative to it
// (nested names joined by dots).
package classid;

import kotlin.reflect.jvm.internal.impl.name.FqName;

public final class ClassIdentifier {
    private final FqName packageName;
    private final FqName relativeName;

    public ClassIdentifier(FqName packageName, FqName relativeName) {
        this.packageName = packageName;
        this.relativeName = relativeName;
    }

    public FqName getPackageName() {
        return packageName;
    }

    public FqName getRelativeName() {
        return relativeName;
    }
}
