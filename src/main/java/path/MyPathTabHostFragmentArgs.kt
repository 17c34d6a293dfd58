package path

import android.os.Bundle
import androidx.navigation.NavArgs

/** Arguments of the my-path host: the tab it opens on (0 goals, 1 progress), as MyPathTabHostAction puts it. */
data class MyPathTabHostFragmentArgs(val initialPage: Int = 0) : NavArgs {

    fun toBundle(): Bundle = Bundle().apply { putInt("initialPage", initialPage) }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MyPathTabHostFragmentArgs {
            bundle.classLoader = MyPathTabHostFragmentArgs::class.java.classLoader
            return MyPathTabHostFragmentArgs(bundle.getInt("initialPage", 0))
        }
    }
}
