/*
 * Keeps one WorkRunRecord per WorkGenerationalId in insertion order, creating a record on first
 * request and removing records one at a time or by work spec id. It has no locking of its own.
 */
package work.execution

import model.WorkGenerationalId

/** Mutable run registry. */
class RunRegistry
    : RunStore {
    private val runs = LinkedHashMap<WorkGenerationalId, WorkRunRecord>()
    override fun contains(id: WorkGenerationalId): Boolean = id in runs
    override fun getOrCreate(id: WorkGenerationalId): WorkRunRecord = runs.getOrPut(id) { WorkRunRecord(id) }
    override fun remove(id: WorkGenerationalId): WorkRunRecord? = runs.remove(id)
    override fun removeAllFor(workSpecId: String): List<WorkRunRecord> {
        // Matching entries are copied before removal, so the map is not modified while it is being
        // iterated.
        val removed = runs.filterKeys { it.workSpecId == workSpecId }
        removed.keys.forEach(runs::remove)
        return removed.values.toList()
    }
}
