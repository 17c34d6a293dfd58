/*
 * One LoginResult case, carrying a non-null mfaToken and censusData.
 */
package app.account

import com.hc360.entities.CensusData

data class RequiresMfa(val mfaToken: String, val censusData: CensusData) : LoginResult()
