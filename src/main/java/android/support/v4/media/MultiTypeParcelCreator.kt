/*
 * Rebuilds parcelled objects for thirty types through one Parcelable.Creator whose typeIndex picks
 * the type: 0 through 28 each select one type, and any other value falls to
 * HRAQuestionChoiceDetail. createFromParcel does one of two things. It either hands the Parcel to
 * a type's own creator (a platform, AndroidX or Parcelize one through parcelableCreator), or it
 * reads the fields itself in a fixed order and calls the constructor. Nested values are read by
 * other types' CREATOR objects on the same Parcel, so every read moves one shared position and
 * must follow the order the fields were written. newArray uses the same index mapping to allocate
 * typed arrays, so the two when blocks must be kept in step.
 */
package android.support.v4.media

import android.content.Intent
import android.content.IntentSender
import android.location.Location
import android.os.Parcel
import android.os.Parcelable
import android.support.v4.os.ResultReceiver
import androidx.activity.result.ActivityResult
import androidx.activity.result.IntentSenderRequest
import androidx.health.platform.client.error.ErrorStatus
import com.hc360.entities.ActivityApprovalRequest
import com.hc360.entities.AdminRequestStatus
import com.hc360.entities.Answer
import com.hc360.entities.Benefit
import com.hc360.entities.BiometricRiskColor
import com.hc360.entities.BeldaZaAdditionalResultDetail
import com.hc360.entities.BeldaZaResult
import com.hc360.entities.BeldaZaResultDetail
import com.hc360.entities.CensusData
import com.hc360.entities.Challenge
import com.hc360.entities.ChallengeMap
import com.hc360.entities.ChallengeParticipant
import com.hc360.entities.ChallengeParticipantProgress
import com.hc360.entities.ChallengeRelay
import com.hc360.entities.ChallengeStats
import com.hc360.entities.ChallengeStatus
import com.hc360.entities.ChallengeTarget
import com.hc360.entities.ChallengeTeam
import com.hc360.entities.ChallengeType
import com.hc360.entities.Checkpoint
import com.hc360.entities.ContentCategory
import com.hc360.entities.ContentCategoryEditable
import com.hc360.entities.ContentReference
import com.hc360.entities.ContentReferenceType
import com.hc360.entities.Department
import com.hc360.entities.FilterCategory
import com.hc360.entities.Frequency
import com.hc360.entities.Friend
import com.hc360.entities.Goal
import com.hc360.entities.HRAFollowUpQuestion
import com.hc360.entities.HRAQuestionChoiceDetail
import com.hc360.entities.HRASurveyQuestionType
import com.hc360.entities.HRATakingMedicationsQuestion
import com.hc360.entities.LeaderboardInfo
import com.hc360.entities.Status
import com.hc360.entities.Task
import com.hc360.entities.TaskType
import com.hc360.entities.UserRole
import com.hc360.entities.UserStatus
import kotlinx.parcelize.parcelableCreator
import java.util.Date
import java.util.UUID

/** One creator shared by several parcelable types; [typeIndex] selects the type. */
class MultiTypeParcelCreator(@JvmField val typeIndex: Int) : Parcelable.Creator<Any?> {

    /**
     * Hand-written branches share a few encodings. A Boolean is an Int where any nonzero value
     * means true. A nullable field is preceded by an Int flag, where 0 means null and no value
     * follows. An enum travels as its name String and is rebuilt with valueOf, which throws on
     * null or on a name the enum lacks.
     */
    override fun createFromParcel(source: Parcel): Any? = when (typeIndex) {
        0 -> {
            // Style comes first, then the float value; swapping the reads would misread both.
            val ratingStyle = source.readInt()
            val ratingValue = source.readFloat()
            RatingCompat(ratingStyle, ratingValue)
        }

        // Cases 1, 3, 4 and 5 to 12 do no reading here and hand the whole Parcel to that type's
        // own creator.
        1 -> ActivityResult.CREATOR.createFromParcel(source)

        2 -> {
            // The sender is required, so a null here throws NullPointerException; the fill-in
            // Intent may be null and is passed on as is.
            val intentSender: IntentSender =
                source.readParcelable<IntentSender>(IntentSender::class.java.classLoader)!!
            val fillInIntent: Intent? =
                source.readParcelable<Intent>(Intent::class.java.classLoader)
            // Flag values are read before the mask, matching the two arguments of setFlags.
            val flagsValues = source.readInt()
            val flagsMask = source.readInt()

            IntentSenderRequest.Builder(intentSender).setFillInIntent(fillInIntent).setFlags(flagsValues, flagsMask).build()
        }

        3 -> {
            // The receiver's binder is read back by the library's own creator.
            ResultReceiver.CREATOR.createFromParcel(source)
        }

        4 -> ErrorStatus.CREATOR.createFromParcel(source)

        // parcelableCreator looks up the Parcelize-generated CREATOR for the type named in
        // brackets.
        5 -> parcelableCreator<ActivityApprovalRequest>().createFromParcel(source)

        6 -> parcelableCreator<Answer>().createFromParcel(source)

        7 -> parcelableCreator<Benefit>().createFromParcel(source)

        8 -> parcelableCreator<BeldaZaAdditionalResultDetail>().createFromParcel(source)

        9 -> parcelableCreator<BeldaZaResult>().createFromParcel(source)

        10 -> parcelableCreator<BeldaZaResultDetail>().createFromParcel(source)

        11 -> parcelableCreator<CensusData>().createFromParcel(source)

        12 -> parcelableCreator<Challenge>().createFromParcel(source)

        13 -> {
            // A Serializable that is not a UUID throws ClassCastException, and a null passes the
            // cast but fails later at id!!. This layout reads the checkpoint list,
            // checkPointReached and then the task type after the stats, unlike cases 16 and 18.
            val id = source.readSerializable() as UUID?
            val organizationName = source.readString()
            val description = source.readString()
            val challengeStatus = ChallengeStatus.valueOf(source.readString()!!)
            val categoryIconUrl = source.readString()
            val startDate = source.readSerializable() as Date?
            val endDate = source.readSerializable() as Date?
            val milestone = source.readInt()
            // Nullable Int as flag then value. Example: a single 0 gives null with one int
            // consumed; 1 then 250 gives 250 with two consumed.
            val points = if (source.readInt() == 0) null else source.readInt()
            val teamCount = source.readInt()
            // The count sizes the list and bounds the loop, and a negative count makes the
            // ArrayList constructor throw. Each team is read whole before the next, so the
            // checkpoint count is read only after the last team.
            val teams = ArrayList<ChallengeTeam>(teamCount)
            for (i in 0 until teamCount) {
                teams.add(ChallengeTeam.CREATOR.createFromParcel(source))
            }
            val checkpointCount = source.readInt()
            val checkpoints = ArrayList<Checkpoint>(checkpointCount)
            for (i in 0 until checkpointCount) {
                checkpoints.add(Checkpoint.CREATOR.createFromParcel(source))
            }
            val isFull = source.readInt() != 0
            val challengeParticipant =
                if (source.readInt() == 0) null else ChallengeParticipant.CREATOR.createFromParcel(source)
            val teamId = source.readSerializable() as UUID?
            val checkPointReached = source.readInt()
            val challengeStats =
                if (source.readInt() == 0) null else ChallengeStats.CREATOR.createFromParcel(source)
            // Here the task type comes after the stats, whereas ChallengeRelay and ChallengeTarget
            // read it right after the icon URL.
            val challengeTaskType = TaskType.valueOf(source.readString()!!)
            val isJoinable = source.readInt() != 0
            // Arguments go in by position. A null id, organization name, icon URL or either date
            // throws at its !!, while description, points, participant, teamId and stats may stay
            // null.
            ChallengeMap(
                id!!, organizationName!!, description, challengeStatus, categoryIconUrl!!, startDate!!, endDate!!, milestone,
                points, teams, checkpoints, isFull, challengeParticipant, teamId, checkPointReached, challengeStats,
                challengeTaskType, isJoinable,
            )
        }

        14 -> {
            @Suppress("UNUSED_VARIABLE")
            val creator = ChallengeParticipant.CREATOR
            // Role and status are enum names, so both Strings must be present and match a
            // constant.
            val id = source.readSerializable() as UUID?
            val isMe = source.readInt() != 0
            val firstName = source.readString()
            val lastName = source.readString()
            val imageUrl = source.readString()
            val userRole = UserRole.valueOf(source.readString()!!)
            val userStatus = UserStatus.valueOf(source.readString()!!)
            ChallengeParticipant(id!!, isMe, firstName!!, lastName!!, imageUrl, userRole, userStatus)
        }

        15 -> {
            val points = source.readInt()
            // The participant has no null flag, so it is always expected straight after the
            // points.
            val participant = ChallengeParticipant.CREATOR.createFromParcel(source)
            ChallengeParticipantProgress(points, participant)
        }

        // This follows the case 18 layout up to the stats, then reads the winners Int before
        // isJoinable and the image URL.
        16 -> {
            val id = source.readSerializable() as UUID?
            val organizationName = source.readString()
            val description = source.readString()
            val challengeStatus = ChallengeStatus.valueOf(source.readString()!!)
            val categoryIconUrl = source.readString()
            val challengeTaskType = TaskType.valueOf(source.readString()!!)
            val startDate = source.readSerializable() as Date?
            val endDate = source.readSerializable() as Date?
            val milestone = source.readInt()
            val points = if (source.readInt() == 0) null else source.readInt()
            val teamCount = source.readInt()
            val teams = ArrayList<ChallengeTeam>(teamCount)
            for (i in 0 until teamCount) {
                teams.add(ChallengeTeam.CREATOR.createFromParcel(source))
            }
            val isFull = source.readInt() != 0
            val challengeParticipant =
                if (source.readInt() == 0) null else ChallengeParticipant.CREATOR.createFromParcel(source)
            val teamId = source.readSerializable() as UUID?
            val challengeStats =
                if (source.readInt() == 0) null else ChallengeStats.CREATOR.createFromParcel(source)
            val winners = source.readInt()
            val isJoinable = source.readInt() != 0
            val imageUrl = source.readString()
            ChallengeRelay(
                id!!, organizationName!!, description, challengeStatus, categoryIconUrl!!, challengeTaskType, startDate!!,
                endDate!!, milestone, points, teams, isFull, challengeParticipant, teamId, challengeStats, winners,
                isJoinable, imageUrl,
            )
        }

        17 -> {
            // Four ints, then the task type name, passed to the constructor in that same order.
            val pointsEarned: Int = source.readInt()
            val teamsPoints: Int = source.readInt()
            val teamsWin: Int = source.readInt()
            val teamsWon: Int = source.readInt()
            val challengeTaskType: TaskType = TaskType.valueOf(source.readString()!!)

            ChallengeStats(pointsEarned, teamsPoints, teamsWin, teamsWon, challengeTaskType)
        }

        // This is the case 16 layout without winners, and it has no checkpoint list or
        // checkPointReached as case 13 does.
        18 -> {
            val id = source.readSerializable() as UUID?
            val organizationName = source.readString()
            val description = source.readString()
            val challengeStatus = ChallengeStatus.valueOf(source.readString()!!)
            val categoryIconUrl = source.readString()
            val challengeTaskType = TaskType.valueOf(source.readString()!!)
            val startDate = source.readSerializable() as Date?
            val endDate = source.readSerializable() as Date?
            val milestone = source.readInt()
            val points = if (source.readInt() == 0) null else source.readInt()
            val teamCount = source.readInt()
            val teams = ArrayList<ChallengeTeam>(teamCount)
            for (i in 0 until teamCount) {
                teams.add(ChallengeTeam.CREATOR.createFromParcel(source))
            }
            val isFull = source.readInt() != 0
            val challengeParticipant =
                if (source.readInt() == 0) null else ChallengeParticipant.CREATOR.createFromParcel(source)
            val teamId = source.readSerializable() as UUID?
            val challengeStats =
                if (source.readInt() == 0) null else ChallengeStats.CREATOR.createFromParcel(source)
            val isJoinable = source.readInt() != 0
            val imageUrl = source.readString()
            ChallengeTarget(
                id!!, organizationName!!, description, challengeStatus, categoryIconUrl!!, challengeTaskType, startDate!!,
                endDate!!, milestone, points, teams, isFull, challengeParticipant, teamId, challengeStats, isJoinable,
                imageUrl,
            )
        }

        19 -> {
            // The two lists are read one after the other. Each participant is fully consumed by
            // its creator before the progress count is read, and progress entries are read by
            // ChallengeParticipantProgress's own creator.
            val id = source.readSerializable() as UUID?
            val name: String? = source.readString()
            val participantCount = source.readInt()
            val participants = ArrayList<ChallengeParticipant>(participantCount)
            for (i in 0 until participantCount) {
                participants.add(ChallengeParticipant.CREATOR.createFromParcel(source))
            }
            val progressCount = source.readInt()
            val participantProgress = ArrayList<ChallengeParticipantProgress>(progressCount)
            for (i in 0 until progressCount) {
                participantProgress.add(ChallengeParticipantProgress.CREATOR.createFromParcel(source))
            }
            val isFull: Boolean = source.readInt() != 0
            val wins: Int = source.readInt()
            val isWinner: Boolean = source.readInt() != 0
            val placingCount = source.readInt()
            val placings = ArrayList<UUID>(placingCount)
            // The cast to a non-null UUID makes a null placing throw rather than be added.
            for (i in 0 until placingCount) {
                // Each placing is read as its own Serializable id.
                placings.add(source.readSerializable() as UUID)
            }
            // A null team name throws. The three lists pass as built and are empty when their
            // count was 0.
            ChallengeTeam(id!!, name!!, participants, participantProgress, isFull, wins, isWinner, placings)
        }

        20 -> {
            val checkpointName = source.readString()
            // Location here is the platform class; case 26 reads the Location entity instead.
            val destinationLocation = source.readParcelable<Location>(Checkpoint::class.java.classLoader)
            val bannerUrl = source.readString()
            val distance = if (source.readInt() == 0) null else source.readInt()
            val distanceCovered = if (source.readInt() == 0) null else source.readInt()
            // The percentage flag is followed by a float, not an int. Example: 1 then 37.5f gives
            // 37.5f; a 0 flag gives null and reads nothing more.
            val percentageCompleted = if (source.readInt() == 0) null else source.readFloat()
            val isCheckpoint = source.readInt() != 0
            // Name and destination are asserted non-null; the banner URL and the three
            // measurements may be null.
            Checkpoint(
                checkpointName!!, destinationLocation!!, bannerUrl, distance, distanceCovered, percentageCompleted,
                isCheckpoint,
            )
        }

        21 -> {
            // ContentCategory reads id, name, two Booleans and then the optional icon path; id and
            // name are required.
            val id = source.readSerializable() as UUID?
            val name = source.readString()
            val isSelected = source.readInt() != 0
            val doesFileExist = source.readInt() != 0
            val iconPath = source.readString()
            ContentCategory(id!!, name!!, isSelected, doesFileExist, iconPath)
        }

        22 -> {
            // This order differs from case 21: isSelected comes before name.
            val id = source.readSerializable() as UUID?
            val isSelected = source.readInt() != 0
            val name = source.readString()
            ContentCategoryEditable(id!!, isSelected, name!!)
        }

        23 -> {
            // An unknown reference type name throws IllegalArgumentException from valueOf.
            val id = source.readSerializable() as UUID?
            val contentReferenceType = ContentReferenceType.valueOf(source.readString()!!)
            ContentReference(id!!, contentReferenceType)
        }

        24 -> {
            val id = source.readSerializable() as UUID?
            val name = source.readString()
            val iconPath = source.readString()
            val selected = source.readInt() != 0
            // The read order is id, name, iconPath, selected, but the constructor takes name,
            // selected, id, iconPath. Both orders must be kept, and all three references are
            // required.
            Department(name!!, selected, id!!, iconPath!!)
        }

        25 -> {
            val id = source.readSerializable() as UUID?
            val name = source.readString()
            // The count is optional, so a FilterCategory can carry no count at all.
            val count = if (source.readInt() == 0) null else source.readInt()
            val isSelected = source.readInt() != 0
            val iconPath = source.readString()
            FilterCategory(id!!, name!!, count, isSelected, iconPath)
        }

        26 -> {
            val id = source.readSerializable() as UUID?
            val firstName = source.readString()
            val lastName = source.readString()
            val location = source.readString()
            val headerImageUrl = source.readString()
            // The department is flagged and, when present, read by its own creator.
            val department =
                if (source.readInt() == 0) null else Department.CREATOR.createFromParcel(source)
            // This is the Location entity, read by its Parcelize creator and separate from the
            // location String above.
            val location1 =
                if (source.readInt() == 0) null else parcelableCreator<com.hc360.entities.Location>().createFromParcel(source)
            val userStatus = UserStatus.valueOf(source.readString()!!)
            // Id, both names and the location String are required; header image, department and
            // location entity may be null.
            Friend(id!!, firstName!!, lastName!!, location!!, headerImageUrl, department, location1, userStatus)
        }

        27 -> {
            @Suppress("UNUSED_VARIABLE")
            val creator = Goal.CREATOR
            val id = source.readSerializable() as UUID?
            val startDate = source.readSerializable() as Date?
            val endDate = source.readSerializable() as Date?
            val task = parcelableCreator<Task>().createFromParcel(source)
            // Status and Frequency are enum names read on either side of the repeat count.
            val goalStatus = Status.valueOf(source.readString()!!)
            val task2Repeat = source.readInt()
            val frequency = Frequency.valueOf(source.readString()!!)
            val completedDate = source.readSerializable() as Date?
            Goal(id!!, startDate!!, endDate!!, task, goalStatus, task2Repeat, frequency, completedDate)
        }

        28 -> {
            val hraSurveyQuestionType = HRASurveyQuestionType.valueOf(source.readString()!!)
            // The id is optional: a 0 flag gives a question with a null id.
            val id = if (source.readInt() == 0) null else source.readInt()
            HRAFollowUpQuestion(hraSurveyQuestionType, id)
        }

        else -> {
            @Suppress("UNUSED_VARIABLE")
            val creator = HRAQuestionChoiceDetail.CREATOR
            // The question type stays a String here, so valueOf does no check; a null still throws
            // at the !! below.
            val hraSurveyQuestionType = source.readString()
            val description = source.readString()
            // A nullable Boolean takes two ints, a flag and then the value. Example: 0 gives null;
            // 1, 0 gives false; 1, 5 gives true.
            val hasCheckbox = if (source.readInt() == 0) null else source.readInt() != 0
            // Both nested questions use flag-then-creator, so a 0 flag skips the creator call and
            // consumes only the flag.
            val hraFollowUpQuestion =
                if (source.readInt() == 0) null else HRAFollowUpQuestion.CREATOR.createFromParcel(source)
            val hraTakingMedicationsQuestion =
                if (source.readInt() == 0) null else HRATakingMedicationsQuestion.CREATOR.createFromParcel(source)
            HRAQuestionChoiceDetail(
                hraSurveyQuestionType!!, description!!, hasCheckbox, hraFollowUpQuestion, hraTakingMedicationsQuestion,
            )
        }
    }

    /**
     * The array is typed and filled with nulls. Any index below 0 or above 28 gives an
     * HRAQuestionChoiceDetail array, like the else branch of createFromParcel.
     */
    override fun newArray(size: Int): Array<out Any?> = when (typeIndex) {
        0 -> arrayOfNulls<RatingCompat>(size)
        1 -> arrayOfNulls<ActivityResult>(size)
        2 -> arrayOfNulls<IntentSenderRequest>(size)
        3 -> arrayOfNulls<ResultReceiver>(size)
        4 -> arrayOfNulls<ErrorStatus>(size)
        5 -> arrayOfNulls<ActivityApprovalRequest>(size)
        6 -> arrayOfNulls<Answer>(size)
        7 -> arrayOfNulls<Benefit>(size)
        8 -> arrayOfNulls<BeldaZaAdditionalResultDetail>(size)
        9 -> arrayOfNulls<BeldaZaResult>(size)
        10 -> arrayOfNulls<BeldaZaResultDetail>(size)
        11 -> arrayOfNulls<CensusData>(size)
        12 -> arrayOfNulls<Challenge>(size)
        13 -> arrayOfNulls<ChallengeMap>(size)
        14 -> arrayOfNulls<ChallengeParticipant>(size)
        15 -> arrayOfNulls<ChallengeParticipantProgress>(size)
        16 -> arrayOfNulls<ChallengeRelay>(size)
        17 -> arrayOfNulls<ChallengeStats>(size)
        18 -> arrayOfNulls<ChallengeTarget>(size)
        19 -> arrayOfNulls<ChallengeTeam>(size)
        20 -> arrayOfNulls<Checkpoint>(size)
        21 -> arrayOfNulls<ContentCategory>(size)
        22 -> arrayOfNulls<ContentCategoryEditable>(size)
        23 -> arrayOfNulls<ContentReference>(size)
        24 -> arrayOfNulls<Department>(size)
        25 -> arrayOfNulls<FilterCategory>(size)
        26 -> arrayOfNulls<Friend>(size)
        27 -> arrayOfNulls<Goal>(size)
        28 -> arrayOfNulls<HRAFollowUpQuestion>(size)
        else -> arrayOfNulls<HRAQuestionChoiceDetail>(size)
    }
}
