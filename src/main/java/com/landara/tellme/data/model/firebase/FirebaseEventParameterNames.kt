/*
 * Defines the parameter name strings attached to analytics events as compile-time constants in a
 * runtime-retained annotation's companion object.
 */
package com.landara.tellme.data.model.firebase

@Retention(AnnotationRetention.RUNTIME)
annotation class FirebaseEventParameterNames {
    companion object {
        const val DURATION = "duration"
        const val ROUND = "round"
        const val IS_PREMIUM = "is_premium"
        const val CATEGORY_ID = "category_id"
        const val CATEGORY_NAME = "category_name"
    }
}
