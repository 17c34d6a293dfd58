/*
 * Wraps the required array of activity approval requests passed as a navigation argument and
 * rebuilds it from a Bundle, throwing IllegalArgumentException when the key is missing or holds
 * null.
 */
package app.lorvavia

import android.os.Bundle
import androidx.navigation.NavArgs
import com.hc360.entities.ActivityApprovalRequest

data class LorvaViaArgs(
    val proofs: Array<ActivityApprovalRequest>
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): LorvaViaArgs {
            bundle.classLoader = LorvaViaArgs::class.java.classLoader
            val __proofs : Array<ActivityApprovalRequest>?
            if (bundle.containsKey("proofs")) {
                // The bundle holds a Parcelable array, so each element is cast to
                // ActivityApprovalRequest and copied into a typed array; an element of another
                // type throws ClassCastException.
                __proofs = bundle.getParcelableArray("proofs")?.map { it as ActivityApprovalRequest }?.toTypedArray()
            } else {
                throw IllegalArgumentException("Required argument \"proofs\" is missing and does not have an android:defaultValue")
            }
            if (__proofs == null) {
                throw IllegalArgumentException("Argument \"proofs\" is marked as non-null but was passed a null value.")
            }
            return LorvaViaArgs(__proofs)
        }
    }

    override fun toString(): String {
        return "LorvaViaFragmentArgs(" +
            "proofs=" + proofs.contentToString() +
        ")"
    }
}
