package com.hc360.myhealth.hra.initial.review

import runtime.ChangedFlags
import runtime.UiComposer

internal class EldaRioAssessmentSubmittedFeedbackContentUpdate(
    private val onButtonClick: () -> Unit,
    private val changed: Int
) : (UiComposer, Int) -> Unit {

    /**
     * The flags argument is not read. changed with bit 0 set is passed on, so changed=0 becomes
     * update(1).
     */
    override fun invoke(composer: UiComposer, flags: Int) {
        EldaRioAssessmentSubmittedFeedbackContent(ChangedFlags.update(changed or 1), composer, onButtonClick)
    }
}
