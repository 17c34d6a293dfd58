/*
 * Carries the screening result id through navigation, written and read under one key.
 */
package faxform

import android.os.Bundle
import androidx.navigation.NavArgs

/** The fax form's navigation argument: the screening result whose report is faxed. */
data class FaxFormArgs(val screeningResultId: Int) : NavArgs {

    fun toBundle(): Bundle = Bundle().apply { putInt("screeningResultId", screeningResultId) }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): FaxFormArgs {
            bundle.classLoader = FaxFormArgs::class.java.classLoader
            // Bundle.getInt returns 0 for a missing key, so without this check an absent id would
            // pass as result 0.
            require(bundle.containsKey("screeningResultId")) {
                "Required argument \"screeningResultId\" is missing and does not have an android:defaultValue"
            }
            return FaxFormArgs(bundle.getInt("screeningResultId"))
        }
    }
}
