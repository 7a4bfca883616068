// Stands in for kotlin-reflect's BuiltInsResourceLoader
// (kotlin.reflect.jvm.internal.impl.serialization.deserialization.builtins), which a class finder
// keeps beside its class loader.
package cache;

public final class LoaderCache {
}
