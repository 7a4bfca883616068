/*
 * Moshi model for optional-update prompt texts: a title, detail and two button labels, all
 * required non-null strings, with adapter generation requested.
 */
package com.tellerix.splashconfig.remoteconfig.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OptionalUpdateTexts(
  @Json(name = "title")               val title: String,
  @Json(name = "detail")              val detail: String,
  @Json(name = "primaryButtonTitle")  val primaryButtonTitle: String,
  @Json(name = "secondaryButtonTitle") val secondaryButtonTitle: String,
)
