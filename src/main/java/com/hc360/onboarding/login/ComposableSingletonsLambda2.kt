/*
 * A two-argument composable lambda that, when not skipped, composes an illustration panel. It
 * builds a modifier with the theme's illustrationBackground colour and a 1.4285715 ratio, then
 * creates or reuses a layout node through a fixed sequence of composer calls. It places the
 * notepad-phone drawable inside that node and finishes with a closing call. The composer calls
 * depend on one another's order, so steps should not be moved between them. The companion holds
 * the single shared instance.
 */
package com.hc360.onboarding.login

import G.h
import G.k0_2
import Q.j_2
import V.U_2
import androidx.compose.foundation.layout.g_2
import androidx.compose.foundation.layout.u_2
import androidx.compose.runtime.d_2
import app.theme.AppColors
import com.hc360.onboarding.R
import com.hc360.uicommons.drawableImage
import kotlin.jvm.internal.Lambda

class ComposableSingletonsLambda2 : Lambda<Unit>(2), Function2<h, Int, Unit> {

    override fun invoke(composer: h, changed: Int) {
        // When the changed flags masked with 0xb equal 2 and d0 returns true, only w0 runs and no
        // layout is emitted.
        if ((changed and 0xb) == 2 && (composer as d_2).d0()) {
            (composer as d_2).w0()
        } else {
            val modifier = j_2.b
            val fillModifier = u_2.d(modifier)
            val composerImpl = composer as d_2
            val appColors = B.a_2.o(composerImpl, -394401448) as AppColors
            composerImpl.J(false)

            val coverModifier = androidx.compose.foundation.layout.a_2.d(
                androidx.compose.foundation.e_2.d(fillModifier, appColors.illustrationBackground, U_2.a()),
                1.4285715f,
            )

            // Box layout that centers the illustration
            val contentAlignment = Q.a_2.e()
            composerImpl.E0(733328855)
            val measurePolicy = g_2.c(contentAlignment, false, composerImpl)
            composerImpl.E0(-1323940314)
            // This hash is read before the node is set up and is compared again below to decide
            // whether l runs.
            val compositeKeyHash = composerImpl.X()
            val localMap = composerImpl.C()
            val nodeFactory = androidx.compose.ui.node.d_2.a()
            val skippableContent = androidx.compose.ui.layout.d_2.i(coverModifier)
            // If S returns null, a_2.B is called and a NullPointerException is thrown, so nothing
            // further is composed.
            if (composerImpl.S() == null) {
                a.b_2.B()
                throw NullPointerException()
            }
            composerImpl.H0()
            // The result of c0 chooses the branch: when true, nodeFactory goes to B; otherwise T0
            // runs instead.
            if (composerImpl.c0()) {
                composerImpl.B(nodeFactory)
            } else {
                composerImpl.T0()
            }
            val setCompositeKeyHash = p.a_2.f(composerImpl, measurePolicy, composerImpl, localMap)
            // l runs on the c0 path, or whenever g0 no longer matches the hash captured earlier.
            if (composerImpl.c0() || composerImpl.g0() != compositeKeyHash) {
                p.a_2.l(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
            }
            p.a_2.m(0, skippableContent, k0_2(composerImpl), composerImpl, 2058660585)

            val resId = R.drawable.ic_tabfixes_notepad_phone
            // This chain starts again from the base modifier rather than from coverModifier, so
            // the background colour and fill do not apply to the icon.
            val iconModifier = androidx.compose.foundation.layout.a_2.d(
                u_2.k(modifier, 200),
                1.4285715f,
            )
            drawableImage(
                resId,
                iconModifier,
                null,
                composerImpl,
                48,
                4,
            )
            // This call closes the sequence opened above and must stay after the drawable call.
            p.a_2.o(composerImpl, false, true, false, false)
        }
    }

    companion object {

        // equivalent of INSTANCE
        val instance: ComposableSingletonsLambda2 = ComposableSingletonsLambda2()
    }
}
