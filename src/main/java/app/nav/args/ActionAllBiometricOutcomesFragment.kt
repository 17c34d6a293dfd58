/*
 * Navigation directions carrying one nullable screening id. Each read of arguments builds a new
 * Bundle under the key "screeningId", and two instances are equal, and hash alike, exactly when
 * their ids match.
 */
package app.nav.args

import android.os.Bundle
import androidx.navigation.NavDirections
import com.hc360.myhealth.R

class ActionAllBiometricOutcomesFragment(private val screeningId: String?): NavDirections {
    override val actionId = R.id.action_allBiometricOutcomesFragment


    override val arguments: Bundle get() = Bundle().apply {
        putString("screeningId", this@ActionAllBiometricOutcomesFragment.screeningId)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ActionAllBiometricOutcomesFragment) return false

        if (screeningId != other.screeningId) return false

        return true
    }

    /**
     * A null id hashes to 0 through Kotlin's nullable hashCode.
     */
    override fun hashCode(): Int = screeningId.hashCode()

    override fun toString(): String = "ActionAllBiometricOutcomesFragment(screeningId=${screeningId})"
}
