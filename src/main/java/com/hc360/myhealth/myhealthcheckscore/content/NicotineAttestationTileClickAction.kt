/*
 * A click callback that hands onClick an ActionOnlyNavDirections, aliased ResourceId, for the
 * nicotine_attestation_main destination.
 */
package com.hc360.myhealth.myhealthcheckscore.content

import androidx.navigation.ActionOnlyNavDirections as ResourceId
import com.hc360.myhealth.R

private class NicotineAttestationTileClickAction(
    private val onClick: (ResourceId) -> Unit,
) : () -> Unit {
    override fun invoke() {
        onClick(ResourceId(R.id.nicotine_attestation_main))
    }
}
