package com.hc360.home.content

import androidx.compose.foundation.layout.u_2
import androidx.compose.runtime.d_2
import com.hc360.entities.TaskType
import com.hc360.uicommons.foundation.ThemeLocals
import groups.GroupHelpers
import position.SectionPosition
import runtime.Composer
import runtime.EmptyValue
import scope.ScreenStateScope
import spacers.Spacers
import app.theme.AppColors
import app.theme.Dimens
import app.todos.TodosViewState
import ui.EmptyModifier

// Screen content: welcome, program section, todos list and the My Path cards
internal class DashboardTodosContent(
    private val state: TodosViewState,
    private val threshold: SectionPosition,
    private val onTaskClick: (Any?) -> Unit,
    private val changedFlags: Int,
    private val onShowDetail: (Any?) -> Unit,
): (Any?, Any?, Any?) -> Unit {
    override fun invoke(
        p1: Any?,
        p2: Any?,
        p3: Any?,
    ) {
        // The ScreenStateScope receiver is cast but not used.
        p1 as ScreenStateScope
        val composer = p2 as Composer
        val changed = (p3 as Number).toInt()
        // The body stops after w0() only when (changed and 0x51) equals 16 and d0() is true. For
        // example, 0x30 passes the first test because 0x30 and 0x51 is 0x10, while 0x11 fails.
        if (changed and 0x51 == 16) {
            if ((composer as d_2).d0()) {
                composer.w0()
                return
            }
        }
        val runtimeMarker = androidx.compose.runtime.e_2.a
        HomeContentKt.WelcomeSection(
            state.title(),
            state.subtitle(),
            composer,
            0,
        )
        // Flag example: changedFlags = 0x380 shifts to 0x70 and keeps 0x70 after the mask with
        // 112.
        HomeContentKt.ShapedProgramSection(
            threshold,
            onTaskClick,
            composer,
            (changedFlags shr 3) and 112,
        )
        val modifier = EmptyModifier.instance
        Spacers.spacer(composer, u_2.e(modifier, Dimens.spacing()))
        // The flag expression groups left to right as ((changedFlags shr 3) and 896) or 64. So
        // changedFlags = 0x1C00 gives 896 or 64 = 960, and 0 gives 64.
        TodosListKt.TodosList(
            androidx.compose.foundation.layout.a_2.m(modifier, Dimens.screenPadding(), 0f, 2),
            state,
            onShowDetail,
            composer,
            (changedFlags shr 3) and
                896 or
                64,
        )
        Spacers.spacer(composer, u_2.e(modifier, Dimens.spacing()))
        val composerImpl = composer as d_2
        val stepsColors = GroupHelpers.consumeInGroup(composerImpl, -394401448) as AppColors
        composerImpl.J(false)
        val stepsColor = stepsColors.stepsCard()
        val stepsProgress = state.stepsProgress()
        val taskType = TaskType.STEPS
        // The steps action is reused across passes unless r(onTaskClick) reports true or g0()
        // yields EmptyValue. The activity and sleep cards below repeat this with their own action
        // classes.
        composerImpl.E0(1157296644)
        val changed2 = composerImpl
            .r(onTaskClick)
        var stepsAction =
            composerImpl
                .g0()
        if (changed2 || stepsAction === EmptyValue.get()) {
            stepsAction = DashboardStepsAction(onTaskClick)
            composerImpl.R0(stepsAction)
        }
        composerImpl.J(false)
        // Every card passes the fixed flag value 3072 whatever changedFlags holds.
        HomeContentKt.MyPathCard(
            2131952438,
            stepsColor,
            stepsProgress,
            taskType,
            stepsAction as () -> Unit,
            composerImpl,
            3072,
        )
        Spacers.spacer(composerImpl, u_2.e(modifier, Dimens.spacing()))
        composerImpl.E0(-394401448)
        // Unlike the steps card, the activity and sleep colors are read through
        // z(ThemeLocals.localColors()) between E0 and J, not through GroupHelpers.consumeInGroup.
        val activityColors = composerImpl.z(ThemeLocals.localColors()) as AppColors
        composerImpl.J(false)
        val activityColor = activityColors.activityCard()
        val activityProgress = state.activityProgress()
        val taskType2 = TaskType.ACTIVITY_TIME
        composerImpl.E0(1157296644)
        val changed3 = composerImpl
            .r(onTaskClick)
        var activityAction =
            composerImpl
                .g0()
        if (changed3 || activityAction === EmptyValue.get()) {
            activityAction = DashboardActivityAction(onTaskClick)
            composerImpl.R0(activityAction)
        }
        composerImpl.J(false)
        HomeContentKt.MyPathCard(
            2131952395,
            activityColor,
            activityProgress,
            taskType2,
            activityAction as () -> Unit,
            composerImpl,
            3072,
        )
        Spacers.spacer(composerImpl, u_2.e(modifier, Dimens.spacing()))
        composerImpl.E0(-394401448)
        val sleepColors = composerImpl.z(ThemeLocals.localColors()) as AppColors
        composerImpl.J(false)
        val sleepColor = sleepColors.sleepCard()
        val sleepProgress = state.sleepProgress()
        val taskType3 = TaskType.SLEEP_TIME
        composerImpl.E0(1157296644)
        val changed4 = composerImpl
            .r(onTaskClick)
        var sleepAction =
            composerImpl
                .g0()
        if (changed4 || sleepAction === EmptyValue.get()) {
            sleepAction = DashboardSleepAction(onTaskClick)
            composerImpl.R0(sleepAction)
        }
        composerImpl.J(false)
        HomeContentKt.MyPathCard(
            2131952437,
            sleepColor,
            sleepProgress,
            taskType3,
            sleepAction as () -> Unit,
            composerImpl,
            3072,
        )
        Spacers.spacer(composerImpl, u_2.e(modifier, Dimens.spacing()))
    }
}
