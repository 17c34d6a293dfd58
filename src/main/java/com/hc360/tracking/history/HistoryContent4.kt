package com.hc360.tracking.history

import androidx.compose.runtime.Composer
import app.history.HistoryViewState
import history.UserInteraction
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

/**
 * The Composer arguments are ignored; the captured state, handler and content are passed on to
 * HistoryContent.
 */
class HistoryContent4(
    private val state: HistoryViewState,
    private val onEvent: (UserInteraction) -> Unit,
    private val content: () -> Unit,
) : Lambda<Unit>(2), Function2<Composer?, Int?, Unit> {
    override fun invoke(p1: Composer?, p2: Int?) {
        HistoryContent(state, onEvent, content)
    }
}
