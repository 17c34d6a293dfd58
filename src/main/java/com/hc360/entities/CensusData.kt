/*
 * Carries one person's census record: required identity fields, optional sex, gender, contact and
 * address fields, and a flag for whether the census is overridden.
 */
package com.hc360.entities

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CensusData(
    val companyCode: String,
    val dateOfBirth: String,
    val firstName: String,
    val sex: String?,
    val gender: String?,
    val isCensusOverridden: Boolean,
    val lastName: String,
    val myHealthCheck360UserId: String,
    val uniqueId: String,
    val address1: String?,
    val address2: String?,
    val city: String?,
    val email: String?,
    val phoneNumber: String?,
    val state: String?,
    val zip: String?
): Parcelable
