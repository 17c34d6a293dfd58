package work.execution

import app.threading2.ExecutorProvider
import utils.StopWorkRunnable
import work.ViewModelFactoryProvider

class WorkLauncher(
    private val processor: ActivityRetainedCImpl,
    private val workTaskExecutor: ExecutorProvider,
) : WorkLauncherContract {

    /**
     * Starts work on a background thread given a run record.
     *
     * @param workSpecId The run record to start.
     * @param runtimeExtras The work runtime extras
     */
    override fun startWork(
        workSpecId: WorkRunRecord,
        runtimeExtras: ViewModelFactoryProvider?,
    ) {
        // Returns at once; the processor starts the work later on a background thread, so the
        // caller never blocks.
        workTaskExecutor.executeOnBackground { startWorkTask(workSpecId, runtimeExtras) }
    }

    /**
     * Despite its name, workSpecId is a whole WorkRunRecord, not a string id.
     */
    private fun startWorkTask(
        workSpecId: WorkRunRecord,
        runtimeExtras: ViewModelFactoryProvider?,
    ) {
        processor.startWork(workSpecId, runtimeExtras)
    }

    /**
     * Stop work on a background thread given a run record with the stop reason
     *
     * @param workSpecId The run record to stop
     * @param reason     The reason to stop
     */
    override fun stopWork(
        workSpecId: WorkRunRecord,
        reason: Int,
    ) {
        // Stopping is queued on the same background executor as startWork and never runs on the
        // caller's thread.
        workTaskExecutor.executeOnBackground(
            StopWorkRunnable(
                processor,
                workSpecId,
                false,
                reason,
            ),
        )
    }
}
