// Stands in for kotlin-reflect's LazyJavaScope
// (kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors), whose resolver context is
// protected there: a scope and the resolver context it works in.
package app.descriptors

import kotlin.reflect.jvm.internal.impl.load.java.lazy.JavaResolverComponents
import kotlin.reflect.jvm.internal.impl.storage.StorageManager

class DescriptorScope(val context: Context) {

    class Context(val components: JavaResolverComponents) {

        fun storageManager(): StorageManager = components.storageManager
    }
}
