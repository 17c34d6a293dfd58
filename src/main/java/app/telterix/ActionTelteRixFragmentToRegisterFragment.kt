/*
 * Navigation directions that carry census data to the register screen: actionId names the action,
 * and each read of arguments builds a new Bundle holding the data under the "censusData" key.
 */
package app.telterix

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.hc360.entities.CensusData
import java.io.Serializable

data class ActionTelteRixFragmentToRegisterFragment (val censusData: CensusData) : NavDirections {
    override val actionId: Int = R.id.actionTelteRixFragmentToRegisterFragment    
    override val arguments: Bundle
        get() {
            val result = Bundle()
            // Parcelable is checked first, so a type implementing both is stored as Parcelable; a
            // type with neither throws on every read of arguments.
            if (Parcelable::class.java.isAssignableFrom(CensusData::class.java)) {
                result.putParcelable("censusData", this.censusData as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(CensusData::class.java)) {
                result.putSerializable("censusData", this.censusData as Serializable)
            } else {
                throw UnsupportedOperationException(CensusData::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }
}
