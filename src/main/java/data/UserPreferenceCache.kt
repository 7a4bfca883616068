package data

import com.google.firebase.remoteconfig.FirebaseRemoteConfig

class UserPreferenceCache {
    lateinit var remoteConfig: FirebaseRemoteConfig

    fun isFeatureEnabled(key: String): Boolean =
        if (::remoteConfig.isInitialized) remoteConfig.getBoolean(key) else false
}
