// Stands in for com.google.firebase.storage.FirebaseStorage (Firebase Cloud Storage, not served
// by any registry here). Its bucket is a directory: the class path folder /stubs/storage
// (stubs/data/storage).
package com.google.firebase.storage;

import java.net.URISyntaxException;
import java.nio.file.Path;
import java.nio.file.Paths;

public class FirebaseStorage {

    private static final FirebaseStorage INSTANCE = new FirebaseStorage();

    private static Path root;

    public static FirebaseStorage getInstance() {
        return INSTANCE;
    }

    public StorageReference getReference() {
        return new StorageReference("");
    }

    /** The reference at location below the root (a leading "/" is dropped). */
    public StorageReference getReference(String location) {
        if (location == null || location.isEmpty()) {
            throw new IllegalArgumentException("location must not be null or empty");
        }
        return getReference().child(location);
    }

    static synchronized Path root() {
        if (root == null) {
            try {
                root = Paths.get(FirebaseStorage.class.getResource("/stubs/storage").toURI());
            } catch (URISyntaxException e) {
                throw new IllegalStateException(e);
            }
        }
        return root;
    }
}
