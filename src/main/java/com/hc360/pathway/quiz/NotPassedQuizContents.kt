package com.hc360.pathway.quiz

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.theme.Dimens
import com.hc360.pathway.R
import com.hc360.uicommons.components.AppSecondaryButton

/** Top of the not-passed screen: the illustration, the low-score headline and the advice that fits [passed]. */
@Composable
internal fun ColumnScope.NotPassedQuizTopContent(passed: Boolean) {
    NotPassedQuizFragmentContentScrollable(passed).invoke(this)
}

/** Bottom of the not-passed screen: leave the quiz for now. */
@Composable
internal fun NotPassedQuizBottomContent(onClick: () -> Unit) {
    AppSecondaryButton(
        modifier = Modifier.fillMaxWidth().padding(horizontal = Dimens.dp16, vertical = Dimens.dp32),
        textRes = R.string.quiz_complete_later,
        onClick = onClick,
    )
}
