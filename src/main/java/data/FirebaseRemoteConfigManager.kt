/*
 * Answers boolean feature flags by key; the isInitialized check is what keeps an early read from
 * throwing UninitializedPropertyAccessException.
 */
package data

import com.google.firebase.remoteconfig.FirebaseRemoteConfig

/**
 * The app's remote config flags; a flag reads false until HeadsUpApp has set remoteConfig.
 */
class FirebaseRemoteConfigManager {
    lateinit var remoteConfig: FirebaseRemoteConfig

    fun isFeatureEnabled(key: String): Boolean =
        if (::remoteConfig.isInitialized) remoteConfig.getBoolean(key) else false
}
