package com.hc360.onboarding.melletix.content

import G.h

/**
 * Recomposes BeginMelleTixContent with the captured content. p1 is ignored, and changed is sent
 * with its lowest bit set.
 */
internal class BeginMelleTixContentLambda1(
    private val changed: Int,
    private val content: androidx.compose.runtime.internal.a_2
) : Function2<Any?, Any?, Any?> {
    override fun invoke(p0: Any?, p1: Any?): Any? {
        invoke(
            p0 as h,
            (p1 as Number).toInt()
        )
        return Unit
    }

    operator fun invoke(
        composer: h,
        p1: Int
    ) {
        MelleTixContents.BeginMelleTixContent(
            content,
            composer,
            G.f0_2.a(changed or 1)
        )
    }

}
