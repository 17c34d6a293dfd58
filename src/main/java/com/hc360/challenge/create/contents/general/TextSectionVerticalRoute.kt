package com.hc360.challenge.create.contents.general

import androidx.compose.runtime.Composer

internal class TextSectionVerticalRoute(
    private val paddingTop: Int,
    private val paddingBottom: Int
) : Function2<Composer?, Int, Unit> {
    override fun invoke(
        composer: Composer?,
        p1: Int
    ) {
        // Both padding values are forwarded as given, top first.
        TextSectionVertical(paddingTop, paddingBottom)
    }
}
