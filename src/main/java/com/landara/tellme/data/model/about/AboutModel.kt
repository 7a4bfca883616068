/*
 * Immutable value pairing a title with an Int riveAnimation.
 */
package com.landara.tellme.data.model.about

data class AboutModel(
    val title: String,
    val riveAnimation: Int,
)
