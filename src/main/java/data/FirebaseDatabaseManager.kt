package data

import com.google.firebase.database.DatabaseReference
import com.google.firebase.storage.StorageReference

class FirebaseDatabaseManager {
    lateinit var databaseReference: DatabaseReference
    lateinit var storageReference: StorageReference
}
