package navargs

import android.os.Bundle
import androidx.navigation.NavArgs

/** Arguments of the my-program tab: programId, the page it opens on (0, the overview, when absent). */
data class MyProgramFragmentArgs(
    val programId: Int = 0,
) : NavArgs {
    fun toBundle(): Bundle = Bundle().apply { putInt("programId", programId) }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MyProgramFragmentArgs {
            bundle.classLoader = MyProgramFragmentArgs::class.java.classLoader
            return MyProgramFragmentArgs(bundle.getInt("programId", 0))
        }
    }
}
