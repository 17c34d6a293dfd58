package com.hc360.myhealth.biometric.results

import com.hc360.entities.BeldaZaAdditionalResultDetail
import com.hc360.entities.BeldaZaResultDetail

/**
 * An unscored (additional) result in the shape of a scored one, so the result screen shows both
 * alike: missing texts become empty, and there is no unit, risk level or possible points.
 */
internal fun BeldaZaAdditionalResultDetail.toScreeningResult(): BeldaZaResultDetail = BeldaZaResultDetail(
    id = id,
    name = name.orEmpty(),
    description = description.orEmpty(),
    value = value.orEmpty(),
    unitOfMeasure = null,
    riskColor = riskColor,
    riskLevel = "",
    idealRangeValue = idealRangeValue,
    pointsPossible = null,
    pointsReceived = pointsReceived?.toIntOrNull(),
    takeActionHtml = takeActionHtml,
)
