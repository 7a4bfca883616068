// Stands in for com.google.firebase.database.DatabaseReference (Firebase Realtime Database): a
// Query at a path of the served tree that can name its children.
package com.google.firebase.database;

public class DatabaseReference extends Query {

    DatabaseReference(String path) {
        super(path);
    }

    /** The location at pathString (one key, or several separated by "/") below this one. */
    public DatabaseReference child(String pathString) {
        StringBuilder child = new StringBuilder(path);
        // Unlike the real child(), keys with '.', '#', '$', '[' or ']' pass unchecked.
        for (String segment : pathString.split("/")) {
            if (segment.isEmpty()) {
                continue;
            }
            if (child.length() > 0) {
                child.append('/');
            }
            child.append(segment);
        }
        return new DatabaseReference(child.toString());
    }
}
