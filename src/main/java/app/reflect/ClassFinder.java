/*
 * Resolves a Kotlin ClassId to a loaded runtime class through the given ClassLoader, then wraps it
 * for metadata reading. The Kotlin class name is turned into a JVM binary name and loaded.
 * ReflectClassFactory then builds a ClassLiteralKey from it, and the result is wrapped in
 * KotlinClassResult. Null is returned when no class loads or the factory yields none.
 */
package app.reflect;

import kotlin.reflect.jvm.internal.impl.name.ClassId;
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.builtins.BuiltInsResourceLoader;

import kotlinclass.KotlinClassFinder;
import kotlinclass.KotlinClassResult;

import kotlin.reflect.jvm.internal.impl.descriptors.runtime.components.ReflectJavaClassFinderKt;

import kotlin.jvm.internal.Intrinsics;

import text.StringUtils;

import kotlin.reflect.jvm.internal.impl.metadata.deserialization.MetadataVersion;

public final class ClassFinder implements KotlinClassFinder {

    public final ClassLoader classLoader;
    public final BuiltInsResourceLoader cache;

    public ClassFinder(ClassLoader classLoader) {
        this.classLoader = classLoader;
        cache = new BuiltInsResourceLoader();
    }


    public final KotlinClassResult findKotlinClass(ClassId classId, MetadataVersion jvmMetadataVersion) {

        Intrinsics.checkNotNullParameter(classId, "classId");
        Intrinsics.checkNotNullParameter(jvmMetadataVersion, "jvmMetadataVersion");
        // Nested classes use '$' in JVM binary names, so "Outer.Inner" becomes "Outer$Inner".
        String absolutePath = classId.getRelativeClassName().asString().replace('.', '$');
        // Classes in the root package get no prefix. For package "a.b" the name becomes
        // "a.b.Outer$Inner".
        if (!classId.getPackageFqName().isRoot()) {
            absolutePath = classId.getPackageFqName() + "." + absolutePath;
        }
        Class klass = ReflectJavaClassFinderKt.tryLoadClass(this.classLoader, absolutePath);

        if (klass != null) {
            // The factory may return null, for example for a class it cannot read, and in that
            // case no result is wrapped.
            ClassLiteralKey classResult = ReflectClassFactory.create(klass);
            if (classResult != null) {
                return new KotlinClassResult(classResult);
            }
        }
        return null;
    }
}
