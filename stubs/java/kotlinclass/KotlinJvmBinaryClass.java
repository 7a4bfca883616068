// Stands in for kotlin-reflect's KotlinJvmBinaryClass
// (kotlin.reflect.jvm.internal.impl.load.kotlin), whose members the reflect classes do not have: a
// compiled Kotlin class.
package kotlinclass;

public interface KotlinJvmBinaryClass {
}
