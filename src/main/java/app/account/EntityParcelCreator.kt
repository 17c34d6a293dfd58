/*
 * Rebuilds app entities from an Android Parcel, choosing the type to build by the integer kind
 * fixed when the creator is made. createFromParcel reads each field strictly in the order it sits
 * in the parcel and pulls nested objects through their own creators. newArray returns a typed
 * array of nulls for the same kind. Optional values use a leading int marker: zero means null and
 * nothing more is read, while non-zero means the value follows. Lists are a count followed by that
 * many elements. Reads are positional, so the writing side must produce exactly this order, and
 * one mismatch shifts every later read.
 */
package app.account

import android.os.Parcel
import android.os.Parcelable
import androidx.health.platform.client.permission.Permission
import androidx.health.platform.client.request.AggregateDataRequest
import com.google.android.material.badge.BadgeState
import com.hc360.entities.ChallengeParticipant
import com.hc360.entities.CompletionValidationStatus
import com.hc360.entities.CompletionValidationType
import com.hc360.entities.ContentCategory
import com.hc360.entities.ContentCategoryEditable
import com.hc360.entities.ContentReference
import com.hc360.entities.Department
import com.hc360.entities.DisplayTypeEnum
import com.hc360.entities.EmailConfirmationStatus
import com.hc360.entities.Gender
import com.hc360.entities.HRAQuestionChoiceDetail
import com.hc360.entities.HRAQuestionDependsOnQuestionSelections
import com.hc360.entities.HRASurvey
import com.hc360.entities.HRASurveyAnswerSelectionType
import com.hc360.entities.HRASurveyAnswerType
import com.hc360.entities.HRASurveyCompletionUrl
import com.hc360.entities.HRASurveyConsent
import com.hc360.entities.HRASurveyQuestionDetail
import com.hc360.entities.HRASurveyQuestionType
import com.hc360.entities.HRATakingMedicationsQuestion
import com.hc360.entities.HRATakingMedicationsQuestionChoiceDetail
import com.hc360.entities.LeaderboardInfo
import com.hc360.entities.LeaderboardPosition
import com.hc360.entities.Location
import com.hc360.entities.LoginCredentials
import com.hc360.entities.MediaProvider
import com.hc360.entities.NullableIntWrapper
import com.hc360.entities.PathwayDetails
import com.hc360.entities.PathwayMedia
import com.hc360.entities.PathwayQuizStatus
import com.hc360.entities.PathwaySection
import com.hc360.entities.QuestionOption
import com.hc360.entities.QuestionType
import com.hc360.entities.QuizQuestion
import com.hc360.entities.Reward
import com.hc360.entities.RewardType
import com.hc360.entities.SectionToEdit
import com.hc360.entities.SectionToEditData
import com.hc360.entities.Sex
import com.hc360.entities.Status
import com.hc360.entities.Task
import com.hc360.entities.TaskGoal
import com.hc360.entities.TaskType
import com.hc360.entities.Team
import com.hc360.entities.TeamPreview
import com.hc360.entities.Todo
import com.hc360.entities.TodoCategory
import com.hc360.entities.TodoStatus
import com.hc360.entities.UnitMeasure
import com.hc360.entities.UserDetailsEditable
import com.hc360.entities.UserRole
import com.hc360.entities.UserStatus
import com.hc360.entities.bundles.CategoriesBundle
import java.util.Date
import java.util.UUID
import kotlinx.parcelize.parcelableCreator

/**
 * Each instance serves a single type picked by kind. Kinds 0 through 28 name specific types, and
 * any other value, including negatives, falls through to the last branch, so an out-of-range kind
 * silently builds an AggregateDataRequest rather than failing.
 */
class EntityParcelCreator(val kind: Int) : Parcelable.Creator<Parcelable?> {
    /**
     * The parcel keeps a cursor, so the argument order inside each branch is the wire format. A
     * null string under !! throws NullPointerException. An enum name that is not a constant makes
     * valueOf throw IllegalArgumentException. A serialized value of the wrong class makes the as
     * cast throw ClassCastException.
     */
    override fun createFromParcel(source: Parcel): Parcelable? {
        return when (kind) {
            // An int, an enum stored by its constant name, and a string list, with no null
            // markers, so all three must be present.
            0 -> HRAQuestionDependsOnQuestionSelections(
                source.readInt(),
                HRASurveyQuestionType.valueOf(source.readString()!!),
                source.createStringArrayList()!!
            )
            // The consent object is read inline with no marker, so it is always present, and it is
            // followed by two count-prefixed lists. For the optional boolean, the ints 1 then 0
            // give false, while a single 0 gives null and consumes only one int.
            1 -> HRASurvey(
                HRASurveyConsent.CREATOR.createFromParcel(source),
                ArrayList<HRASurveyQuestionDetail>().also {
                    // The range end is evaluated once when the range is built, so the count is
                    // read before any element. A count of zero, or a negative one, yields an empty
                    // list and reads nothing further.
                    for (i in 0 until source.readInt()) it.add(HRASurveyQuestionDetail.CREATOR.createFromParcel(source))
                },
                ArrayList<HRASurveyCompletionUrl>().also {
                    for (i in 0 until source.readInt()) it.add(HRASurveyCompletionUrl.CREATOR.createFromParcel(source))
                },
                source.readSerializable() as UUID,
                if (source.readInt() == 0) null else source.readInt() != 0,
                source.readSerializable() as Date
            )
            2 -> HRASurveyCompletionUrl(
                source.readString()!!,
                source.readString()!!
            )
            // The third value is a tri-state Boolean that takes one int for null and two ints
            // otherwise: the ints 1 then 5 give true, because any non-zero value counts as true.
            3 -> HRASurveyConsent(
                source.readString()!!,
                source.readString()!!,
                if (source.readInt() == 0) null else source.readInt() != 0
            )
            // Both tri-state booleans use the marker-then-value pattern. The nested dependency
            // object is preceded by its own presence int. The last string has no !!, so a null
            // string is passed through unchanged instead of throwing.
            4 -> HRASurveyQuestionDetail(
                source.readInt(),
                HRASurveyQuestionType.valueOf(source.readString()!!),
                source.readString()!!,
                HRASurveyAnswerType.valueOf(source.readString()!!),
                HRASurveyAnswerSelectionType.valueOf(source.readString()!!),
                ArrayList<HRAQuestionChoiceDetail>().also {
                    // Each choice consumes whatever its own creator reads, so the count says how
                    // many objects follow, not how many bytes.
                    for (i in 0 until source.readInt()) it.add(
                        HRAQuestionChoiceDetail.CREATOR.createFromParcel(source)
                    )
                },
                source.createStringArrayList()!!,
                if (source.readInt() == 0) null else source.readInt() != 0,
                if (source.readInt() == 0) null else source.readInt() != 0,
                if (source.readInt() != 0) HRAQuestionDependsOnQuestionSelections.CREATOR.createFromParcel(source) else null,
                source.readString()
            )
            // Two enums are stored by name ahead of a counted list and two tri-state booleans,
            // mirroring part of the question-detail layout but with no leading int.
            5 -> HRATakingMedicationsQuestion(
                source.readString()!!,
                HRASurveyAnswerType.valueOf(source.readString()!!),
                HRASurveyAnswerSelectionType.valueOf(source.readString()!!),
                ArrayList<HRATakingMedicationsQuestionChoiceDetail>().also {
                    for (i in 0 until source.readInt()) it.add(
                        HRATakingMedicationsQuestionChoiceDetail.CREATOR.createFromParcel(source)
                    )
                },
                if (source.readInt() == 0) null else source.readInt() != 0,
                if (source.readInt() == 0) null else source.readInt() != 0,
            )
            6 -> HRATakingMedicationsQuestionChoiceDetail(
                source.readString()!!,
                if (source.readInt() == 0) null else source.readInt() != 0,
                if (source.readInt() == 0) null else source.readInt() != 0
            )
            // Three optional ints follow the optional position. The ints 1, 5, 0, 1, 7 decode to
            // 5, null and 7, because the middle marker is 0 and no value follows it.
            7 -> LeaderboardInfo(
                TaskType.valueOf(source.readString()!!),
                if (source.readInt() == 0) null else parcelableCreator<LeaderboardPosition>().createFromParcel(source),
                if (source.readInt() == 0) null else source.readInt(),
                if (source.readInt() == 0) null else source.readInt(),
                if (source.readInt() == 0) null else source.readInt())
            // The participant is read inline with no marker, so it cannot be null here. The two
            // ints around it are plain values.
            8 -> LeaderboardPosition(
                source.readInt(),
                ChallengeParticipant.CREATOR.createFromParcel(source),
                source.readInt(),
                source.readInt(),
                DisplayTypeEnum.valueOf(source.readString()!!)
            )
            9 -> Location(
                source.readSerializable() as UUID,
                source.readString()!!,
                source.readString()!!
            )
            10 -> LoginCredentials(
                source.readString()!!,
                source.readString()!!
            )
            // A marker of 0 gives null. The ints 1 then 0 give the number 0, so null and zero stay
            // distinct.
            11 -> NullableIntWrapper(if (source.readInt() == 0) null else source.readInt())
            // The two dates and the UUID come through Java serialization. The optional int, the
            // section list and the optional reward each carry their own marker or count, in that
            // order.
            12 -> PathwayDetails(
                source.readSerializable() as UUID,
                source.readString()!!,
                Status.valueOf(source.readString()!!),
                source.readString()!!,
                source.readString()!!,
                source.readInt(),
                source.readInt(),
                source.readSerializable() as Date,
                source.readSerializable() as Date,
                PathwayQuizStatus.valueOf(source.readString()!!),
                if (source.readInt() == 0) null else source.readInt(),
                ArrayList<PathwaySection>().also {
                    // parcelableCreator from kotlinx.parcelize looks up the CREATOR of the named
                    // Parcelable type, so this reads the same layout as calling that type's
                    // CREATOR directly.
                    for (i in 0 until source.readInt()) it.add(parcelableCreator<PathwaySection>().createFromParcel(source))
                },
                if (source.readInt() == 0) null else parcelableCreator<Reward>().createFromParcel(source),
                source.readString()!!
            )
            13 -> PathwayMedia(
                source.readString()!!,
                MediaProvider.valueOf(source.readString()!!)
            )
            // The media object has a presence int in front of it, and a 0 leaves the section
            // without media.
            14 -> PathwaySection(
                source.readSerializable() as UUID,
                source.readString()!!,
                source.readString()!!,
                if (source.readInt() == 0) null else parcelableCreator<PathwayMedia>().createFromParcel(source)
            )
            // Both flags are plain ints with no marker, so they are never null: any non-zero value
            // is true and 0 is false.
            15 -> QuestionOption(
                source.readSerializable() as UUID,
                source.readSerializable() as UUID,
                source.readString()!!,
                source.readInt() != 0,
                source.readInt() != 0
            )
            // One plain boolean comes before the option list and another after it, so the count
            // sits between two single-int flags.
            16 -> QuizQuestion(
                source.readSerializable() as UUID,
                source.readString()!!,
                QuestionType.valueOf(source.readString()!!),
                source.readInt() != 0,
                ArrayList<QuestionOption>().also {
                    for (i in 0 until source.readInt()) it.add(parcelableCreator<QuestionOption>().createFromParcel(source))
                },
                source.readInt() != 0
            )
            // The amount is a float, read with readFloat between the enum names, and it takes a
            // different number of bytes than the surrounding values.
            17 -> Reward(
                RewardType.valueOf(source.readString()!!),
                source.readFloat(),
                CompletionValidationType.valueOf(source.readString()!!),
                CompletionValidationStatus.valueOf(source.readString()!!)
            )
            // The enum name and two strings come first, and then the editable user details are
            // read inline with no presence marker.
            18 -> SectionToEditData(
                SectionToEdit.valueOf(source.readString()!!),
                source.readString()!!,
                source.readString()!!,
                UserDetailsEditable.CREATOR.createFromParcel(source)
            )
            // The flag is a plain int in which non-zero means true, and the goal list closes the
            // object with its count first.
            19 -> Task(
                TaskType.valueOf(source.readString()!!),
                source.readInt(),
                source.readInt(),
                source.readInt() != 0,
                ArrayList<TaskGoal>().also {
                    for (i in 0 until source.readInt()) it.add(parcelableCreator<TaskGoal>().createFromParcel(source))
                }
            )
            // Two plain ints and then a unit name, none of them optional.
            20 -> TaskGoal(
                source.readInt(),
                source.readInt(),
                UnitMeasure.valueOf(source.readString()!!)
            )
            21 -> {
                // Fields are read in parcel order, but the constructor takes them in another order
                val uuid = source.readSerializable() as UUID
                val firstText = source.readString()!!
                val number = source.readInt()
                // firstText and secondText are both String, so swapping them in the call below
                // would still compile while misplacing the data.
                val secondText = source.readString()!!
                val flag = source.readInt() != 0
                // For the parcel values uuid U, "a", 3, "b", 1, the call becomes Team(3, "a", "b",
                // U, true).
                Team(number, firstText, secondText, uuid, flag)
            }
            22 -> TeamPreview(
                source.readSerializable() as UUID,
                source.readString()!!,
                source.readString()!!
            )
            // The reference object and both dates are always present. The category, reward and
            // task each have a presence int, the two tri-state booleans follow them, and then the
            // status name and a final string.
            23 -> Todo(
                source.readSerializable() as UUID,
                source.readString()!!,
                ContentReference.CREATOR.createFromParcel(source),
                source.readSerializable() as Date,
                source.readSerializable() as Date,
                source.readString()!!,
                if (source.readInt() == 0) null else TodoCategory.CREATOR.createFromParcel(source),
                if (source.readInt() == 0) null else parcelableCreator<Reward>().createFromParcel(source),
                if (source.readInt() == 0) null else parcelableCreator<Task>().createFromParcel(source),
                if (source.readInt() == 0) null else source.readInt() != 0,
                if (source.readInt() == 0) null else source.readInt() != 0,
                TodoStatus.valueOf(source.readString()!!),
                source.readString()!!
            )
            // Same shape as TeamPreview: a UUID and then two required strings.
            24 -> TodoCategory(
                source.readSerializable() as UUID,
                source.readString()!!,
                source.readString()!!
            )
            // Optional enums store a marker and then the name, while the optional long uses
            // readLong after its int marker. Every string read here uses !!, so any null string in
            // this block throws instead of decoding.
            25 -> UserDetailsEditable(
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readSerializable() as UUID,
                source.readString()!!,
                if (source.readInt() == 0) null else Department.CREATOR.createFromParcel(source),
                source.readString()!!,
                source.readString()!!,
                if (source.readInt() == 0) null else EmailConfirmationStatus.valueOf(source.readString()!!),
                if (source.readInt() == 0) null else Gender.valueOf(source.readString()!!),
                if (source.readInt() == 0) null else Sex.valueOf(source.readString()!!),
                source.readString()!!,
                if (source.readInt() == 0) null else source.readInt() != 0,
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                if (source.readInt() == 0) null else source.readInt(),
                if (source.readInt() == 0) null else source.readInt() != 0,
                if (source.readInt() == 0) null else source.readInt() != 0,
                if (source.readInt() == 0) null else ArrayList<ContentCategory>().also {
                    // The category list has a marker before its count. The int 0 gives a null
                    // list, while the ints 1 then 0 give an empty list, so the two states remain
                    // different.
                    for (i in 0 until source.readInt()) it.add(ContentCategory.CREATOR.createFromParcel(source))
                },
                source.readSerializable() as UUID,
                source.readString()!!,
                source.readString()!!,
                if (source.readInt() == 0) null else parcelableCreator<Location>().createFromParcel(source),
                if (source.readInt() == 0) null else source.readInt(),
                if (source.readInt() == 0) null else source.readLong(),
                if (source.readInt() == 0) null else UserStatus.valueOf(source.readString()!!),
                if (source.readInt() == 0) null else source.readInt() != 0,
                if (source.readInt() == 0) null else UserRole.valueOf(source.readString()!!),
                source.readString()!!
            )
            // The Material components badge state reads its own layout, and this branch adds
            // nothing before or after it.
            26 -> BadgeState.State.CREATOR.createFromParcel(source)
            // A bare count followed by that many categories, with no presence marker, so the
            // bundle's list is never null, only possibly empty.
            27 -> CategoriesBundle(ArrayList<ContentCategoryEditable>().also {
                for (i in 0 until source.readInt()) it.add(
                    ContentCategoryEditable.CREATOR.createFromParcel(source)
                )
            })
            // Health Connect types read themselves through their own creators.
            28 -> Permission.CREATOR.createFromParcel(source)
            else -> AggregateDataRequest.CREATOR.createFromParcel(source)
        }
    }

    /**
     * The same kind-to-type mapping as createFromParcel, including the fallback. arrayOfNulls
     * gives an array whose runtime element type is the concrete class, filled with nulls, and the
     * unchecked cast only changes its static type. A size of 0 yields an empty array.
     */
    override fun newArray(size: Int): Array<Parcelable?> {
        return when (kind) {
            0 -> arrayOfNulls<HRAQuestionDependsOnQuestionSelections>(size) as Array<Parcelable?>
            1 -> arrayOfNulls<HRASurvey>(size) as Array<Parcelable?>
            2 -> arrayOfNulls<HRASurveyCompletionUrl>(size) as Array<Parcelable?>
            3 -> arrayOfNulls<HRASurveyConsent>(size) as Array<Parcelable?>
            4 -> arrayOfNulls<HRASurveyQuestionDetail>(size) as Array<Parcelable?>
            5 -> arrayOfNulls<HRATakingMedicationsQuestion>(size) as Array<Parcelable?>
            6 -> arrayOfNulls<HRATakingMedicationsQuestionChoiceDetail>(size) as Array<Parcelable?>
            7 -> arrayOfNulls<LeaderboardInfo>(size) as Array<Parcelable?>
            8 -> arrayOfNulls<LeaderboardPosition>(size) as Array<Parcelable?>
            9 -> arrayOfNulls<Location>(size) as Array<Parcelable?>
            10 -> arrayOfNulls<LoginCredentials>(size) as Array<Parcelable?>
            11 -> arrayOfNulls<NullableIntWrapper>(size) as Array<Parcelable?>
            12 -> arrayOfNulls<PathwayDetails>(size) as Array<Parcelable?>
            13 -> arrayOfNulls<PathwayMedia>(size) as Array<Parcelable?>
            14 -> arrayOfNulls<PathwaySection>(size) as Array<Parcelable?>
            15 -> arrayOfNulls<QuestionOption>(size) as Array<Parcelable?>
            16 -> arrayOfNulls<QuizQuestion>(size) as Array<Parcelable?>
            17 -> arrayOfNulls<Reward>(size) as Array<Parcelable?>
            18 -> arrayOfNulls<SectionToEditData>(size) as Array<Parcelable?>
            19 -> arrayOfNulls<Task>(size) as Array<Parcelable?>
            20 -> arrayOfNulls<TaskGoal>(size) as Array<Parcelable?>
            21 -> arrayOfNulls<Team>(size) as Array<Parcelable?>
            22 -> arrayOfNulls<TeamPreview>(size) as Array<Parcelable?>
            23 -> arrayOfNulls<Todo>(size) as Array<Parcelable?>
            24 -> arrayOfNulls<TodoCategory>(size) as Array<Parcelable?>
            25 -> arrayOfNulls<UserDetailsEditable>(size) as Array<Parcelable?>
            26 -> arrayOfNulls<BadgeState.State>(size) as Array<Parcelable?>
            27 -> arrayOfNulls<CategoriesBundle>(size) as Array<Parcelable?>
            // Arrays must use the same element class that createFromParcel returns for this kind,
            // or storing a built object in the array throws ArrayStoreException.
            28 -> arrayOfNulls<Permission>(size) as Array<Parcelable?>
            else -> arrayOfNulls<AggregateDataRequest>(size) as Array<Parcelable?>
        }
    }
}
