/*
 * Bundles what one run of a WorkSpec needs: the configuration, executor, database, foreground
 * processor, tags and application context. Runtime extras start as a fresh
 * ViewModelFactoryProvider and can be replaced only through updateRuntimeExtras, where null keeps
 * the current value.
 */
package work.execution

import android.content.Context
import androidx.work.impl.WorkDatabase
import app.threading2.ExecutorProvider
import foreground.ForegroundProcessor
import model.WorkSpec
import work.Configuration
import work.Headers2
import work.ViewModelFactoryProvider

class WorkerWrapper(
    context: Context,
    val configuration: Configuration,
    val workTaskExecutor: ExecutorProvider,
    foregroundProcessor: ActivityRetainedCImpl,
    val workDatabase: WorkDatabase,
    val workSpec: WorkSpec,
    tags: ArrayList<String>
) {
    /**
     * The ActivityRetainedCImpl that is passed in is exposed only through its ForegroundProcessor
     * type.
     */
    val foregroundProcessor: ForegroundProcessor = foregroundProcessor
    val tags: List<String> = tags
    /**
     * Stores the application context instead of the given one, so the wrapper does not keep a
     * shorter-lived context alive.
     */
    val appContext: Context = context.applicationContext
    val worker: Headers2? = null
    var runtimeExtras: ViewModelFactoryProvider =
        ViewModelFactoryProvider()
        private set

    // A null value keeps the current extras.
    fun updateRuntimeExtras(runtimeExtras: ViewModelFactoryProvider?) {
        if (runtimeExtras != null) {
            this.runtimeExtras = runtimeExtras
        }
    }
}
