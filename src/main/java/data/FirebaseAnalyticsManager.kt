/*
 * Forwards each event name and optional parameter bundle straight to Firebase Analytics; the
 * instance is taken once, when the manager is built, and exposed as a plain Java field.
 */
package data

import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase

/**
 * The app's analytics: every event goes to Firebase Analytics.
 */
class FirebaseAnalyticsManager {
    @JvmField val firebaseAnalytics: FirebaseAnalytics = Firebase.analytics

    fun log(name: String, params: Bundle?) {
        firebaseAnalytics.logEvent(name, params)
    }
}
