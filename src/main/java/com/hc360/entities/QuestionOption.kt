/*
 * Parcelable answer option of a quiz question, holding the question's id, its own id, text and
 * selection state, plus a private correctness flag.
 */
package com.hc360.entities

import android.os.Parcelable
import java.util.UUID
import kotlinx.parcelize.Parcelize

@Parcelize
data class QuestionOption(
    private val quizQuestionId: UUID,
    val id: UUID,
    val text: String,
    val selected: Boolean,
    private val isCorrectAnswer: Boolean
) : Parcelable {

    companion object {
        /**
         * Shared sample option; both UUIDs are random and it is neither selected nor correct.
         */
        val mock = QuestionOption(
            UUID.randomUUID(),
            UUID.randomUUID(),
            "Some option",
            false,
            false
        )
    }
}
