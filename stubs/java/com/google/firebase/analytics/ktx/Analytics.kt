// Stands in for com.google.firebase.analytics.ktx (Google Analytics for Firebase Kotlin
// extensions): the one instance, as `Firebase.analytics`.
package com.google.firebase.analytics.ktx

import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.ktx.Firebase

private val instance = FirebaseAnalytics()

val Firebase.analytics: FirebaseAnalytics
    get() = instance
