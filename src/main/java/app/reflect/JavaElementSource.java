/*
 * Source element that wraps a JavaElement. It rejects a null element when constructed, and its
 * release() does nothing.
 */
package app.reflect;

import descriptors.SourceElement;

import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaElement;

import kotlin.jvm.internal.Intrinsics;

public final class JavaElementSource implements SourceElement {

    public final JavaElement javaElement;

    public JavaElementSource(JavaElement javaElement) {
        // Fails fast on null, so toString and other readers of javaElement can rely on it being
        // set.
        Intrinsics.checkNotNullParameter(javaElement, "javaElement");
        this.javaElement = javaElement;
    }

    @Override
    public final void release() {

    }

    @Override
    public final String toString() {
        return JavaElementSource.class.getName() + ": " + javaElement;
    }
}
