/*
 * Builds the activity screen's top bar inside AppElevatedTopContent, which is given the screen's
 * scroll state. The title is fixed and the subtitle is empty. The help icon's text comes from the
 * activity's state, and tapping help sets the shared dialogVisible state to true. The loading
 * indicator follows isUserInteractLoading.
 */
package com.hc360.activity.contents

import androidx.compose.foundation.w_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import com.hc360.activity.R
import com.hc360.entities.CompletionValidationStatus
import com.hc360.entities.Status
import com.hc360.uicommons.components.AppElevatedTopContent
import com.hc360.uicommons.components.AppTopBar
import app.todo.proof.ActivityViewState

class ActivityTopBarSlot(
    val scrollState: w_2,
    val onClick: () -> Unit,
    val uiState: ActivityViewState,
    val dialogVisible: MutableState<Boolean>
) : @Composable (Boolean) -> Unit {

    @Composable
    override fun invoke(visible: Boolean) {
        AppElevatedTopContent(scrollState) {
            val helpTextRes = uiState.rememberTopBarHelpText()
            val onHelpClick = rememberOpenHelpDialog(dialogVisible)

            AppTopBar(
                title = R.string.txt_red_tag_quiz,
                onBackClick = onClick,
                subtitle = "",
                helpText = helpTextRes,
                onHelpClick = onHelpClick,
                isLoading = uiState.isUserInteractLoading
            )
        }
    }
}

// --- Private Helpers ---

private fun ActivityViewState.rememberTopBarHelpText(): Int? {
    // With no activity loaded, the help text is null.
    val act = activity ?: return null
    // All four conditions must hold. For example, an ACTIVE activity with a null reward passes the
    // second check, because null is not SUBMITTED; but if it is recommended or required, it gets
    // no help text.
    val shouldShow = act.status == Status.ACTIVE &&
            act.reward?.validationStatus != CompletionValidationStatus.SUBMITTED &&
            !act.isRecommended && !act.isRequired
    return if (shouldShow) R.string.text_red_flag_quiz_top_app_bar_help else null
}

@Composable
private fun rememberOpenHelpDialog(dialogVisible: MutableState<Boolean>): () -> Unit {
    // Keyed on the MutableState object, so the same lambda is kept across recompositions and
    // rebuilt only if a different state holder is passed in.
    return remember(dialogVisible) { { dialogVisible.value = true } }
}
