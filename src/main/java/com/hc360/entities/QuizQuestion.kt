/*
 * Parcelable quiz question with a stem, a QuestionType, answered and skippable flags and its list
 * of QuestionOption entries.
 */
package com.hc360.entities

import android.os.Parcelable
import java.util.UUID
import kotlinx.parcelize.Parcelize

@Parcelize
data class QuizQuestion(
    val id: UUID,
    val stem: String,
    val type: QuestionType,
    val answered: Boolean,
    val options: List<QuestionOption>,
    val skippable: Boolean
) : Parcelable {

    companion object{
        /**
         * Sample single-choice question, already answered and not skippable, whose five options
         * are all the same QuestionOption.mock instance and so are equal.
         */
        val mock = QuizQuestion(
            UUID.randomUUID(),
            "Stem",
            QuestionType.SINGLE_CHOICE,
            true,
            List(5) { QuestionOption.mock },
            false
        )
    }
}
