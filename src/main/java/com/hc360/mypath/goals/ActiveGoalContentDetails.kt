/*
 * Draws the body of the active goal's card: a column with a heading from a string resource, then
 * the goal's start date in the default date format below a labelSpacing gap. If the changed check
 * passes, it only calls w0(). Otherwise it builds one layout block with the same setup sequence as
 * ActiveGoalAnimatedContent. Typography and colors are read from composerImpl and cast to the app
 * theme types.
 */
package com.hc360.mypath.goals

import com.hc360.uicommons.foundation.LocalExtendedTypographies
import F5.p_2
import G.h
import G.k0_2
import Q.j_2
import androidx.compose.foundation.layout.u_2
import androidx.compose.material.T_2
import com.hc360.core.DateUtils2
import com.hc360.entities.Goal
import com.hc360.mypath.R
import app.theme.AppColors
import app.theme.AppTypography
import app.theme.Dimens
import util.MathUtils

class ActiveGoalContentDetails(val goal: Goal): 
    (h, Int) -> Unit
{
     override     fun invoke(composer: h, changed: Int) {
    // Nothing changed and the composer may skip: jump to the end of the group.
    if ((changed and 0xb) == 2 && (composer as androidx.compose.runtime.d_2).d0()) {
        composer.w0()
    } else {
        val modifier = j_2.b
        val boxModifier = androidx.compose.foundation.layout.a_2.c(u_2.d(v.p_2.a.b(modifier, true)), 40)
        val composerImpl = composer as androidx.compose.runtime.d_2
        composerImpl.E0(-483455358)
        val columnPolicy = B.a_2.m(androidx.compose.foundation.layout.c_2.h(), composerImpl, -1323940314)
        val keyHash = composerImpl.X()
        val locals = composerImpl.C()
        val nodeFactory = androidx.compose.ui.node.d_2.a()
        val content = androidx.compose.ui.layout.d_2.i(boxModifier)
        if (composerImpl.S() == null) {
            a.b_2.B()
            throw NullPointerException()
        }
        composerImpl.H0()
        if (composerImpl.c0()) {
            composerImpl.B(nodeFactory)
        } else {
            composerImpl.T0()
        }
        val hashSetter = p.a_2.f(composerImpl, columnPolicy, composerImpl, locals)
        if (composerImpl.c0() || composerImpl.g0() != keyHash) {
            p.a_2.l(keyHash, composerImpl, keyHash, hashSetter)
        }
        p.a_2.m(0, content, k0_2(composerImpl), composerImpl, 2058660585)
        val text = p_2.W(R.string.mypth_goals_details_from, composerImpl)
        // This cast throws ClassCastException if the returned value is not an AppTypography. The
        // same holds for the typography and colors casts below.
        val typography = B.a_2.C(composerImpl, -1354070345) as AppTypography
        composerImpl.J(false)
        T_2.b(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, typography.getEmphasis(),
            composerImpl, 0, 0, 65534)
        MathUtils.spacer(composerImpl, u_2.e(modifier, Dimens.labelSpacing))
        // The start date uses the same DateUtils2.defaultDateFormat() as the end date in the card
        // label.
        val concatenateDateTime = DateUtils2.formatDate(this.goal.startDate, DateUtils2.defaultDateFormat())
        composerImpl.E0(-1354070345)
        val styleDate = B.a_2.v(composerImpl, false, composerImpl.z(LocalExtendedTypographies()) as AppTypography,
            -394401448)
        val colors = composerImpl.z(AppThemeLocals.localColors()) as AppColors
        composerImpl.J(false)
        // The date text is drawn in colors.getSecondaryText(). Its style is styleDate, which
        // B.a_2.v returned for the extended typography.
        T_2.b(concatenateDateTime, null, colors.getSecondaryText(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
            0, null, styleDate, composerImpl, 0, 0, 65530)
        p.a_2.o(composerImpl, false, true, false, false)
    }
}
}
