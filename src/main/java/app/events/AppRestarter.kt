/*
 * Relaunches the app by starting the package's launch activity in a fresh task and then ending the
 * current process with exit code 0.
 */
package app.events

import android.content.Context
import android.content.Intent

class AppRestarter(private val context: Context) {

    fun restartApp() {
        context.packageManager.getLaunchIntentForPackage(context.packageName).also {
            context.startActivity(Intent.makeRestartActivityTask(it!!.component))
            Runtime.getRuntime().exit(0)
        }

    }

}
