package com.hc360.entities

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.util.Date

/**
 * One proof sent for an activity and the admin's answer to it.
 */
@Parcelize
data class ActivityApprovalRequest(
    val createdAt: Date?,
    val id: String?,
    val resolveDate: Date?,
    val status: AdminRequestStatus,
    val submitDate: Date?,
    val updatedAt: Date?,
    val additionalInfo: String?,
    val denialReason: String?,
    val proofDescription: String?,
    val proofPath: String?,
): Parcelable
