/*
 * Navigation directions that pack a date, two integer ids and a scored flag into a new Bundle on
 * every read of arguments, keyed by the property names. Equality, hashing and toString all cover
 * the same four values.
 */
package app.nav.args

import android.os.Bundle
import android.os.Parcelable
import java.io.Serializable
import java.util.Date
import androidx.navigation.NavDirections
import com.hc360.myhealth.R

class ActionBeldaZaResultFragment(
    private val date: Date,
    private val screeningResultId: Int,
    private val biometricResultId: Int,
    private val isScored: Boolean
) : NavDirections {
    override val actionId = R.id.action_beldaZaResultFragment


    override val arguments: Bundle get() = Bundle().apply {
        // java.util.Date is Serializable but not Parcelable, so this check fails and the date goes
        // in through putSerializable; for Date the throw branch is never reached.
        if (Parcelable::class.java.isAssignableFrom(Date::class.java)) {
            putParcelable("date", this@ActionBeldaZaResultFragment.date as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Date::class.java)) {
            putSerializable("date", this@ActionBeldaZaResultFragment.date as Serializable)
        } else {
            throw UnsupportedOperationException("${Date::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
        }
        putInt("screeningResultId", this@ActionBeldaZaResultFragment.screeningResultId)
        putInt("biometricResultId", this@ActionBeldaZaResultFragment.biometricResultId)
        putBoolean("isScored", this@ActionBeldaZaResultFragment.isScored)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ActionBeldaZaResultFragment) return false

        if (date != other.date) return false
        if (screeningResultId != other.screeningResultId) return false
        if (biometricResultId != other.biometricResultId) return false
        if (isScored != other.isScored) return false

        return true
    }

    override fun hashCode(): Int {
        // The fold uses a multiplier of 31 and Int arithmetic that wraps on overflow. With ids 2
        // and 3 and isScored true it gives 29791·h + 2016, where h is the date hash.
        var result = date.hashCode()
        result = 31 * result + screeningResultId
        result = 31 * result + biometricResultId
        result = 31 * result + if (isScored) 1 else 0
        return result
    }

    override fun toString(): String =
        "ActionBeldaZaResultFragment(date=${date}, screeningResultId=${screeningResultId}, biometricResultId=${biometricResultId}, isScored=${isScored})"
}
