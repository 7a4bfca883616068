/*
 * Maps a class ID to its outer class ID using ClassId's own getter.
 */
package app.metadata.deserialize

import kotlin.reflect.jvm.internal.impl.name.ClassId

object OuterClassIdGetter : (ClassId) -> ClassId? by ClassId::getOuterClassId
