/*
 * Optional census identity fields, all defaulting to null, so any subset can be set; dateOfBirth
 * is a Long.
 */
package app.account

import com.hc360.entities.`CensusCredentials$Sex` as Sex
import com.hc360.entities.Gender

data class CensusCredentials(
    val firstName: String? = null,
    val lastName: String? = null,
    val companyCode: String? = null,
    val uniqueId: String? = null,
    val gender: Gender? = null,
    val sex: Sex? = null,
    val dateOfBirth: Long? = null,
)
