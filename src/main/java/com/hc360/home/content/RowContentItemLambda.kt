package com.hc360.home.content

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.hc360.entities.ContentReferenceType
import com.hc360.entities.Todo
import com.hc360.uicommons.components.AppIconBeldaZa
import com.hc360.uicommons.components.appIconCoachingActivity
import com.hc360.uicommons.components.appIconGatekeeperActivity
import com.hc360.uicommons.components.appIconHraActivity
import com.hc360.uicommons.components.appIconMyProgram
import com.hc360.uicommons.components.appIconNicotineActivity
import com.hc360.uicommons.components.appIconWarningExpiration
import com.hc360.uicommons.foundation.LocalExtendedColors as AppThemeLocals
import rowitem.AppRowItemScope
import todoitem.TodoItemState

private class RowContentItemLambda(
    private val rowState: TodoItemState,
    private val isPlaceholder: Boolean,
    private val todo: Todo,
) : @Composable AppRowItemScope.() -> Unit {
    @Composable
    override fun invoke(scope: AppRowItemScope) {
        // This check runs before the placeholder and content-type checks, so a completed row
        // shows only the fixed achievement icon.
        if (rowState.isCompleted) {
            // The 36dp icon sits centred in a 48dp box, which leaves 6dp on each side.
            Box(
                modifier = Modifier.size(48.dp),
                contentAlignment = Alignment.Center,
            ) {
                Icon(
                    modifier = Modifier.size(36.dp),
                    painter = painterResource(id = R.drawable.achievement),
                    contentDescription = null,
                    tint = AppThemeLocals.current.secondarySeaFoam100,
                )
            }
        } else if (isPlaceholder) {
            appIconWarningExpiration()
        } else {
            // This is reached only for rows that are neither completed nor placeholders.
            when (todo.contentReference.type) {
                ContentReferenceType.PATHWAY -> {
                    appIconMyProgram(
                        url = todo.iconPath,
                        defaultRes = R.drawable.pathway_2,
                        defaultColor = AppThemeLocals.current.secondarySeaFoam100,
                    )
                }

                ContentReferenceType.ACTIVITY,
                ContentReferenceType.PLATFORM_ACTIVITY,
                -> {
                    // Activity rows pass only the url, with no fallback drawable or colour given
                    // here.
                    appIconMyProgram(
                        url = todo.iconPath,
                    )
                }

                ContentReferenceType.CHALLENGE_LEADERBOARD,
                ContentReferenceType.CHALLENGE_TARGET,
                -> {
                    appIconMyProgram(
                        url = todo.iconPath,
                        defaultRes = taskTypeIconRes(todo.task?.type),
                        defaultColor = AppThemeLocals.current.orangeSunset100,
                    )
                }

                ContentReferenceType.BIOSCREENING,
                ContentReferenceType.HEALTH_OUTCOME_BIOMETRIC,
                ContentReferenceType.HEALTH_OUTCOME_INCENTIVE_TIER,
                -> {
                    if (todo.isGateKeeper == true) { // null should be treated as false
                        appIconGatekeeperActivity()
                    } else {
                        AppIconBeldaZa()
                    }
                }

                // Nicotine, coaching and HRA below follow the same gatekeeper-first rule, each
                // with its own icon otherwise.
                ContentReferenceType.NICOTINE -> {
                    if (todo.isGateKeeper == true) {
                        appIconGatekeeperActivity()
                    } else {
                        appIconNicotineActivity()
                    }
                }

                ContentReferenceType.COACHING -> {
                    if (todo.isGateKeeper == true) {
                        appIconGatekeeperActivity()
                    } else {
                        appIconCoachingActivity()
                    }
                }

                ContentReferenceType.HRA -> {
                    if (todo.isGateKeeper == true) {
                        appIconGatekeeperActivity()
                    } else {
                        appIconHraActivity()
                    }
                }

                // These four types throw during composition, so callers must keep them out of
                // rows; types matched by none of the branches render no icon.
                ContentReferenceType.CHALLENGE_MAP_RACE,
                ContentReferenceType.CHALLENGE_RELAY_RACE,
                ContentReferenceType.REWARD_HISTORY,
                ContentReferenceType.REDEEM_REWARD,
                -> {
                    throw IllegalStateException("Detected an unsupported TODO item: ${todo.contentReference.type}")
                }

                else -> Unit
            }
        }
    }
}
