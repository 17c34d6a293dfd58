package com.hc360.uicommons.components

import o0.i_2
import o0.n_2

internal object AppTopBarKt_AppTopBar_3_1_1 : Function1<i_2, Unit> {
    override fun invoke(semantics: i_2): Unit {
        // Gives the back control the semantics text "Back Button".
        n_2.d(semantics, "Back Button")
    }
}
