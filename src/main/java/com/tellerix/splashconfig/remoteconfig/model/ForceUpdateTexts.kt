/*
 * Holds the title, detail text and primary button label of a forced-update prompt; all three
 * strings are required.
 */
package com.tellerix.splashconfig.remoteconfig.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class ForceUpdateTexts (
    @Json(name = "title")
    val title: String,
    @Json(name = "detail")
    val detail: String,
    @Json(name = "primaryButtonTitle")
    val primaryButtonTitle: String
)
