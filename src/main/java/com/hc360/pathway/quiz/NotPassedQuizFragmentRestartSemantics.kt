package com.hc360.pathway.quiz

import accessibility.SemanticsPropertyReceiver
import accessibility.contentDescription

/**
 * Sets the description accessibility services read for the restart button.
 */
internal val NotPassedQuizFragmentRestartSemantics: SemanticsPropertyReceiver.() -> Unit  = {
    contentDescription = "Restart Pathway"
}
