/*
 * Navigation direction that sends an array of approval requests along R.id.action_proofs, packing
 * it into a new Bundle under the key "proofs" on each read of arguments. Equality, hashing and
 * string form are written by hand because Kotlin arrays do not compare or print by content on
 * their own.
 */
package app.todo.proof

import android.os.Bundle
import androidx.navigation.NavDirections
import com.hc360.entities.ActivityApprovalRequest
import java.util.Arrays
import com.hc360.myhealth.R

class ActionLorvaViaArgs(
    private val proofs: Array<ActivityApprovalRequest>
) : NavDirections {

    override val actionId = R.id.action_proofs

    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putParcelableArray("proofs", proofs)

            return result
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (javaClass != other?.javaClass) {
            return false
        }

        other as ActionLorvaViaArgs

        // The arrays are compared by reference, not by content
        if (proofs != other.proofs) {
            return false
        }

        return true
    }

    override fun hashCode(): Int {
        // The hash is built from the array's elements with Arrays.hashCode, not from the array's
        // identity.
        return Arrays.hashCode(proofs)
    }

    override fun toString(): String {
        return "ActionLorvaViaFragment(proofs=" + Arrays.toString(proofs) + ")"
    }
}
