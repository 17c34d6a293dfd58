/*
 * A two-argument composable lambda that, when not skipped, builds a 375 by 27 SVG path, chains it
 * into a modifier with the theme's waveBackground colour, and hands the result to a layout call.
 * The companion holds the single shared instance.
 */
package com.hc360.onboarding.login

import G.h
import Q.j_2
import V.U_2
import androidx.compose.foundation.layout.u_2
import androidx.compose.runtime.d_2
import app.theme.AppColors
import app.vector.ScalableVectorPath
import app.vector.SvgPath
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.g_2

class ComposableSingletonsLambda1 : Lambda<Unit>(2), Function2<h, Int, Unit> {

    override fun invoke(composer: h, changed: Int) {
        // When the changed flags masked with 0xb equal 2 and d0 returns true, only w0 runs and
        // nothing is built.
        if ((changed and 0xb) == 2 && (composer as d_2).d0()) {
            (composer as d_2).w0()
        } else {
            val svgPath: ScalableVectorPath = SvgPath(
                "M35 26.4964H241H375C257 26.4144 217.917 0 131.476 0C52.7988 0 0 26.4144 0 26.4144L35 26.4964Z",
                375f,
                27f,
            )

            // The ratio passed here is width over height, 375f / 27f ≈ 13.89.
            val imageLogo = g_2.r(
                androidx.compose.foundation.layout.a_2.d(
                    androidx.compose.foundation.layout.a_2.i(u_2.d(j_2.b), 0f, 1, 1),
                    svgPath.width / svgPath.height,
                ),
                svgPath,
            )

            val composerImpl = composer as d_2
            // The cast fails with ClassCastException if the returned value is not AppColors.
            val appColors = B.a_2.o(composerImpl, -394401448) as AppColors
            composerImpl.J(false)
            androidx.compose.foundation.layout.g_2.a(
                androidx.compose.foundation.e_2.d(imageLogo, appColors.waveBackground, U_2.a()),
                composer,
                0,
            )
        }
    }

    companion object {

        // equivalent of INSTANCE
        val instance: ComposableSingletonsLambda1 = ComposableSingletonsLambda1()
    }
}
