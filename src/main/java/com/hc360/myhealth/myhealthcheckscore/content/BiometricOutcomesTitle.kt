/*
 * Shows the health_outcomes string resource as an h5 heading in the default text colour.
 */
package com.hc360.myhealth.myhealthcheckscore.content

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import com.hc360.myhealth.R
import com.hc360.uicommons.foundation.AppTheme
import androidx.compose.ui.res.stringResource as appString

@Composable
internal fun BiometricOutcomesTitle() {
    Text(
        text = appString(R.string.health_outcomes),
        style = AppTheme.typography.h5,

        )
}
