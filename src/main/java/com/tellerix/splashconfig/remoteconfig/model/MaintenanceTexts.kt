/*
 * Holds the title, detail, button label and dismissible flag of maintenance texts; the flag is
 * read from the JSON key isDismissiable.
 */
package com.tellerix.splashconfig.remoteconfig.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class MaintenanceTexts (
    @Json(name = "title")
    val title: String,
    @Json(name = "detail")
    val detail: String,
    @Json(name = "buttonTitle")
    val buttonTitle: String,
    @Json(name = "isDismissiable")
    val isDismissible: Boolean
)
