package com.hc360.myhealth.mycare360

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.hc360.myhealth.R
import com.hc360.uicommons.components.appPrimaryButton
import app.theme.Dimens

// Bottom area of the MyCare360 screen with the get-started button
internal fun myCare360BottomContent(onAction: () -> Unit): @Composable () -> Unit = {
    appPrimaryButton(
        modifier = Modifier.fillMaxWidth().padding(Dimens.dp16),
        onClick = onAction,
        text = R.string.mycare_360_screen_get_started,
        icon = R.drawable.ic_outbound_link,
    )
}
