package work.execution

import work.Logger

/**
 * Suffixes of the extra files that accompany the work database.
 */
internal object WorkDatabasePathHelper {
    val tag = Logger.tagWithPrefix("WrkDbPathHelper")
    /**
     * SQLite's rollback journal, shared memory and write-ahead log files, each named after the
     * database file.
     */
    val DATABASE_EXTRA_FILES = arrayOf("-journal", "-shm", "-wal")
}
