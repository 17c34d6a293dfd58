package com.hc360.activity.contents

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.e
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.hc360.entities.Todo
import layout.ScaffoldScope
import app.todo.proof.ActivityViewState
import app.theme.Dimens

/**
 * The callbacks are passed through unchanged; onTodoClick and onSubmit reach both branches.
 */
class ActivityScreenStateSlot(
    val uiState: ActivityViewState,
    val onTodoClick: (Todo) -> Unit,
    val onSubmit: (Todo) -> Unit,
    val onPrimaryAction: () -> Unit,
    val onSecondaryAction: () -> Unit
) : @Composable (ScaffoldScope) -> Unit {

    @Composable
    override fun invoke(scaffoldScope: ScaffoldScope) {
        when {
            uiState.todo != null -> {
                GatekeeperAndPrimaryActionContent(
                    todo = uiState.todo,
                    onTodoClick = onTodoClick,
                    onSubmit = onSubmit
                )
            }

            else -> {
                val activity = uiState.activity
                if (activity != null) {
                    ActivityHeaderContent(activity = activity)
                    ActivityBodyContent(activity = activity)
                    Spacer(Modifier.e(Dimens.contentSpacing))
                    // The footer gets the whole uiState because it needs more than the activity.
                    ActivityFooterContent(
                        uiState = uiState,
                        onSubmit = onSubmit,
                        onPrimaryAction = onPrimaryAction,
                        onTodoClick = onTodoClick,
                        onSecondaryAction = onSecondaryAction
                    )
                }
            }
        }
    }
}
