// Stands in for kotlin-reflect's class header of a class file
// (kotlin.reflect.jvm.internal.impl.load.kotlin.header), kept with its name resolver.
package app.metadata.deserialize;

public interface ClassHeader {
}
