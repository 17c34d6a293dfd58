package com.hc360.challenge.create.contents.general

import androidx.compose.runtime.Composer

internal class TextSectionVerticalWithCountRoute(
    private val titleRes: Int,
    private val paddingTop: Int,
    private val title: String
) : Function2<Composer?, Int, Unit> {
    override fun invoke(
        composer: Composer?,
        p1: Int
    ) {
        // Arguments go in as titleRes, title, paddingTop, not in constructor order.
        TextSectionVertical(titleRes, title, paddingTop)
    }
}
