/*
 * Carries version bounds, separate Huawei bounds and a URL from config JSON; every field is
 * nullable, so absent or null keys stay null.
 */
package com.tellerix.splashconfig.remoteconfig.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class AppVersionInfo (
    @Json(name = "huawei_max_version")
    val huaweiMaxVersion: String?,
    @Json(name = "huawei_min_version")
    val huaweiMinVersion: String?,
    @Json(name = "max_version")
    val maxVersion: String?,
    @Json(name = "min_version")
    val minVersion: String?,
    @Json(name = "url")
    val url: String?
)
