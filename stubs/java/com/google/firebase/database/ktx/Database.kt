// Stands in for com.google.firebase.database.ktx (Firebase Realtime Database Kotlin extensions):
// the default database, as `Firebase.database`.
package com.google.firebase.database.ktx

import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.ktx.Firebase

val Firebase.database: FirebaseDatabase
    get() = FirebaseDatabase.getInstance()
