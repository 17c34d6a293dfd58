/*
 * Draws the area under an active goal: a heading with the goal's completed count, then a labeled
 * card that shows the end date and has ActiveGoalContentDetails as its body, then a bordered box
 * with two rows, one for the metric category and one for the target and its metric. invoke builds
 * these as nested layout blocks on one composerImpl, and each block starts with the same setup
 * sequence. The scope and changed arguments are never read, so there is no skip path and every
 * call runs the whole body.
 */
package com.hc360.mypath.goals

import B9.k_2
import F5.p_2
import G.h
import G.k0_2
import Q.j_2
import U4.m_2
import androidx.compose.foundation.layout.u_2
import androidx.compose.material.T_2
import com.hc360.core.DateUtils2
import com.hc360.entities.Goal
import com.hc360.mypath.R
import com.hc360.uicommons.components.AppComponentsKt2
import kotlin.jvm.internal.g_2
import p.d_2
import app.theme.Dimens
import util.MathUtils

/** Content of the AnimatedVisibility that expands below an active goal. */
internal class ActiveGoalAnimatedContent(val goal: Goal):
    (d_2, h, Int) -> Unit
{
     override     fun invoke(scope: d_2, composer: h, changed: Int) {
         val composerImpl = composer as androidx.compose.runtime.d_2
         composerImpl.E0(-483455358)
         val modifier = j_2.b
         // The policy, key hash, locals, factory and content gathered here feed the setup steps
         // below. The same five values are gathered again for the bordered box and for each row.
         val outerPolicy = B.a_2.m(androidx.compose.foundation.layout.c_2.h(), composerImpl, -1323940314)
         val outerKeyHash = composerImpl.X()
         val outerLocals = composerImpl.C()
         val outerFactory = androidx.compose.ui.node.d_2.a()
         val outerContent = androidx.compose.ui.layout.d_2.i(modifier)
         // If S() returns null, a.b_2.B() runs and a NullPointerException is thrown, so nothing
         // after this point is built. The same guard comes before every nested block.
         if (composerImpl.S() == null) {
             a.b_2.B()
             throw NullPointerException()
         }
         composerImpl.H0()
         // When c0() is true the factory goes to B(); otherwise T0() runs. The p.a_2.l check below
         // reads c0() again.
         if (composerImpl.c0()) {
             composerImpl.B(outerFactory)
         } else {
             composerImpl.T0()
         }
         val outerHashSetter = p.a_2.f(composerImpl, outerPolicy, composerImpl, outerLocals)
         // p.a_2.l runs when c0() is true or when g0() differs from the hash X() returned above.
         // With c0() false and an unchanged hash, the call is skipped.
         if (composerImpl.c0() || composerImpl.g0() != outerKeyHash) {
             p.a_2.l(outerKeyHash, composerImpl, outerKeyHash, outerHashSetter)
         }
         outerContent.invoke(k0_2(composerImpl), composerImpl, 0)
         composerImpl.E0(2058660585)
         MathUtils.spacer(composerImpl, u_2.e(modifier, Dimens.getCardSpacing()))
         val format = p_2.W(R.string.myth_goals_details_completed_x, composerImpl)
         // A one-slot array holds the only format argument. For example, completedCount 3 gives
         // [3], which k_2.b combines with the resolved string.
         val formatArgs = arrayOfNulls<Any>(1)
         val goal = this.goal
         formatArgs[0] = goal.completedCount
         T_2.b(k_2.b(format, formatArgs), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
             MathUtils.typography(composerImpl).getHeading(), composerImpl, 0, 0, 65534)
         MathUtils.spacer(composerImpl, u_2.e(modifier, Dimens.getDp16()))
         // The card background uses the surface color and the shape
         // A.f_2.a(Dimens.getCardSpacing()), which the bordered box below builds again.
         val cardModifier = androidx.compose.foundation.e_2.d(modifier, MathUtils.colors(composerImpl).getSurface(),
             A.f_2.a(Dimens.getCardSpacing()))
         val horizontalPadding = Dimens.getCardSpacing()
         val verticalPadding = Dimens.getCardSpacing()
         // The label comes from resource 2131951904. The value text is goal.endDate in the default
         // date format. The body is ActiveGoalContentDetails(goal), passed through N.a_2.b. Both
         // paddings equal the card spacing.
         AppComponentsKt2.labeledCard(cardModifier, false, 0L, null, p_2.W(2131951904, composerImpl),
             MathUtils.typography(composerImpl).getEmphasis(), 0,
             DateUtils2.formatDate(goal.endDate, DateUtils2.defaultDateFormat()), null, 0,
             N.a_2.b(composerImpl, 1834914698, ActiveGoalContentDetails(goal)), horizontalPadding, verticalPadding,
             composerImpl, 0, 6, 846)
         B.a_2.x(modifier, composerImpl)

         // Bordered box holding the target rows.
         val borderStroke = m_2.a(1.5f, MathUtils.colors(composerImpl).getBorder())
         val shape = A.f_2.a(Dimens.getCardSpacing())
         // The 1.5-wide stroke and the shape go to MathUtils.border. F7.a_2.j then takes the
         // result together with -483455358, the value E0 received for the outer block.
         val borderedModifier = F7.a_2.j(MathUtils.border(g_2.r(u_2.d(modifier), shape), borderStroke, shape),
             composerImpl, -483455358)
         val borderedPolicy = B.a_2.m(androidx.compose.foundation.layout.c_2.h(), composerImpl, -1323940314)
         val borderedKeyHash = composerImpl.X()
         val borderedLocals = composerImpl.C()
         val borderedFactory = androidx.compose.ui.node.d_2.a()
         val borderedContent = androidx.compose.ui.layout.d_2.i(borderedModifier)
         if (composerImpl.S() == null) {
             a.b_2.B()
             throw NullPointerException()
         }
         composerImpl.H0()
         if (composerImpl.c0()) {
             composerImpl.B(borderedFactory)
         } else {
             composerImpl.T0()
         }
         val borderedHashSetter = p.a_2.f(composerImpl, borderedPolicy, composerImpl, borderedLocals)
         if (composerImpl.c0() || composerImpl.g0() != borderedKeyHash) {
             p.a_2.l(borderedKeyHash, composerImpl, borderedKeyHash, borderedHashSetter)
         }
         p.a_2.m(0, borderedContent, k0_2(composerImpl), composerImpl, 2058660585)

         // First row: metric label.
         val firstRowModifier = u_2.d(modifier)
         // Row policies come from F7.a_2.l with c_2.e(). The outer and bordered blocks instead use
         // B.a_2.m with c_2.h().
         val firstRowPolicy = F7.a_2.l(composerImpl, 693286680, androidx.compose.foundation.layout.c_2.e(), composerImpl,
             -1323940314)
         val firstRowKeyHash = composerImpl.X()
         val firstRowLocals = composerImpl.C()
         val firstRowFactory = androidx.compose.ui.node.d_2.a()
         val firstRowContent = androidx.compose.ui.layout.d_2.i(firstRowModifier)
         if (composerImpl.S() == null) {
             a.b_2.B()
             throw NullPointerException()
         }
         composerImpl.H0()
         if (composerImpl.c0()) {
             composerImpl.B(firstRowFactory)
         } else {
             composerImpl.T0()
         }
         val firstRowHashSetter = p.a_2.f(composerImpl, firstRowPolicy, composerImpl, firstRowLocals)
         if (composerImpl.c0() || composerImpl.g0() != firstRowKeyHash) {
             p.a_2.l(firstRowKeyHash, composerImpl, firstRowKeyHash, firstRowHashSetter)
         }
         p.a_2.m(0, firstRowContent, k0_2(composerImpl), composerImpl, 2058660585)
         // The first text turns goal.metric.category into a resource id through g_2.i. The second
         // text is the fixed resource 2131952161. Both use the body style.
         T_2.b(p_2.W(g_2.i(goal.metric.category), composerImpl), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
             false, 0, 0, null, MathUtils.typography(composerImpl).getBody(), composerImpl, 0, 0, 65534)
         T_2.b(p_2.W(2131952161, composerImpl), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
             MathUtils.typography(composerImpl).getBody(), composerImpl, 0, 0, 65534)
         p.a_2.o(composerImpl, false, true, false, false)

         // Second row: target value and its metric.
         val secondRowModifier = u_2.d(modifier)
         val secondRowPolicy = F7.a_2.l(composerImpl, 693286680, androidx.compose.foundation.layout.c_2.e(), composerImpl,
             -1323940314)
         val secondRowKeyHash = composerImpl.X()
         val secondRowLocals = composerImpl.C()
         val secondRowFactory = androidx.compose.ui.node.d_2.a()
         val secondRowContent = androidx.compose.ui.layout.d_2.i(secondRowModifier)
         if (composerImpl.S() == null) {
             a.b_2.B()
             throw NullPointerException()
         }
         composerImpl.H0()
         if (composerImpl.c0()) {
             composerImpl.B(secondRowFactory)
         } else {
             composerImpl.T0()
         }
         val secondRowHashSetter = p.a_2.f(composerImpl, secondRowPolicy, composerImpl, secondRowLocals)
         if (composerImpl.c0() || composerImpl.g0() != secondRowKeyHash) {
             p.a_2.l(secondRowKeyHash, composerImpl, secondRowKeyHash, secondRowHashSetter)
         }
         p.a_2.m(0, secondRowContent, k0_2(composerImpl), composerImpl, 2058660585)
         // m_2.l turns goal.target into text. Its style is p0.x_2.b given the emphasis style and
         // the accent color.
         T_2.b(m_2.l(goal.target, composerImpl), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
             p0.x_2.b(MathUtils.typography(composerImpl).getEmphasis(), MathUtils.colors(composerImpl).getAccent(), 0L,
                 null, null, 0L, null, null, 0L, null, 16777214), composerImpl, 0, 0, 65534)
         T_2.b(ib.l_2.I(goal.metric, composerImpl), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
             null, MathUtils.typography(composerImpl).getCaption(), composerImpl, 0, 0, 65534)
         p.a_2.o(composerImpl, false, true, false, false)
         // Each row block ends with this call. The call above ends the second row, and these two
         // match the bordered box and the outer block, so every nested block added above needs one
         // more call here.
         p.a_2.o(composerImpl, false, true, false, false)
         p.a_2.o(composerImpl, false, true, false, false)
     }
}
