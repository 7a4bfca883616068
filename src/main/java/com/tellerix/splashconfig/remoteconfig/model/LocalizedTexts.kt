/*
 * Holds one T per language, read from the JSON keys tr and en.
 */
package com.tellerix.splashconfig.remoteconfig.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class LocalizedTexts<T> (
    @Json(name = "tr")
    val tr: T,
    @Json(name = "en")
    val en: T
)
