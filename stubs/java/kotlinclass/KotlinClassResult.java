// Stands in for kotlin-reflect's KotlinClassFinder.Result.KotlinClass
// (kotlin.reflect.jvm.internal.impl.load.kotlin): a compiled Kotlin class that was found.
package kotlinclass;

public final class KotlinClassResult {
    public final KotlinJvmBinaryClass kotlinJvmBinaryClass;

    public KotlinClassResult(KotlinJvmBinaryClass kotlinJvmBinaryClass) {
        this.kotlinJvmBinaryClass = kotlinJvmBinaryClass;
    }
}
