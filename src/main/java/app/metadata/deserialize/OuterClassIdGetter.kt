package app.metadata.deserialize

import org.jetbrains.kotlin.name.ClassId

/**
 * Delegates to ClassId.getOuterClassId, which gives null for a top-level class.
 */
object OuterClassIdGetter : (ClassId) -> ClassId? by ClassId::getOuterClassId
