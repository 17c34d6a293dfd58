/*
 * Wraps the challenge endpoints of ChallengeApi and turns their responses into the app's
 * challenge, leaderboard, participant and map models. Most read methods first make their request
 * and then fetch the current user from ProfileRepository, so each mapped participant or author can
 * be compared with the user's id. Creating a challenge uploads any local cover image before the
 * create request and can invite friends once the server returns the new id. A MutableSharedFlow is
 * the only shared mutable state: join emits on it so screens that collect challengeUpdates can
 * reload. The companion builds random mock teams and does not touch the API.
 */
package com.hc360.repository

import app.account.ChallengeDetailEditable
import app.account.ChallengeLeaderboard
import app.account.ItemsPaginated
import app.account.UserDetails
import android.content.Context
import android.location.Address
import android.location.Geocoder
import app.api.ChallengeApi
import com.hc360.core.DateUtils
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import builders.toFriend
import com.hc360.core.parseDate
import com.hc360.core.toDateString
import com.hc360.entities.ChallengeParticipant
import com.hc360.entities.ChallengeParticipantProgress
import com.hc360.entities.ChallengeStatus
import com.hc360.entities.ChallengeTeam
import com.hc360.entities.ChallengeType
import com.hc360.entities.ContentCategory
import com.hc360.entities.LeaderboardPosition
import com.hc360.entities.TaskType
import com.hc360.entities.UserRole
import com.hc360.entities.UserStatus
import com.hc360.openapi.data.ContentCategoryRequestDTO
import com.hc360.openapi.data.CreateProgramLeaderboardChallengeRequestDTO
import com.hc360.openapi.data.EnumChallengeTypeDTO
import com.hc360.openapi.data.MeFriendInvitePostRequestInnerDTO
import com.hc360.entities.ChallengeMap
import com.hc360.entities.Checkpoint
import com.hc360.entities.Friend
import android.location.Location
import com.hc360.repository.extensions.bodyOrThrow
import com.hc360.repository.extensions.fileNameFor
import convert.toRequestDto
import convert.toTaskType
import mapper.toChallengeModel
import mapper.toChallengeParticipant
import mapper.toChallengeStatus
import mapper.toDisplayType
import mapper.toLeaderboardPosition
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import retrofit2.Response
import java.io.File
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * No challenge data is cached here. Every method goes to challengeApi, and the context is used
 * only by the geocoder in getAddressFromLocationName.
 */
class ChallengeRepository constructor(
    private val context: Context,
    private val challengeApi: ChallengeApi,
    private val profileRepository: ProfileRepository,
) {
    /**
     * The five flags go to the API in this order, and the server's pagination total and offset are
     * kept. The user lookup runs only after the request returns, so a failed request never reaches
     * it. onlyActive cannot be null, while the other four pass null through unchanged.
     */
    suspend fun getChallenges(
        onlyActive: Boolean = false,
        onlyAvailable: Boolean? = false,
        onlyCompleted: Boolean? = false,
        onlyJoined: Boolean? = false,
        onlyGrace: Boolean? = false
    ): ItemsPaginated {
        return challengeApi.getChallenges(onlyActive, onlyAvailable, onlyCompleted, onlyJoined, onlyGrace).let {
            val userModel = profileRepository.getMe(false)
            ItemsPaginated(
                total = it.pagination.total,
                offset = it.pagination.offset,
                items = it.items.map { it.toChallengeModel(userModel.id) }
            )
        }
    }

    /**
     * Only page 0 calls the API. Any other page returns an empty list with total and offset 0, so
     * a pager asking for page 1 after page 0 gets nothing more and stops.
     */
    suspend fun getAllChallenges(page: Int, filter: ChallengeStatus): ItemsPaginated {
        if (page != 0) return ItemsPaginated(
            listOf(),
            0,
            0
        )

        // At most one flag is true. For example, filter JOINED gives false, false, false, true,
        // false, and a status outside these five leaves all five flags false.
        val onlyActive = filter == ChallengeStatus.ACTIVE
        val onlyAvailable = filter == ChallengeStatus.AVAILABLE
        val onlyCompleted = filter == ChallengeStatus.FINISHED
        val onlyJoined = filter == ChallengeStatus.JOINED
        val onlyGrace = filter == ChallengeStatus.GRACE_PERIOD
        return challengeApi.getChallenges(
            onlyActive,
            onlyAvailable,
            onlyCompleted,
            onlyJoined,
            onlyGrace
        ).let {
            // Unlike getChallenges, total and offset are reported as 0 whatever the server's
            // pagination says.
            val userId = profileRepository.getMe(false).id
            ItemsPaginated(
                it.items.map { it.toChallengeModel(userId) },
                0,
                0
            )
        }
    }

    /**
     * Needs a response that carries userLeaderboardResponse: taskType reads it with !!, which
     * throws NullPointerException when it is absent, before the reward fields read it with ?.
     * isItMeTheAuthor compares the user id with challengeParticipant.id. isUserInvited is always
     * false and stats always null here.
     */
    suspend fun getLeaderboardChallenge(id: UUID): ChallengeLeaderboard {
        return challengeApi.getChallenge(id.toString()).let {
            val userId = profileRepository.getMe(false).id
            ChallengeLeaderboard(
                id = it.id,
                name = it.name,
                description = it.description,
                status = it.challengeStatus.toChallengeStatus(),
                coverPath = it.coverPath,
                taskType = it.userLeaderboardResponse!!.taskType.toTaskType(),
                startDate = DateUtils.parse(it.startDate),
                endDate = DateUtils.parse(it.endDate),
                durationDays = it.durationDays,
                pointsFirstPositionReward = it.userLeaderboardResponse?.pointsFirstPositionReward,
                pointsSecondPositionReward = it.userLeaderboardResponse?.pointsSecondPositionReward,
                pointsThirdPositionReward = it.userLeaderboardResponse?.pointsThirdPositionReward,
                isUserInvited = false,
                isItMeTheAuthor = userId == it.challengeParticipant.id,
                author = it.challengeParticipant.toChallengeParticipant(userId),
                leaderboardPosition = it.userLeaderboardResponse?.toLeaderboardPosition(userId, it.challengeParticipant),
                joinedFriends = it.joinedFriends.map { it.toFriend() },
                stats = null,
                isUserJoined = it.hasUserJoined,
                hasRewards = it.hasRewards,
                categoryIconPath = it.categoryIcon?.path
            )
        }
    }

    /**
     * The API takes pageSize before page, then null. Each ranked row becomes a LeaderboardPosition
     * whose participant is mapped against the current user's id.
     */
    suspend fun getLeaderboardPositions(
        id: UUID,
        page: Int,
        pageSize: Int
    ): ItemsPaginated {
        return challengeApi.getChallengeLeaderboardRanking(id.toString(), pageSize, page, null).let {
            val userId = profileRepository.getMe(false).id
            ItemsPaginated(
                total = it.pagination.total,
                offset = it.pagination.offset,
                items = it.items.map {
                    LeaderboardPosition(
                        position = it.position,
                        challengeParticipant = it.challengeParticipant.toChallengeParticipant(userId),
                        progress = it.progress,
                        dailyAverage = it.dailyAverage,
                        displayType = it.displayType.toDisplayType()
                    )
                },
            )
        }
    }

    /**
     * Same shape as getLeaderboardPositions but for the participant list, again with pageSize
     * before page.
     */
    suspend fun getParticipants(
        id: UUID,
        page: Int,
        pageSize: Int
    ): ItemsPaginated {
        return challengeApi.getChallengeLeaderboardParticipants(id.toString(), pageSize, page, null).let {
            val userId = profileRepository.getMe(false).id
            ItemsPaginated(
                total = it.pagination.total,
                offset = it.pagination.offset,
                items = it.items.map { it.toChallengeParticipant(userId) },
            )
        }
    }

    /**
     * Only leaderboard challenges reach the server. For every other type a successful empty
     * Response is built locally and unwrapped, so no request is made.
     */
    suspend fun deleteChallenge(id: UUID, challengeType: ChallengeType) {
        when(challengeType) {
            ChallengeType.LEADERBOARD -> {
                challengeApi.deleteChallengeLeaderboard(id.toString()).bodyOrThrow()
            }
            else -> {
                Response.success(Unit).bodyOrThrow()
            }
        }
    }

    suspend fun leaveChallenge(id: UUID) {
        // Unlike deleteChallenge and joinTeam, the result of the quit call is not passed through
        // bodyOrThrow.
        challengeApi.quitChallenge(id.toString())
    }

    /**
     * Sends the file at imagePath as a multipart part named fileupload and returns the path the
     * server reports for the stored image. asRequestBody reads the file when the request body is
     * written, so the file must still exist while the upload runs. fileNameFor(false) gives the
     * part's file name.
     */
    suspend fun uploadChallengeImage(imagePath: String): String {
        val file = File(imagePath)
        val fileName = imagePath.fileNameFor(false)

        // Create a RequestBody object using the file and its MIME type.
        val mediaType = "image/*".toMediaType()
        val requestFile = file.asRequestBody(mediaType)

        val filePart = MultipartBody.Part.createFormData("fileupload", fileName, requestFile)

        return challengeApi.uploadChallengeImage(filePart).path
    }

    /**
     * When coverPath is non-blank, the cover is uploaded first, so the create request carries the
     * server path returned by uploadChallengeImage instead of the local file path. copy leaves the
     * caller's object unchanged.
     */
    suspend fun create(challenge: ChallengeDetailEditable) {
        challenge.let {
            // An upload failure throws here, before any create request is sent.
            if (!it.coverPath.isNullOrBlank()) {
                it.copy(
                    coverPath = uploadChallengeImage(it.coverPath!!)
                )
            } else it
        }.run {
            when (type) {
                ChallengeType.LEADERBOARD -> {
                    // The DTO is built positionally, so the arguments must stay in the
                    // constructor's order. A missing description or name becomes an empty string
                    // and a missing durationDays becomes 0. The three zeros sit between the
                    // category DTO and the start date.
                    challengeApi.createChallengeLeaderboard(
                        CreateProgramLeaderboardChallengeRequestDTO(
                            categories.filter { it.selected }.map {
                                ContentCategory(it.id, it.name, false, false, "red").toRequestDto()
                            },
                            description ?: "",
                            durationDays ?: 0,
                            false,
                            name ?: "",
                            ContentCategoryRequestDTO(
                                UUID.randomUUID(),
                                "Leaderboard Challenge"
                            ),
                            0,
                            0,
                            0,
                            startDate.toDateString(),
                            when(taskType!!) {
                                TaskType.STEPS -> EnumChallengeTypeDTO.ChallengeTypeSteps
                                TaskType.BIKING_TIME -> EnumChallengeTypeDTO.ChallengeTypeBikingTime
                                TaskType.BIKING_DISTANCE -> EnumChallengeTypeDTO.ChallengeTypeBikingDistance
                                TaskType.HEART_RATE -> throw IllegalStateException("Backend does not support ${taskType} as ab EnumChallengeTypeDTO")
                                TaskType.JOGGING_TIME -> EnumChallengeTypeDTO.ChallengeTypeJoggingTime
                                TaskType.JOGGING_DISTANCE -> EnumChallengeTypeDTO.ChallengeTypeJoggingDistance
                                TaskType.WEIGHT -> throw IllegalStateException("Backend does not support ${taskType} as ab EnumChallengeTypeDTO")
                                TaskType.WATER_DRINKING_VOLUME -> EnumChallengeTypeDTO.ChallengeTypeWaterDrinkingVolume
                                TaskType.HOUSEWORK_TIME -> EnumChallengeTypeDTO.ChallengeTypeHouseworkTime
                                TaskType.NICOTINE_USE -> throw IllegalStateException("Backend does not support ${taskType} as ab EnumChallengeTypeDTO")
                                TaskType.FITNESS_TIME -> EnumChallengeTypeDTO.ChallengeTypeFitnessTime
                                TaskType.COMBO -> throw IllegalStateException("Backend does not support ${taskType} as ab EnumChallengeTypeDTO")
                                TaskType.YOGA_TIME -> EnumChallengeTypeDTO.ChallengeTypeYogaTime
                                TaskType.PILATES_TIME -> EnumChallengeTypeDTO.ChallengeTypePilatesTime
                                TaskType.CALORIE_INTAKE -> throw IllegalStateException("Backend does not support ${taskType} as ab EnumChallengeTypeDTO")
                                TaskType.MOOD -> throw IllegalStateException("Backend does not support ${taskType} as ab EnumChallengeTypeDTO")
                                TaskType.ROWING_TIME -> EnumChallengeTypeDTO.ChallengeTypeRowingTime
                                TaskType.SLEEP_TIME -> EnumChallengeTypeDTO.ChallengeTypeSleepTime
                                TaskType.SWIMMING_TIME -> EnumChallengeTypeDTO.ChallengeTypeSwimmingTime
                                TaskType.TEAM_SPORTS_TIME -> EnumChallengeTypeDTO.ChallengeTypeTeamSportsTime
                                TaskType.WEIGHTLIFTING_TIME -> EnumChallengeTypeDTO.ChallengeTypeWeightliftingTime
                                TaskType.WHEELCHAIR_TIME -> EnumChallengeTypeDTO.ChallengeTypeWheelchairTime
                                // ACTIVITY_TIME is the one case whose DTO name differs from its
                                // own: it maps to the seconds-activity type.
                                TaskType.ACTIVITY_TIME -> EnumChallengeTypeDTO.ChallengeTypeSecondsActivity
                                TaskType.GYMNASTICS_TIME -> EnumChallengeTypeDTO.ChallengeTypeGymnasticsTime
                                TaskType.GOLF_TIME -> EnumChallengeTypeDTO.ChallengeTypeGolfTime
                                TaskType.HIKING_TIME -> EnumChallengeTypeDTO.ChallengeTypeHikingTime
                                TaskType.HIKING_DISTANCE -> EnumChallengeTypeDTO.ChallengeTypeHikingDistance
                                TaskType.HANDBIKING_TIME -> EnumChallengeTypeDTO.ChallengeTypeHandbikingTime
                                TaskType.GARDENING_TIME -> EnumChallengeTypeDTO.ChallengeTypeGardeningTime
                                TaskType.ERGOMETER_TIME -> EnumChallengeTypeDTO.ChallengeTypeErgometerTime
                                TaskType.DANCING_TIME -> EnumChallengeTypeDTO.ChallengeTypeDancingTime
                                TaskType.MEDITATION_TIME -> EnumChallengeTypeDTO.ChallengeTypeMeditationTime
                            },
                            coverPath ?: ""
                        )
                    ).also { created ->
                        // The friends picked in the wizard are invited to the new challenge.
                        if (friends.isNotEmpty()) inviteFriends(created.id, ChallengeType.LEADERBOARD, friends)
                    }
                }
                // For a map race, each checkpoint with a non-blank cover is uploaded through
                // uploadChallengeImage in list order, and the first failed upload stops the loop
                // with its exception.
                ChallengeType.MAP_RACE -> {
                    copy(mapRaceCheckpoints = mapRaceCheckpoints.map {
                        if (!it.coverPath.isNullOrBlank()) {
                            it.copy(coverPath = uploadChallengeImage(it.coverPath!!))
                        } else it
                    })
                    Response.success(Unit).bodyOrThrow()
                }
                else -> {
                    // Types other than leaderboard and map race send nothing to the server.
                    Response.success(Unit).bodyOrThrow()
                }
            }

        }
    }

    /**
     * Returns the first geocoder match for the name. It returns null for a blank name, and also
     * when the geocoder returns null or an empty list. The lookup runs on the IO dispatcher
     * because Geocoder.getFromLocationName blocks while it resolves the name. The catch rethrows
     * the same exception, so geocoder failures such as an IOException reach the caller.
     */
    suspend fun getAddressFromLocationName(locationName: String): Address? {
        if (locationName.isBlank()) {
            return null
        }
        return withContext(Dispatchers.IO) {
            try {
                Geocoder(context).getFromLocationName(locationName, 1)?.firstOrNull()
            } catch (e: Exception) {
                throw (e)
            }
        }
    }

    suspend fun triggerChallenge(id: UUID, type: ChallengeType) {
        when(type) {
            ChallengeType.LEADERBOARD -> challengeApi.joinChallenge(id.toString())
            ChallengeType.MAP_RACE -> challengeApi.joinChallenge(id.toString())
            else -> TODO("Not implemented yet")
        }
    }

    /**
     * Replay is 0, so a collector that subscribes later sees no past emission, and an emit with no
     * subscribers is dropped. The one extra buffer slot lets a single emit return without waiting
     * for a slow collector. A further emit while that slot is full suspends, the default overflow
     * behaviour.
     */
    private val _challengeUpdates = MutableSharedFlow<Unit>(extraBufferCapacity = 1)

    /** Emits after the user joins a challenge, so open challenge screens reload. */
    val challengeUpdates: SharedFlow<Unit> = _challengeUpdates

    /**
     * The update is emitted only after joinChallenge returns. If the call throws, no update is
     * sent.
     */
    suspend fun join(challengeId: UUID) {
        challengeApi.joinChallenge(challengeId.toString())
        _challengeUpdates.emit(Unit)
    }

    suspend fun getLeaderboard(challengeId: UUID): ChallengeLeaderboard = getLeaderboardChallenge(challengeId)

    /** Pages of 20 ranked positions from [offset]. */
    suspend fun getLeaderboardRanking(challengeId: UUID, offset: Int): ItemsPaginated =
        getLeaderboardPositions(challengeId, offset, 20)

    /**
     * A map race: the common fields of the challenge, then its teams and checkpoints. The user's
     * team is the one the server names as joined.
     */
    suspend fun getChallengeMap(id: UUID): ChallengeMap {
        // Two requests run one after the other, the general challenge and then its map data, and
        // both must succeed before anything is built.
        val challenge = challengeApi.getChallenge(id.toString())
        val map = challengeApi.getChallengeMap(id.toString())
        val userId = profileRepository.getMe(false).id
        // ChallengeMap is built positionally, so the order matters. isThisMyTeam holds only for
        // the team whose id equals map.joinedTeamId: with teams A and B and joinedTeamId B, only B
        // is marked. The author here comes from challenge.author, while getLeaderboardChallenge
        // uses challengeParticipant.
        return ChallengeMap(
            challenge.id,
            challenge.name,
            challenge.coverPath,
            challenge.challengeStatus.toChallengeStatus(),
            challenge.description,
            DateUtils.parse(challenge.startDate),
            DateUtils.parse(challenge.endDate),
            challenge.durationDays,
            map.pointsFirstPositionReward,
            map.teams.map { team ->
                ChallengeTeam(
                    id = team.id,
                    name = team.name,
                    participants = team.participants.map { it.challengeParticipant.toChallengeParticipant(userId) },
                    participantsProgress = team.participants.map {
                        // Each team member is converted twice, once for participants and once
                        // paired with its progress, so both lists have the same length and order
                        // as team.participants.
                        ChallengeParticipantProgress(it.progress, it.challengeParticipant.toChallengeParticipant(userId))
                    },
                    isFull = team.isFull,
                    progress = team.progress,
                    isThisMyTeam = team.id == map.joinedTeamId,
                    joinedFriendsIds = team.joinedFriendsIds
                )
            },
            map.checkpoints.map {
                // Each checkpoint's latitude and longitude are copied into an Android Location. No
                // other Location fields are set.
                Checkpoint(
                    name = it.name,
                    location = Location("").apply { latitude = it.latitude; longitude = it.longitude },
                    coverPath = it.coverPath,
                    distance = it.distance,
                    distanceCoveredByTheTeam = it.distanceCoveredByTheTeam,
                    progressPct = it.progressPct,
                    isCompleted = it.isCompleted
                )
            },
            challenge.author.id == userId,
            challenge.author.toChallengeParticipant(userId),
            map.joinedTeamId,
            map.goal,
            null,
            map.taskType.toTaskType(),
            challenge.hasRewards
        )
    }

    /** Puts the user in the team; joining the challenge itself goes through triggerChallenge. */
    suspend fun joinTeam(challengeId: UUID, teamId: UUID) {
        // The response goes through bodyOrThrow, so a failed team join surfaces to the caller,
        // unlike leaveChallenge.
        challengeApi.joinChallengeTeam(challengeId.toString(), teamId.toString()).bodyOrThrow()
    }

    /**
     * Invites the friends to the challenge in one request. The challenge id names the challenge
     * whatever its [type], so the type is not sent.
     */
    suspend fun inviteFriends(challengeId: UUID, type: ChallengeType, friends: List<Friend>) {
        // An empty friends list still sends one request with an empty array. create avoids this by
        // calling only when friends is not empty.
        challengeApi.inviteFriendsToChallenge(
            challengeId.toString(),
            friends.map { MeFriendInvitePostRequestInnerDTO(id = it.id) }
        ).bodyOrThrow()
    }

    /**
     * createMockTeams reads no repository state, so it sits in the companion and can be called
     * without an instance or an API.
     */
    companion object {
        /**
         * Builds three teams with 15 users and 10 progress entries each. Only the third team gets
         * teamId; the other two get random ids. Every team lists only userId in joinedFriendsIds. Ids and
         * statuses are random, so each call returns different data.
         */
        fun createMockTeams(userId: UUID, teamId: UUID) = listOf(
            ChallengeTeam(
                id = UUID.randomUUID(),
                name = "Team 1",
                participants = (1..15).map {
                    ChallengeParticipant(
                        id = if (it == 0) UserDetails.mockId else UUID.randomUUID(),
                        false,
                        firstName = "Firstname",
                        lastName = "Lastname",
                        avatarPath = "https://www.palco23.com/files/2020/19_redaccion/fitness/crossfit/crossfit-ejercicio-948.jpg",
                        role = UserRole.USER,
                        status = UserStatus.values().random()
                    )
                },
                participantsProgress = (0 until 10).map {
                    // Every progress entry has the same fixed progress value and a new random
                    // participant, built apart from the 15 participants above, so the two lists
                    // share no ids.
                    ChallengeParticipantProgress(
                        321869,
                        participant = ChallengeParticipant(
                            id = UUID.randomUUID(),
                            false,
                            firstName = "Firstname",
                            lastName = "Lastname",
                            avatarPath = "https://www.palco23.com/files/2020/19_redaccion/fitness/crossfit/crossfit-ejercicio-948.jpg",
                            role = UserRole.USER,
                            status = UserStatus.values().random()
                        )
                    )
                },
                isThisMyTeam = false,
                progress = 3009,
                isFull = false,
                joinedFriendsIds = listOf(userId)
            ),
            ChallengeTeam(
                id = UUID.randomUUID(),
                name = "Team 2",
                participants = (1..15).map {
                    // Team 2 is built like Team 1 and differs only in name and team progress: 8227
                    // against 3009, the highest of the three.
                    ChallengeParticipant(
                        id = if (it == 0) UserDetails.mockId else UUID.randomUUID(),
                        false,
                        firstName = "Firstname",
                        lastName = "Lastname",
                        avatarPath = "https://www.palco23.com/files/2020/19_redaccion/fitness/crossfit/crossfit-ejercicio-948.jpg",
                        role = UserRole.USER,
                        status = UserStatus.values().random()
                    )
                },
                participantsProgress = (0 until 10).map {
                    // As in Team 1, these ten progress participants are unrelated to the team's
                    // fifteen listed participants.
                    ChallengeParticipantProgress(
                        321869,
                        participant = ChallengeParticipant(
                            id = UUID.randomUUID(),
                            false,
                            firstName = "Firstname",
                            lastName = "Lastname",
                            avatarPath = "https://www.palco23.com/files/2020/19_redaccion/fitness/crossfit/crossfit-ejercicio-948.jpg",
                            role = UserRole.USER,
                            status = UserStatus.values().random()
                        )
                    )
                },
                isThisMyTeam = false,
                progress = 8227,
                isFull = false,
                joinedFriendsIds = listOf(userId)
            ),
            ChallengeTeam(
                id = teamId,
                name = "Team 3",
                participants = (1..15).map {
                    // Team 3 is the only team whose id can match teamId, yet isThisMyTeam is still
                    // false for all three teams, so a caller that needs a selected team must set
                    // it.
                    ChallengeParticipant(
                        id = if (it == 0) UserDetails.mockId else UUID.randomUUID(),
                        false,
                        firstName = "Firstname",
                        lastName = "Lastname",
                        avatarPath = "https://www.palco23.com/files/2020/19_redaccion/fitness/crossfit/crossfit-ejercicio-948.jpg",
                        role = UserRole.USER,
                        status = UserStatus.values().random()
                    )
                },
                participantsProgress = (0 until 10).map {
                    // The ten progress entries again carry the fixed value and fresh random
                    // participants, and their status is drawn randomly from UserStatus on each
                    // call.
                    ChallengeParticipantProgress(
                        321869,
                        participant = ChallengeParticipant(
                            id = UUID.randomUUID(),
                            false,
                            firstName = "Firstname",
                            lastName = "Lastname",
                            avatarPath = "https://www.palco23.com/files/2020/19_redaccion/fitness/crossfit/crossfit-ejercicio-948.jpg",
                            role = UserRole.USER,
                            status = UserStatus.values().random()
                        )
                    )
                },
                isThisMyTeam = false,
                progress = 7572,
                isFull = false,
                joinedFriendsIds = listOf(userId)
            )
        )
    }
}
