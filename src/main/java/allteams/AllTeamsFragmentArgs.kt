package allteams

import android.os.Bundle
import androidx.navigation.NavArgs

/** Arguments of AllTeamsFragment: whether only the teams the user joined are listed, under the key "onlyJoined". */
data class AllTeamsFragmentArgs(val onlyJoined: Boolean) : NavArgs {
    fun toBundle(): Bundle = Bundle().apply { putBoolean("onlyJoined", onlyJoined) }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AllTeamsFragmentArgs {
            bundle.classLoader = AllTeamsFragmentArgs::class.java.classLoader
            require(bundle.containsKey("onlyJoined")) { "Required argument \"onlyJoined\" is missing and does not have an android:defaultValue" }
            return AllTeamsFragmentArgs(bundle.getBoolean("onlyJoined"))
        }
    }
}
