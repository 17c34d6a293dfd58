/*
 * Renders the activity-tracking form as a column. It contains a header row with the state's icon
 * and title, an input row with the amount field and either a two-option dropdown or a unit label,
 * an optional information block, a date picker and a log button. Every shown value is read from
 * state, and all user input leaves through onEvent as UpdateAmountTracked, SwipeToggle, UpdateDate
 * or DefaultState.SECOND. Each nested layout begins with the same sequence of composer calls, and
 * the J and p.a_2 calls near the end close them in reverse order.
 */
package com.hc360.tracking.tasktype.content

import androidx.compose.foundation.layout.u_2
import androidx.compose.runtime.d_2
import app.theme.Dimens
import app.zenlaFen.DefaultState
import app.zenlaFen.SwipeTaskConfig
import app.zenlaFen.SwipeToggle
import app.zenlaFen.ZenlaFenViewState
import app.zenlaFen.UpdateAmountTracked
import app.zenlaFen.UpdateDate
import app.vector.SvgPath
import com.hc360.core.DateUtils2
import com.hc360.uicommons.components.AppDatePicker
import com.hc360.uicommons.components.AppDropdownSelector
import com.hc360.uicommons.components.AppTextField
import com.hc360.uicommons.components.appPrimaryButton
import java.util.Date
import kotlin.jvm.internal.Lambda

internal class TrackActivityContentLambda(val state: ZenlaFenViewState, val onEvent: (Any) -> Unit, val changedFlags: Int) :
    Lambda<Unit>(2), Function2<G.h?, Int, Unit> {

    override operator fun invoke(composer: G.h?, changed: Int) {
        // The gate is the same as in the other content lambdas. With changed 2, the masked value
        // is 2 and d0 decides; values whose masked bits differ, such as 0 or 3, always render the
        // form.
        if ((changed and 11) != 2 || !(composer as d_2).d0()) {
            val companion = Q.j_2.b
            val modifier: Q.l_2 = androidx.compose.foundation.layout.a_2.m(
                androidx.compose.foundation.layout.a_2.o(
                    companion,
                    0.0f,
                    Dimens.getDp24(),
                    0.0f,
                    0.0f,
                    13
                ), Dimens.getDp16(),
                0.0f,
                2
            )
            // The cast is to a non-null type, so it throws if composer is null or is not a d_2.
            // Every call below goes through composerImpl.
            val composerImpl = composer as d_2
            composerImpl.E0(-483455358)
            // The following sequence repeats for the header row, the input column and the input
            // row: key hash from X, local map from C, the d_2.a() value, the materialization, the
            // c0 branch between B and T0, and the conditional p.a_2.l. Each copy compares g0
            // against its own freshly read hash.
            val measurePolicy = B.a_2.m(androidx.compose.foundation.layout.c_2.h(), composerImpl, -1323940314)
            val compositeKeyHash = composerImpl.X()
            val localMap = composerImpl.C()
            val application = androidx.compose.ui.node.d_2.a()
            val materializationOf = androidx.compose.ui.layout.d_2.i(modifier)
            if (composerImpl.S() == null) {
                a.b_2.B()
            }
            composerImpl.H0()
            if (composerImpl.c0()) {
                composerImpl.B(application)
            } else {
                composerImpl.T0()
            }
            val updated = p.a_2.f(composerImpl, measurePolicy, composerImpl, localMap)
            // p.a_2.l runs when c0 is true or when g0 differs from the hash read at X above, for
            // example a stored 41 against a current 42.
            if (composerImpl.c0() || composerImpl.g0() != compositeKeyHash) {
                p.a_2.l(compositeKeyHash, composerImpl, compositeKeyHash, updated)
            }
            val headerMeasurePolicy = B.a_2.k(
                composerImpl,
                693286680,
                B.a_2.d(0, materializationOf, G.k0_2(composerImpl), composerImpl, 2058660585),
                composerImpl,
                -1323940314
            )
            val headerKeyHash = composerImpl.X()
            val headerLocalMap = composerImpl.C()
            val headerApplication = androidx.compose.ui.node.d_2.a()
            val headerMaterialization = androidx.compose.ui.layout.d_2.i(companion)
            if (composerImpl.S() == null) {
                a.b_2.B()
            }
            composerImpl.H0()
            if (composerImpl.c0()) {
                composerImpl.B(headerApplication)
            } else {
                composerImpl.T0()
            }
            val headerUpdated = p.a_2.f(composerImpl, headerMeasurePolicy, composerImpl, headerLocalMap)
            if (composerImpl.c0() || composerImpl.g0() != headerKeyHash) {
                p.a_2.l(headerKeyHash, composerImpl, headerKeyHash, headerUpdated)
            }
            p.a_2.m(0, headerMaterialization, G.k0_2(composerImpl), composerImpl, 2058660585)
            // effect combines u_2.h with 60, the SvgPath sized 48.0f by 48.0f, the y() color from
            // Ra.a_2.B with V.U_2.a(), and Dimens.getDp8. It is used only as the modifier of the
            // state.iconRes call below, so changes here affect only that icon.
            val effect = androidx.compose.foundation.layout.a_2.k(
                androidx.compose.foundation.e_2.d(
                    kotlin.jvm.internal.g_2.r(
                        u_2.h(companion, 60),
                        SvgPath(
                            "M24 0C4.8 0 0 4.79981 0 24C0 43.2002 4.79981 48 24 48C43.2002 48 48 43.2002 48 24C48 4.79981 43.2002 0 24 0Z",
                            48.0f,
                            48.0f
                        )
                    ),
                    Ra.a_2.B(composerImpl).y(),
                    V.U_2.a()
                ), Dimens.getDp8()
            )
            androidx.compose.material.s_2.a(
                n0.d_2.a(state.iconRes, composerImpl),
                null,
                effect,
                Ra.a_2.B(composerImpl).I(),
                composerImpl,
                56,
                0
            )
            Ra.a_2.d(composerImpl, u_2.k(companion, Dimens.getDp16()))
            // The title comes from state.titleRes through F5.p_2.W and uses the m() style, which
            // the amount field below reads as well.
            androidx.compose.material.T_2.b(
                F5.p_2.W(state.titleRes, composerImpl),
                null,
                0L,
                0L,
                null,
                null,
                null,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                Ra.a_2.O(composerImpl).m(),
                composerImpl,
                0,
                0,
                65534
            )
            // The header row's closing calls end here, before the input column sequence begins.
            composerImpl.J(false)
            composerImpl.J(true)
            composerImpl.J(false)
            composerImpl.J(false)
            val inputColumnMeasurePolicy = B.a_2.j(composerImpl, -483455358, Q.a_2.f(), composerImpl, -1323940314)
            val inputColumnKeyHash = composerImpl.X()
            val inputColumnLocalMap = composerImpl.C()
            val inputColumnApplication = androidx.compose.ui.node.d_2.a()
            val inputColumnMaterialization = androidx.compose.ui.layout.d_2.i(companion)
            if (composerImpl.S() == null) {
                a.b_2.B()
            }
            composerImpl.H0()
            if (composerImpl.c0()) {
                composerImpl.B(inputColumnApplication)
            } else {
                composerImpl.T0()
            }
            val inputColumnUpdated = p.a_2.f(composerImpl, inputColumnMeasurePolicy, composerImpl, inputColumnLocalMap)
            if (composerImpl.c0() || composerImpl.g0() != inputColumnKeyHash) {
                p.a_2.l(inputColumnKeyHash, composerImpl, inputColumnKeyHash, inputColumnUpdated)
            }
            Ra.a_2.d(
                composerImpl,
                u_2.e(
                    companion,
                    F7.a_2.a(0, inputColumnMaterialization, G.k0_2(composerImpl), composerImpl, 2058660585)
                )
            )
            val verticalAlignment = Q.a_2.h()
            composerImpl.E0(693286680)
            val inputRowMeasurePolicy = B.a_2.i(verticalAlignment, composerImpl, -1323940314)
            val inputRowKeyHash = composerImpl.X()
            val inputRowLocalMap = composerImpl.C()
            val inputRowApplication = androidx.compose.ui.node.d_2.a()
            val inputRowMaterialization = androidx.compose.ui.layout.d_2.i(companion)
            if (composerImpl.S() == null) {
                a.b_2.B()
            }
            composerImpl.H0()
            if (composerImpl.c0()) {
                composerImpl.B(inputRowApplication)
            } else {
                composerImpl.T0()
            }
            val inputRowUpdated = p.a_2.f(composerImpl, inputRowMeasurePolicy, composerImpl, inputRowLocalMap)
            if (composerImpl.c0() || composerImpl.g0() != inputRowKeyHash) {
                p.a_2.l(inputRowKeyHash, composerImpl, inputRowKeyHash, inputRowUpdated)
            }
            // Unlike the header row, this row invokes its materialization directly and then calls
            // E0(2058660585) on its own.
            inputRowMaterialization.invoke(G.k0_2(composerImpl), composerImpl, 0)
            composerImpl.E0(2058660585)
            Ra.a_2.d(composerImpl, u_2.e(companion, Dimens.getDp4()))
            // The label "Tracking Input" is a fixed literal given to o0.n_2.d, not a resource, so
            // it is the same in every locale.
            val textFieldModifier = o0.k_2.b(
                androidx.compose.foundation.layout.a_2.o(
                    u_2.k(
                        companion,
                        120
                    ), 0.0f, Dimens.getDp4(), 0.0f, 0.0f, 13
                ),
                false
            ) { o0.n_2.d(this, "Tracking Input") }
            val amountTracked = state.amountTracked
            val typographyStyle = Ra.a_2.O(composerImpl).m()
            val textAlign = A0.l_2.a()
            val textStyle = p0.x_2.b(
                typographyStyle, 0L, 0L, null, null, 0L, null, A0.l_2(textAlign),
                0L, null, 16744447
            )
            // The keyboard type and the input filter both read isDecimalKeyboard, so switching
            // that flag changes what can be typed and what is accepted together.
            val keyboardOptions = B.l_2(
                0,
                if (state.isDecimalKeyboard) v0.o_2.b() else v0.o_2.d(),
                v0.j_2.b(),
                3
            )
            // The shown text is state.amountTracked, and new text reaches state only through
            // UpdateAmountTracked. A value the filter drops sends no event, so state still holds
            // the last accepted amount.
            AppTextField(
                textFieldModifier, null, amountTracked,
                { value: String ->
                    // Only digits are accepted unless the keyboard allows decimals.
                    if (state.isDecimalKeyboard || !value.any { !Character.isDigit(it) }) {
                        // When isDecimalKeyboard is true, every value reaches this call. Otherwise
                        // a value reaches it only if every character passes Character.isDigit:
                        // "12" is sent, "1.5" and "-3" are dropped, an empty value is sent, and
                        // non-ASCII digits such as Arabic-Indic ones also pass.
                        onEvent.invoke(
                            UpdateAmountTracked(value)
                        )
                    }
                }, null, null,
                textStyle, null, false, false, null, null, null, null, null, null, null, null, null, null, null, false,
                null, keyboardOptions, null, 5, false, null, null, composerImpl, 0, 6, 196608, 494926770
            )
            Ra.a_2.d(composerImpl, u_2.k(companion, Dimens.getDp8()))

            // Chooses between the two-option dropdown and a plain unit label. Each branch opens
            // with its own E0 key and ends with J(false), so both paths make the same number of E0
            // and J calls.
            if (state.swipeTaskTypes != null) {
                composerImpl.E0(1415072296)
                val swipeTaskConfig: SwipeTaskConfig = state.swipeTaskTypes
                // For example, with firstOption 10, secondOption 20 and isFirstOptionSelected
                // true, selected is 10.
                val selected: Int = if (swipeTaskConfig.isFirstOptionSelected) {
                    swipeTaskConfig.firstOption
                } else {
                    swipeTaskConfig.secondOption
                }
                val dropdownModifier = u_2.k(companion, 150)
                val color = V.u_2(V.u_2.e())
                // The options are always listed first then second, whichever one is selected.
                val options = listOf(swipeTaskConfig.firstOption, swipeTaskConfig.secondOption)
                composerImpl.E0(1618982084)
                // Kotlin's or on Boolean evaluates both sides, so all three r calls run every
                // time. With ||, a true first result would skip the later calls.
                val invalid = composerImpl.r(selected) or composerImpl.r(onEvent) or composerImpl.r(swipeTaskConfig)
                var onOptionSelected = composerImpl.g0()
                // The callback stored in g0 is reused unless one of the checks above is true or g0
                // returns G.g_2.a(). In those cases a new callback is built and stored with R0.
                if (invalid || onOptionSelected === G.g_2.a()) {
                    onOptionSelected = { option: Int ->
                        if (option != selected) {
                            onEvent.invoke(SwipeToggle(option == swipeTaskConfig.firstOption))
                        }
                    }
                    composerImpl.R0(onOptionSelected)
                }
                composerImpl.J(false)
                AppDropdownSelector(
                    dropdownModifier,
                    color,
                    null,
                    0,
                    options,
                    selected,
                    { option: Int, labelComposer: G.h?, _: Int ->
                        val labelComposerImpl = labelComposer as d_2
                        labelComposerImpl.E0(-515470102)
                        // Each option Int becomes its label through F5.p_2.W, the same call used
                        // with titleRes and unitRes, inside its own E0 and J pair.
                        val label = F5.p_2.W(option, labelComposerImpl)
                        labelComposerImpl.J(false)
                        label
                    },
                    onOptionSelected as (Int) -> Unit,
                    composerImpl,
                    54,
                    12
                )
                composerImpl.J(false)
            }
            else {
                // Without swipe options, the text from state.unitRes is shown in the p() style
                // instead of a dropdown.
                composerImpl.E0(1415073665)
                androidx.compose.material.T_2.b(
                    F5.p_2.W(
                        state.unitRes,
                        composerImpl
                    ),
                    null,
                    0L,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    Ra.a_2.O(composerImpl).p(),
                    composerImpl,
                    0,
                    0,
                    65534
                )
                composerImpl.J(false)
            }
            Ra.a_2.d(composerImpl, u_2.e(companion, Dimens.getDp8()))
            // These calls close the input row and then the input column, matching their openings
            // above.
            composerImpl.J(false)
            composerImpl.J(true)
            composerImpl.J(false)
            composerImpl.J(false)
            Ra.a_2.d(composerImpl, u_2.e(companion, Dimens.getDp8()))
            composerImpl.E0(750166988)
            // The info block appears only when showActivitiesInfo is true, but its E0(750166988)
            // and J(false) run in both cases.
            if (state.showActivitiesInfo) {
                ContentReferenceEligibilityContent(
                    u_2.d(companion),
                    state.contentReferenceEligibility,
                    composerImpl,
                    70
                )
                Ra.a_2.d(composerImpl, u_2.e(companion, Dimens.getDp16()))
                composerImpl.E0(750167341)
                // An empty list leaves out AvailableActivitiesContent, but the Dimens.getDp32
                // space after it still appears whenever the info block is shown.
                if (!state.availableActivities.isEmpty()) {
                    // Only bits 7 to 9 of changedFlags pass through mask 896, and then 70 is
                    // added. For example, 0x3FF gives 0x380, which becomes 0x3C6.
                    AvailableActivitiesContent(
                        u_2.d(
                            companion
                        ), state.availableActivities, onEvent, composerImpl,
                        (changedFlags and 896) or 70
                    )
                }
                composerImpl.J(false)
                Ra.a_2.d(composerImpl, u_2.e(companion, Dimens.getDp32()))
            }
            composerImpl.J(false)
            val modifier3 = o0.k_2.b(companion, false) {
                o0.n_2.d(
                    this,
                    "Date Selector for Tracking"
                )
            }
            composerImpl.E0(750168001)
            // When d0.d_2.J(selectedDate) is true, the label is fixed text from F5.p_2.W;
            // otherwise selectedDate is formatted with DateUtils2.getDatePattern().
            val str = if (d0.d_2.J(
                    state.selectedDate
                )
            ) F5.p_2.W(
                2131952821,
                composerImpl
            ) else DateUtils2.formatDate(
                state.selectedDate, DateUtils2.getDatePattern()
            )
            composerImpl.J(false)
            val selectedDate = state.selectedDate
            val programStartDate = state.programStartDate
            // A new Date is taken each time this lambda runs, so the picker receives the time of
            // the latest run, not a stored value.
            val date = Date()
            val i2 = 2131952723
            val i3 = 2131231009
            composerImpl.E0(1157296644)
            val onEventChanged = composerImpl.r(onEvent)
            var onDateSelected = composerImpl.g0()
            // Same reuse rule as the dropdown callback, but keyed only on onEvent. A new lambda
            // that sends UpdateDate is stored with R0 when r(onEvent) is true or g0 returns
            // G.g_2.a().
            if (onEventChanged || onDateSelected === G.g_2.a()) {
                onDateSelected = { date: Date ->
                    onEvent.invoke(UpdateDate(date))
                }
                composerImpl.R0(onDateSelected)
            }
            composerImpl.J(false)
            AppDatePicker(
                modifier3,
                null,
                null,
                selectedDate,
                programStartDate,
                date,
                false,
                str,
                i2,
                null,
                null,
                i3,
                0L,
                null,
                onDateSelected as (Date) -> Unit,
                composerImpl,
                299008,
                0,
                13894
            )
            Ra.a_2.d(composerImpl, u_2.e(companion, Dimens.getDp24()))
            // "Log it button" is a fixed literal like the other two labels, so it does not follow
            // the locale.
            val modifier4 = o0.k_2.b(
                u_2.d(companion),
                false
            ) { o0.n_2.d(this, "Log it button") }
            val isSendButtonEnabled: Boolean = state.isSendButtonEnabled
            // isLoadingUserAction and isSendButtonEnabled go to appPrimaryButton as separate
            // arguments; nothing here combines them.
            val isLoadingUserAction: Boolean = state.isLoadingUserAction
            val i5 = 2131952831
            val i6 = 2131231118
            composerImpl.E0(1157296644)
            val onEventChangedForButton = composerImpl.r(onEvent)
            var onLogClick = composerImpl.g0()
            if (onEventChangedForButton || onLogClick === G.g_2.a()) {
                // The log button sends DefaultState.SECOND while ActivitiesClickLambda sends
                // DefaultState.FIRST, so whoever receives onEvent tells the two apart by that
                // value.
                onLogClick = {
                    onEvent.invoke(
                        DefaultState.SECOND
                    )
                }
                composerImpl.R0(onLogClick)
            }
            composerImpl.J(false)
            appPrimaryButton(
                modifier4,
                false,
                i5,
                i6,
                null,
                isLoadingUserAction,
                isSendButtonEnabled,
                onLogClick as () -> Unit,
                composerImpl,
                0,
                18
            )
            Ra.a_2.d(composerImpl, u_2.e(companion, Dimens.getDp48()))
            // These closing calls end the outer column that E0(-483455358) opened at the top of
            // invoke; a new layout level needs matching closes here.
            composerImpl.J(false)
            composerImpl.J(true)
            composerImpl.J(false)
            p.a_2.o(composerImpl, false, false, true, false)
            composerImpl.J(false)
        } else {
            (composer as d_2).w0()
        }
    }
}
