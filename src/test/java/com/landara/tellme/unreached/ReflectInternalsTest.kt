/*
 * Exercises helpers that read Kotlin class metadata through kotlin-reflect's internal descriptors,
 * plus a Kotlin class finder and some sequence helpers. Descriptors are fetched by calling
 * getDescriptor reflectively on a KClass. The ReflectBox fixture provides what each loader reads:
 * an annotated function, an annotated receiver, a property typed with an inner class of a generic
 * outer class, and a Map property.
 */
package com.landara.tellme.unreached

import app.descriptors.*
import app.metadata.deserialize.*
import app.metadata.storage.LazyValue
import app.reflect.*
import app.sequences.*
import kotlin.reflect.KClass
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.AnnotationDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectJavaField
import kotlin.reflect.jvm.internal.impl.incremental.components.NoLookupLocation.FROM_TEST
import kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaResolverContext
import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaClassDescriptor
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf
import kotlin.reflect.jvm.internal.impl.metadata.deserialization.ProtoTypeTableUtilKt.returnType
import kotlin.reflect.jvm.internal.impl.name.*
import kotlin.reflect.jvm.internal.impl.resolve.DescriptorUtils
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.AnnotatedCallableKind.FUNCTION
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.NameResolverUtilKt
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.DeserializedClassDescriptor
import org.junit.Assert.*
import org.junit.Test
import kotlin.reflect.jvm.internal.impl.metadata.deserialization.MetadataVersion

/**
 * Read back by the annotation loader, once from a function and once from a receiver.
 */
annotation class Marked

class ReflectBox<T> {
    inner class Inner

    @Marked fun marked() = Unit
    fun @receiver:Marked String.shout() = uppercase()
    /**
     * ReflectBox<String>.Inner? has an outer type with its own argument, which the outer-type
     * loader reads below.
     */
    val inner: ReflectBox<String>.Inner? = null
    val pairs: Map<String, Int> = emptyMap()
}

/** The kotlin-reflect helpers, the class finder and the sequence helpers. */
class ReflectInternalsTest {
    /**
     * Looks up getDescriptor by name on the runtime class of the KClass object and invokes it; a
     * class without that method throws NoSuchMethodException.
     */
    private fun descriptorOf(k: KClass<*>) = (k as Any).javaClass.getMethod("getDescriptor").invoke(k)

    @Test
    fun metadataLoaders() {
        val box = descriptorOf(ReflectBox::class) as DeserializedClassDescriptor
        val c = box.c
        // Finds a member in the class proto by resolving each name index through the name
        // resolver; first throws if no member has that name.
        fun function(name: String) = box.classProto.functionList.first { c.nameResolver.getString(it.name) == name }
        fun property(name: String) = box.classProto.propertyList.first { c.nameResolver.getString(it.name) == name }
        val members = MemberDeserializer(c)
        fun annotations(name: String, mode: Int) =
            AnnotationsLoader(members, function(name), FUNCTION, mode).invoke().map { (it as AnnotationDescriptor).fqName!!.asString() }
        // marked carries Marked on itself and shout only on its receiver, and each is read with
        // the loader mode passed here.
        assertEquals(listOf(Marked::class.java.name), annotations("marked", 0))
        assertEquals(listOf(Marked::class.java.name), annotations("shout", 1))

        val types = TypeDeserializer(c)
        val self = ClassDescriptorLoader(types, 0).invoke(box.classProto.fqName) as ClassDescriptor
        assertEquals(ReflectBox::class.java.name, DescriptorUtils.getFqNameSafe(self).asString())
        // The same loader in mode 1 returns null for this class.
        assertNull(ClassDescriptorLoader(types, 1).invoke(box.classProto.fqName))
        // returnType resolves the property's type through the type table; mode 2 yields the outer
        // ReflectBox type of ReflectBox<String>.Inner.
        val outer = ClassDescriptorLoader(types, 2).invoke(returnType(property("inner"), c.typeTable)) as ProtoBuf.Type
        assertEquals(ReflectBox::class.java.name, NameResolverUtilKt.getClassId(c.nameResolver, outer.className).asSingleFqName().asString())
        // NestedClassCounter is asserted as 1 for that outer type and 2 for Map<String, Int>.
        assertEquals(1, NestedClassCounter(outer))
        assertEquals(2, NestedClassCounter(returnType(property("pairs"), c.typeTable)))

        val boxId = ClassId.topLevel(FqName("a.Box"))
        // a.Box.Inner maps to a.Box; a top-level id has no outer class, so the getter gives null.
        assertEquals(boxId, OuterClassIdGetter(boxId.createNestedClassId(Name.identifier("Inner"))))
        assertNull(OuterClassIdGetter(boxId))

        // kotlin-reflect reads no field initializers, so the loaded constant is null.
        val pairs = box.unsubstitutedMemberScope.getContributedVariables(Name.identifier("pairs"), FROM_TEST).single()
        assertNull(PropertyValueLoader(members, property("pairs"), pairs, 0).invoke())
        assertNull((PropertyValueLoader(members, property("pairs"), pairs, 3).invoke() as LazyValue<*>).invoke())
    }

    @Test
    fun descriptorResolver() {
        val thread = descriptorOf(Thread::class) as LazyJavaClassDescriptor
        val c = LazyJavaClassDescriptor::class.java.getDeclaredField("c").apply { isAccessible = true }.get(thread)
        val scope = DescriptorScope(DescriptorScope.Context((c as LazyJavaResolverContext).components))
        val field = ReflectJavaField(Thread::class.java.getField("MAX_PRIORITY"))
        val property = thread.staticScope.getContributedVariables(Name.identifier("MAX_PRIORITY"), FROM_TEST).single()
        // For Thread.MAX_PRIORITY both modes yield null, the second wrapped in a LazyValue.
        assertNull(DescriptorResolver(scope, field, property, 0).invoke())
        assertNull((DescriptorResolver(scope, field, property, 1).invoke() as LazyValue<*>).invoke())
        // FACTORY returns the very descriptor object it is given.
        assertSame(property, MostSpecificSelector.FACTORY(property))
    }

    @Test
    fun classFinderFindsKotlinClasses() {
        // The relative name may contain a dot for a nested class, and false marks the id as not
        // local.
        fun find(pkg: String, name: String) = ClassFinder(javaClass.classLoader)
            .findKotlinClass(ClassId(FqName(pkg), FqName(name), false), MetadataVersion())
        val inner = find(javaClass.`package`.name, "ReflectBox.Inner")!!.kotlinJvmBinaryClass as ClassLiteralKey
        assertSame(ReflectBox.Inner::class.java, inner.jClass)
        assertEquals(1, inner.source.kind)
        // The path uses slashes for the package and $ for the nested class.
        assertEquals("com/landara/tellme/unreached/ReflectBox\$Inner.class", inner.classFilePath)
        // Equality follows the class and not the source: a key with a null source equals the found
        // key, and another class does not.
        assertEquals(inner, ClassLiteralKey(ReflectBox.Inner::class.java, null))
        assertNotEquals(inner, ClassLiteralKey(ReflectBox::class.java, inner.source))
        // Thread has no Kotlin metadata and Missing has no class file, so both lookups give null.
        assertNull(find("java.lang", "Thread"))
        assertNull(find(javaClass.`package`.name, "Missing"))
    }

    @Test
    fun sequenceHelpers() {
        var nextCalls = 0
        // Trace: the seed 40 comes first with no call to the next function, then 20, 10 and 5. At
        // 5 the function returns null and the sequence ends, so the function runs only when a
        // further element is asked for.
        val iterator = GeneratorSequence({ 40 }) { nextCalls++; if (it > 5) it / 2 else null }.iterator()
        assertEquals(40 to 0, iterator.next() to nextCalls)
        assertEquals(listOf(20, 10, 5), iterator.asSequence().toList())
        // Past the end, next throws NoSuchElementException.
        assertTrue(runCatching { iterator.next() }.exceptionOrNull() is NoSuchElementException)
        // A null seed gives an empty sequence.
        assertFalse(GeneratorSequence<Int>({ null }) { it }.iterator().hasNext())

        val letters = sequenceOf("a", "b")
        assertEquals(listOf("a", "b"), (SequenceFunction.ITERATOR(letters) as Iterator<*>).asSequence().toList())
        assertEquals(listOf("a", "b"), IteratorReference(letters).asSequence().toList())
        assertSame(letters, SequenceFunction.IDENTITY(letters))
        // NULL_CHECK maps null to true and any other value to false.
        assertEquals(listOf(true, false), listOf(null, "x").map(SequenceFunction.NULL_CHECK))
    }
}
