/*
 * Carries the program start date through navigation as a Serializable under "programStartDate".
 */
package history

import android.os.Bundle
import androidx.navigation.NavArgs
import java.io.Serializable
import java.util.Date

/**
 * Arguments of the rewards history screen: the start of the program, from which the history runs.
 */
data class RewardsHistoryArgs(val programStartDate: Date) : NavArgs {
    /**
     * Date is Serializable; the cast only picks the putSerializable parameter type.
     */
    fun toBundle(): Bundle = Bundle().apply { putSerializable("programStartDate", programStartDate as Serializable) }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): RewardsHistoryArgs {
            bundle.classLoader = RewardsHistoryArgs::class.java.classLoader
            // A missing key and a stored null both yield null and throw IllegalArgumentException,
            // while a value of another type fails the cast with ClassCastException.
            @Suppress("DEPRECATION")
            val date = bundle.getSerializable("programStartDate") as Date?
                ?: throw IllegalArgumentException("Argument \"programStartDate\" is missing and does not have an android:defaultValue")
            return RewardsHistoryArgs(date)
        }
    }
}
