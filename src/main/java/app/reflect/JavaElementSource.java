package app.reflect;

import descriptors.SourceElement;

import javaelements.JavaElement;

import support.Checks;

public final class JavaElementSource implements SourceElement {

    public final JavaElement javaElement;

    public JavaElementSource(JavaElement javaElement) {
        Checks.checkNotNullParameter(javaElement, "javaElement");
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
