package path

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Arguments of the my-path host: the tab (pager page) to open, written by MyPathTabHostAction
 * under "initialPage"; 0 (goals) when absent.
 */
data class MyPathTabHostFragmentArgs(val tab: Int = 0) : NavArgs {
    fun toBundle(): Bundle = Bundle().apply { putInt("initialPage", tab) }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MyPathTabHostFragmentArgs =
            MyPathTabHostFragmentArgs(bundle.getInt("initialPage", 0))
    }
}
