/*
 * Snapshot of the result screen: whether it is loading, an optional error and an optional loaded
 * result detail, all printed by toString.
 */
package app.beldaza

import com.hc360.entities.BeldaZaResultDetail

data class BeldaZaResultViewState(
    val isLoading: Boolean,
    val error: Throwable?,
    val beldaZaResultDetail: BeldaZaResultDetail?
) {
    override fun toString(): String {
        return "BeldaZaResultViewState(isLoading=$isLoading, error=$error, beldaZaResultDetail=$beldaZaResultDetail)"
    }
}
