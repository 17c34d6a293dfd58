package com.hc360.myhealth.myhealthcheckscore.content

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import app.account.BeldaZaWrapperResult
import app.form.BiometricOutcomesAction
import app.form.DownloadResults
import app.threading.StringResources
import com.hc360.core.formatDate
import com.hc360.myhealth.R
import com.hc360.uicommons.components.AppButton
import com.hc360.uicommons.components.AppText
import com.hc360.uicommons.foundation.AppTheme

/** A spacing that is already a Dp, taken as it is (the past-score body wraps its spacings in Dp(...)). */
internal fun Dp(value: Dp): Dp = value

/** The text of a string resource, read in composition: StringResources[R.string.x]. */
@Composable
internal operator fun StringResources.get(@StringRes id: Int): String = stringResource(id)

/**
 * The processed section of a past screening: its date and score, and a button that asks for the
 * results document (DownloadResults), shown as loading while [isDownloading].
 */
@Composable
internal fun Processed(
    onTap: (BiometricOutcomesAction) -> Unit,
    result: BeldaZaWrapperResult?,
    isDownloading: Boolean,
    onDismiss: (BiometricOutcomesAction) -> Unit,
) {
    if (result == null) return
    AppText(text = result.date.formatDate(), style = AppTheme.typography.body2)
    AppText(
        text = "${result.totalScore}/${result.maxScorePossible}",
        style = AppTheme.typography.h5,
        textColor = riskColorOf(result.riskColor),
    )
    AppButton(
        modifier = Modifier.fillMaxWidth(),
        enabled = !isDownloading,
        loading = isDownloading,
        text = stringResource(R.string.download_results),
        leadingIcon = null,
        trailingIcon = null,
        outlined = true,
        primary = false,
        onClick = ProcessedDownloadClick(result.screeningResultId, onTap),
    )
}
