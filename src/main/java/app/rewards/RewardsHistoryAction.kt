/*
 * Navigation action to the rewards history screen that carries the program start date. The date is
 * written into a new Bundle each time arguments is read, and equality and hash code follow the
 * date alone.
 */
package app.rewards

import android.os.Bundle
import android.os.Parcelable
import java.io.Serializable
import java.util.Date
import androidx.navigation.NavDirections

class RewardsHistoryAction(
    private val programStartDate: Date
) : NavDirections {
    override val actionId: Int = R.id.action_rewards_history_fragment

    override val arguments: Bundle get() {
        val result = Bundle()
        // Date is Serializable but not Parcelable, so the date is stored with putSerializable and
        // the exception branch is not reached for this type.
        if (Parcelable::class.java.isAssignableFrom(Date::class.java)) {
            result.putParcelable("programStartDate", this.programStartDate as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Date::class.java)) {
            result.putSerializable("programStartDate", this.programStartDate as Serializable)
        } else {
            throw UnsupportedOperationException(Date::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as RewardsHistoryAction

        if (programStartDate != other.programStartDate) return false

        return true
    }

    override fun hashCode(): Int {
        // Equal dates give equal hashes, which matches equals, since equals compares only the
        // date.
        return programStartDate.hashCode()
    }

    override fun toString(): String {
        return "ActionRewardsHistoryFragment(programStartDate=$programStartDate)"
    }
}
