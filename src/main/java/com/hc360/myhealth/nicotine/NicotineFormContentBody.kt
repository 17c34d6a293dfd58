/*
 * Renders a column holding just an app top bar with a back arrow and the nicotine form title.
 */
package com.hc360.myhealth.nicotine

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import com.hc360.uicommons.components.AppTopBar
import app.threading.StringResources
import com.hc360.myhealth.R

private class NicotineFormContentBody(
    private val onBack: () -> Unit
) {
    @Composable
    operator fun invoke(
       visible: Boolean,
    ) {
        Column {
            // Navigation clicks go straight to the stored onBack callback.
            AppTopBar(
                navIconRes = R.drawable.ic_arrow_back,
                onNavigationClick = onBack,
                title = StringResources.getString(R.string.nicotine_form_title)
            )
        }
    }
}
