package edgetoedge

import androidx.activity.ComponentActivity
import androidx.activity.enableEdgeToEdge

/**
 * Lays an activity's content out edge to edge, behind the system bars. Called before the
 * activity's super.onCreate.
 */
class EdgeToEdgeHelper(val activity: ComponentActivity) {
    companion object {
        @JvmStatic
        fun enable(helper: EdgeToEdgeHelper) {
            helper.activity.enableEdgeToEdge()
        }
    }
}
