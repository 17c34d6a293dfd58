package work.execution

import model.WorkGenerationalId

/**
 * Record of a single run, identified by its generational id.
 */
class WorkRunRecord(val id: WorkGenerationalId)
