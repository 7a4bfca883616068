/*
 * Defines the analytics event name strings as compile-time constants in the companion object of a
 * runtime-retained annotation class.
 */
package com.landara.tellme.data.model.firebase

@Retention(AnnotationRetention.RUNTIME)
annotation class FirebaseEventNames {
    companion object {
        const val GAME_START = "game_start"
        const val GAME_END = "game_end"
        const val ROUND_END = "round_end"
        const val CATEGORY_CLICK = "category_click"
        const val SHARE_RESULT = "share_result"
    }
}
