/*
 * Subtype of AuthCallbackResult that carries a census token together with its CensusData.
 */
package app.account

import com.hc360.entities.CensusData

data class RequiresRegistration(val censusToken: String, val censusData: CensusData) : AuthCallbackResult()
