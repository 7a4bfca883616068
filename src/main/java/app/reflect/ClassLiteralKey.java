/*
 * Pairs a loaded Java class with its binary class header and identifies it by the class alone.
 * equals and hashCode use only jClass, so two keys for the same class with different headers count
 * as equal.
 */
package app.reflect;

import header.BinaryClassHeader;

import kotlinclass.KotlinJvmBinaryClass;

import kotlin.jvm.internal.Intrinsics;

import text.StringUtils;

public final class ClassLiteralKey implements KotlinJvmBinaryClass {

    public final Class jClass;
    public final BinaryClassHeader source;

    public ClassLiteralKey(Class jClass, BinaryClassHeader source) {
        this.jClass = jClass;
        this.source = source;
    }

    public final String getClassFilePath() {
        // Derives the class-file resource path from the binary name. For example,
        // "a.b.Outer$Inner" becomes "a/b/Outer$Inner.class".
        String classFilePath = jClass.getName().replace('.', '/').concat(".class");
        return classFilePath;
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof ClassLiteralKey &&
                Intrinsics.areEqual(jClass,
                        ((ClassLiteralKey) obj).jClass));
    }

    @Override
    public final int hashCode() {
        return jClass.hashCode();
    }

    @Override
    public final String toString() {
        return ClassLiteralKey.class.getName() + ": " + jClass;
    }
}
