// Stands in for com.google.firebase.storage.StorageReference (Firebase Cloud Storage): a path in
// the bucket FirebaseStorage serves from a directory.
package com.google.firebase.storage;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Stream;

/**
 * Every Task is returned already complete, since the file work runs during the call, while
 * Firebase lists and downloads in the background.
 */
public class StorageReference {

    /** Slash-separated, without a leading "/"; "" is the root. */
    private final String path;

    StorageReference(String path) {
        this.path = path;
    }

    /** The reference at pathString (relative, "/"-separated) below this one. */
    public StorageReference child(String pathString) {
        if (pathString == null || pathString.isEmpty()) {
            throw new IllegalArgumentException("childName cannot be null or empty");
        }
        StringBuilder child = new StringBuilder(path);
        for (String segment : pathString.split("/")) {
            if (segment.isEmpty()) {
                continue;
            }
            if (child.length() > 0) {
                child.append('/');
            }
            child.append(segment);
        }
        return new StorageReference(child.toString());
    }

    /** The last part of the path, e.g. "a.png" for "/images/a.png"; "" at the root. */
    public String getName() {
        return path.substring(path.lastIndexOf('/') + 1);
    }

    /** The path from the bucket root, starting with "/". */
    public String getPath() {
        return "/" + path;
    }

    /** The files directly below this reference, by name; sub-folders are not items. */
    public Task<ListResult> listAll() {
        Path dir = file();
        List<StorageReference> items = new ArrayList<>();
        if (Files.isDirectory(dir)) {
            try (Stream<Path> files = Files.list(dir)) {
                files.filter(Files::isRegularFile)
                        .map(file -> file.getFileName().toString())
                        .sorted()
                        .forEach(name -> items.add(child(name)));
            } catch (IOException e) {
                return Tasks.forException(e);
            }
        }
        return Tasks.forResult(new ListResult(items));
    }

    /** The object's bytes; fails when it does not exist or is larger than maxDownloadSizeBytes. */
    public Task<byte[]> getBytes(long maxDownloadSizeBytes) {
        // Failures come back as plain IOExceptions, e.g. NoSuchFileException for a missing object,
        // where Firebase fails the task with a StorageException.
        try {
            byte[] bytes = Files.readAllBytes(file());
            if (bytes.length > maxDownloadSizeBytes) {
                return Tasks.forException(new IOException(
                        getPath() + " is larger than " + maxDownloadSizeBytes + " bytes"));
            }
            return Tasks.forResult(bytes);
        } catch (IOException e) {
            return Tasks.forException(e);
        }
    }

    private Path file() {
        return FirebaseStorage.root().resolve(path);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof StorageReference && ((StorageReference) other).path.equals(path);
    }

    @Override
    public int hashCode() {
        return path.hashCode();
    }
}
