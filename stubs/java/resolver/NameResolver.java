// Stands in for kotlin-reflect's NameResolver
// (kotlin.reflect.jvm.internal.impl.metadata.deserialization): resolves the names a class's
// metadata refers to.
package resolver;

public interface NameResolver {
}
