package com.hc360.challenge.create.contents.general

import androidx.compose.runtime.Composer

internal class TextSectionHorizontalRoute(
    private val iconRes: Int?,
    private val title: String,
    private val text: String
) : Function2<Composer?, Int, Unit> {
    override fun invoke(
        composer: Composer?,
        p1: Int
    ) {
        // iconRes may be null; the null is passed through unchanged.
        TextSectionHorizontal(iconRes, title, text)
    }
}
