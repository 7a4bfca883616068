/*
 * Source element that wraps a runtime Annotation, and whose release() does nothing.
 */
package app.reflect;

import descriptors.SourceElement;

import java.lang.annotation.Annotation;

public final class AnnotationSourceElement implements SourceElement {
    public final Annotation annotation;
    public AnnotationSourceElement(Annotation annotation){
        this.annotation=annotation;
    }

    @Override
    public final void release() {

    }
}
