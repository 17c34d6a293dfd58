/*
 * Renders a full-width primary OK button with bottom padding; clicking it hides a dialog by
 * writing false to the shared dialogVisible state.
 */
package com.hc360.myhealth.myhealthcheckscore.content

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.theme.Dimens
import com.hc360.myhealth.R
import com.hc360.uicommons.components.appPrimaryButton

/** Compose lambda for the biometric outcomes button. */
internal class BiometricOutcomesButtonLambda(
    private val dialogVisible: MutableState<Boolean>,
) {
    @Composable
    operator fun invoke() {
        // The click handler is remembered with dialogVisible as its key, so recompositions reuse
        // one instance and a new one is built only when a different state object is passed.
        appPrimaryButton(
            modifier = Modifier.fillMaxWidth().padding(bottom = Dimens.dp8),
            buttonTextRes = R.string.ok,
            onClick = remember(dialogVisible) { ClearDialogVisibleOnClickLambda(dialogVisible) },
        )
    }
}
