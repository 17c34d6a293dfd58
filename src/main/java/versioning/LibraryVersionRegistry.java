/*
 * Process-wide singleton holding a set of LibraryVersion entries. The instance is created lazily
 * with double-checked locking, and reads of the set go through getInfos.
 */
package versioning;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class LibraryVersionRegistry {
    /**
     * Declared volatile so that threads reading it outside the lock see a fully constructed
     * registry.
     */
    private static volatile LibraryVersionRegistry INSTANCE;
    private final Set<LibraryVersion> infos = new HashSet();

    public final Set<LibraryVersion> getInfos() {
        Set<LibraryVersion> set;
        Set<LibraryVersion> set2 = this.infos;
        synchronized (set2) {
            // Returns an unmodifiable view, not a snapshot. Later changes to the set show through
            // the view, and iterating it happens outside this lock.
            set = Collections.unmodifiableSet(set2);
        }
        return set;
    }

    public static LibraryVersionRegistry getInstance() {
        LibraryVersionRegistry libraryVersionRegistry = INSTANCE;
        if (libraryVersionRegistry == null) {
            synchronized (LibraryVersionRegistry.class) {
                libraryVersionRegistry = INSTANCE;
                if (libraryVersionRegistry == null) {
                    libraryVersionRegistry = new LibraryVersionRegistry();
                    INSTANCE = libraryVersionRegistry;
                }
            }
        }
        return libraryVersionRegistry;
    }
}
