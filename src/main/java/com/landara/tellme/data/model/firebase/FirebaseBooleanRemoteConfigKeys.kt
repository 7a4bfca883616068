/*
 * Holds the boolean remote-config key strings as compile-time constants inside a runtime-retained
 * annotation's companion.
 */
package com.landara.tellme.data.model.firebase

@Retention(AnnotationRetention.RUNTIME)
annotation class FirebaseBooleanRemoteConfigKeys {
    companion object {
        const val AD_CATEGORY_REWARDED = "ad_category_rewarded"
        const val AD_RESULT_INTERSTATIAL = "ad_result_interstatial"
    }
}
