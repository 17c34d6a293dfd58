/*
 * Holds a survey's consent, question details, completion links and completion state. It writes
 * them into a Parcel in a fixed order, lists as a count followed by their elements, and the
 * creator must read them back in that order. withQuestions gives a survey with a replaced question
 * list.
 */
package com.hc360.entities

import android.os.Parcel
import android.os.Parcelable
import app.account.EntityParcelCreator
import java.util.Date
import java.util.UUID

data class HRASurvey(
        private val surveyConsent: HRASurveyConsent,
        val questions: List<HRASurveyQuestionDetail>,
        private val surveyCompletionUrls: List<HRASurveyCompletionUrl>,
        val id: UUID?,
        private val isAnswersCompleted: Boolean?,
        private val dateCompleted: Date?
) : Parcelable {
    companion object {
        /**
         * Every field except questions is carried over from the given survey unchanged.
         */
        fun withQuestions(survey: HRASurvey, questions: ArrayList<HRASurveyQuestionDetail>) = HRASurvey(
                surveyConsent = survey.surveyConsent,
                questions = questions,
                surveyCompletionUrls = survey.surveyCompletionUrls,
                id = survey.id,
                isAnswersCompleted = survey.isAnswersCompleted,
                dateCompleted = survey.dateCompleted
        )

        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<HRASurvey> = EntityParcelCreator(1) as Parcelable.Creator<HRASurvey>
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        surveyConsent.writeToParcel(out, flags)
        // Lists are written as their size followed by each element
        out.writeInt(questions.size)
        for (detail in questions) {
            detail.writeToParcel(out, flags)
        }
        out.writeInt(surveyCompletionUrls.size)
        for (url in surveyCompletionUrls) {
            url.writeToParcel(out, flags)
        }
        // id and dateCompleted are nullable but need no presence flag, because writeSerializable
        // records null itself.
        out.writeSerializable(id)
        // A nullable value is preceded by a presence flag: 1 when present, 0 when null
        if (isAnswersCompleted == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (isAnswersCompleted) 1 else 0)
        }
        out.writeSerializable(dateCompleted)
    }

    override fun describeContents() = 0
}
