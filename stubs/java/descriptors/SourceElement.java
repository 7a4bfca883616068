// Stands in for kotlin-reflect's SourceElement (kotlin.reflect.jvm.internal.impl.descriptors),
// whose members the reflect elements do not have: the source a descriptor was read from.
package descriptors;

public interface SourceElement {

    void release();
}
