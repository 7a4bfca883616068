/*
 * Groups localized force-update and optional-update texts; both are required and non-null when
 * parsed from JSON.
 */
package com.tellerix.splashconfig.remoteconfig.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class AppVersionTexts (
    @Json(name = "force")
    val force: LocalizedTexts<ForceUpdateTexts>,
    @Json(name = "optional")
    val optional: LocalizedTexts<OptionalUpdateTexts>
)
