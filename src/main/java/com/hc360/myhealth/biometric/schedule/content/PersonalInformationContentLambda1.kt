package com.hc360.myhealth.biometric.schedule.content

import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import app.builders.ComposeUtils
import app.theme.AppTypography

/**
 * Captures no state, so one shared instance renders the fixed "+1" text in body1 style.
 */
internal object PersonalInformationContentLambda1 : Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
        // The typography is read inside a replaceable group that has to be closed afterwards.
        val typography = ComposeUtils.currentTypography(p1, -1354070345) as AppTypography
        // Closing it before Text keeps the Text call out of the group that wraps the typography
        // read.
        p1.endReplaceableGroup()
        Text(text = "+1", style = typography.body1)
    }
}
