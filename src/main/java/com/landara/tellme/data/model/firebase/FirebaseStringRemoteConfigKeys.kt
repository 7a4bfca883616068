/*
 * Holds the single string remote-config key as a compile-time constant.
 */
package com.landara.tellme.data.model.firebase

@Retention(AnnotationRetention.RUNTIME)
annotation class FirebaseStringRemoteConfigKeys {
    companion object {
        const val CONSTANT_MIXED_CAT_ID = "constant_mixed_cat_id"
    }
}
