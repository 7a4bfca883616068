package app.reflect;

import cache.LoaderCache;

import classid.ClassIdentifier;

import kotlinclass.KotlinClassFinder;
import kotlinclass.KotlinClassResult;

import kotlin.reflect.jvm.internal.impl.descriptors.runtime.components.ReflectJavaClassFinderKt;

import kotlin.jvm.internal.Intrinsics;

import text.StringUtils;

import version.MetadataVersion;

public final class ClassFinder implements KotlinClassFinder {

    public final ClassLoader classLoader;
    public final LoaderCache cache;

    public ClassFinder(ClassLoader classLoader) {
        this.classLoader = classLoader;
        cache = new LoaderCache();
    }


    public final KotlinClassResult findKotlinClass(ClassIdentifier classId, MetadataVersion jvmMetadataVersion) {

        Intrinsics.checkNotNullParameter(classId, "classId");
        Intrinsics.checkNotNullParameter(jvmMetadataVersion, "jvmMetadataVersion");
        // Nested names become binary names. For example, package kotlin.collections with relative
        // name Map.Entry gives "kotlin.collections.Map$Entry". The root package adds no prefix.
        String absolutePath = classId.getRelativeName().asString().replace('.', '$');
        if (!classId.getPackageName().isRoot()) {
            absolutePath = classId.getPackageName() + "." + absolutePath;
        }
        Class klass = ReflectJavaClassFinderKt.tryLoadClass(this.classLoader, absolutePath);

        if (klass != null) {
            ClassLiteralKey classResult = ReflectClassFactory.create(klass);
            if (classResult != null) {
                return new KotlinClassResult(classResult);
            }
        }
        // Returns null when the class cannot be loaded or the factory yields no result.
        return null;
    }
}
