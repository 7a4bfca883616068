// Stands in for kotlin-reflect's LockBasedStorageManager.LockBasedLazyValue
// (kotlin.reflect.jvm.internal.impl.storage), which is package-private there: a value computed
// once, under the storage manager's lock, when first asked for.
package app.metadata.storage

import kotlin.reflect.jvm.internal.impl.storage.LockBasedStorageManager
import kotlin.reflect.jvm.internal.impl.storage.NullableLazyValue

class LazyValue<T>(storageManager: LockBasedStorageManager, computable: () -> T) :
    NullableLazyValue<T> by storageManager.createNullableLazyValue(computable)
