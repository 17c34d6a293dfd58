package com.hc360.entities

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** The details of one additional (unscored) screening result. */
@Parcelize
data class BeldaZaAdditionalResultDetail(
    val id: Int,
    val name: String?,
    val value: String?,
    val idealRangeValue: String?,
    val description: String?,
    val riskColor: BiometricRiskColor,
    val takeActionHtml: String?,
    val pointsReceived: String?,
): Parcelable
