/*
 * Wraps a RunRegistry so that each RunStore call runs inside one synchronized block on a private
 * lock. This makes getOrCreate and removeAllFor atomic with respect to other calls through this
 * wrapper.
 */
package work.execution

import model.WorkGenerationalId

/**
 * Run store that serializes every call to its delegate under a single lock.
 */
internal class SynchronizedRunRegistry(
    delegate: RunRegistry,
) : RunStore {
    /**
     * Only calls made through this wrapper are serialized; direct use of the passed RunRegistry
     * bypasses the lock.
     */
    private val delegate: RunStore = delegate
    private val lock = Any()
    override fun contains(id: WorkGenerationalId): Boolean = synchronized(lock) { delegate.contains(id) }
    override fun getOrCreate(id: WorkGenerationalId): WorkRunRecord = synchronized(lock) { delegate.getOrCreate(id) }
    override fun remove(id: WorkGenerationalId): WorkRunRecord? = synchronized(lock) { delegate.remove(id) }
    override fun removeAllFor(workSpecId: String): List<WorkRunRecord> = synchronized(lock) { delegate.removeAllFor(workSpecId) }
}
