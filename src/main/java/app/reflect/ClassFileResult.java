/*
 * Immutable pair that returns a class header together with the NameResolver used to read names in
 * its metadata, so both travel as one value.
 */
package app.reflect;

import app.metadata.deserialize.ClassHeader;

import kotlin.reflect.jvm.internal.impl.metadata.deserialization.NameResolver;

public final class ClassFileResult {

    public final ClassHeader classHeader;
    public final NameResolver nameResolver;

    public ClassFileResult(ClassHeader classHeader, NameResolver nameResolver) {
        this.classHeader = classHeader;
        this.nameResolver = nameResolver;
    }
}
