/*
 * Both references are lateinit and set from outside; reading either before it is assigned throws
 * UninitializedPropertyAccessException.
 */
package data

import com.google.firebase.database.DatabaseReference
import com.google.firebase.storage.StorageReference

/**
 * The roots of the Realtime Database and of Storage that the repositories read below.
 */
class FirebaseDatabaseManager {
    lateinit var databaseReference: DatabaseReference
    lateinit var storageReference: StorageReference
}
