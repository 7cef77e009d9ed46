package storage;

import java.io.File;

/**
 * Stand-in for Crashlytics' file store (not served by the registry): files of one kind live in a
 * folder of that name under the root.
 */
public final class FileStore {
    public final File root;

    public FileStore(File root) {
        this.root = root;
    }

    public File getFile(String name, String kind) {
        File folder = new File(root, kind);
        folder.mkdirs();
        return new File(folder, name);
    }
}
