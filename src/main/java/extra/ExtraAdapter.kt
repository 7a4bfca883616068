/*
 * images starts empty, so it is never null before it is assigned.
 */
package extra

import com.google.firebase.storage.StorageReference

/**
 * Holds the category image files; nothing reads them.
 */
class ExtraAdapter {
    var images: List<StorageReference> = emptyList()
}
