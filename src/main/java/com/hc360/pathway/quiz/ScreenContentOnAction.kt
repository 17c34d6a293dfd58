/*
 * Returns a callback that, when called, sends QuizEvent.BackPressed to onEvent. Nothing is sent
 * until it is invoked.
 */
package com.hc360.pathway.quiz

import events.QuizEvent

internal fun ScreenContentOnAction(
    onEvent: (QuizEvent) -> Unit
): () -> Unit = {

    onEvent(QuizEvent.BackPressed)

}
