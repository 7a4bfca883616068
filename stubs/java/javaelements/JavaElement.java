// Stands in for kotlin-reflect's JavaElement
// (kotlin.reflect.jvm.internal.impl.load.java.structure): a Java declaration read by reflection.
package javaelements;

public interface JavaElement {
}
