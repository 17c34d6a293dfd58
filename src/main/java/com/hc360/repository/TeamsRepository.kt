package com.hc360.repository

import Ra.a_2
import a.b_2
import net.jalvovia.N_2
import app.api.GroupApi
import com.hc360.core.DateUtils
import com.hc360.entities.Team
import com.hc360.openapi.data.FeedItemLikeRequestDTO
import com.hc360.openapi.data.GroupPostCommentRequestDTO
import com.hc360.openapi.data.GroupPostRequestDTO
import com.hc360.repository.extensions.fileNameFor
import java.io.File
import java.util.UUID
import app.account.Comment
import app.account.ItemsPaginated
import app.account.TeamDetail
import app.account.TeamFeedPost
import app.account.TeamMember

/**
 * Maps GroupApi responses to app entities. Every UUID is sent to the API as its string form.
 */
class TeamsRepository(
    private val teamsApi: GroupApi
) {

    /**
     * A null comment is sent as an empty string, so the request always carries a message.
     */
    suspend fun addComment(userGroupUUID: UUID, postUUID: UUID, comment: String?) {
        teamsApi.createGroupPostComment(userGroupUUID.toString(), postUUID.toString(), GroupPostCommentRequestDTO(comment ?: ""));
    }

    suspend fun createPost(userGroupId: UUID, postBody: String, postImage: String?) {
        // The image, if any, is uploaded before the post is created so the post can carry its
        // server path; if the upload throws, no post is created.
        val imageUrl = postImage?.let {
            uploadPostImage(it)
        }

        teamsApi.createGroupPost(userGroupId.toString(), GroupPostRequestDTO(message =  postBody, imagePath =  imageUrl));

    }

    suspend fun deleteComment(teamUUID: UUID, postUUID: UUID, commentUUID: UUID) {
        teamsApi.deleteGroupPostComment(teamUUID.toString(), postUUID.toString(), commentUUID.toString())
    }

    suspend fun deletePost(postId: UUID, teamId: UUID) {
        teamsApi.deleteGroupPost(teamId.toString(), postId.toString())
    }

    suspend fun getTeamDetail(uuid: UUID): TeamDetail {
        val response = teamsApi.getGroup(uuid.toString())
        return response.group.let { itemDto ->
            TeamDetail(
                title = itemDto.name,
                memberCount = itemDto.members?.size ?: 0,
                description = itemDto.description,
                createdTimestamp = itemDto.createdAt.let(DateUtils::parse),
                avatarUrl = itemDto.imageUrl,
                subtitle = null,
                ownerId = itemDto.owner.id,
                members = itemDto.members?.map { member ->
                    TeamMember(
                        memberId = member.id,
                        memberFirstName = member.lastName,
                        memberAvatarUrl = member.avatarPath
                    )
                } ?: emptyList(),
                id = response.id,
                isCurrentUserOwner = null
            )
        }
    }

    /**
     * page and size may be null and are passed through unchanged to the API.
     */
    suspend fun getTeamPosts(teamId: UUID, page: Int?, size:Int?): ItemsPaginated<TeamFeedPost> {
        return teamsApi.getGroupPosts(teamId.toString(), page, size).let { response ->
            ItemsPaginated(
                totalElements = response.pagination.total,
                pageSize = response.pagination.pageSize,
                items = response.items.map { dto ->
                    TeamFeedPost(
                        id = dto.id,
                        message = dto.message,
                        imagePath = dto.imagePath,
                        createdAt = DateUtils.parseOrNull(dto.createdAt, withZ = true) ?: DateUtils.parse(dto.createdAt),
                        authorId = dto.author.id,
                        authorFullName = "${dto.author.firstName} ${dto.author.lastName}",
                        authorAvatarPath = dto.author.avatarPath,
                        totalLikes = dto.numberOfLikes,
                        isLiked = dto.isLiked,
                        showComments = true,
                        comments = dto.comments.map {
                            Comment(
                                commentId = it.id,
                                message = it.message,
                                createdAt = DateUtils.parse(it.createdAt),
                                userId = it.author.id,
                                userFullname = "${it.author.firstName} ${it.author.lastName}",
                                userAvatarUrl = it.author.avatarPath,
                                isWritingComment = false
                            )
                        }
                    )
                }
            )
        }
    }

    suspend fun getTeams(relaodAll: Boolean, page: Int? = null, pageSize: Int? = null): ItemsPaginated<Team> {
        // relaodAll is both passed to the API and copied into every Team's isFollowing flag.
        return teamsApi.getUserGroups(page, pageSize, relaodAll).let { response ->
            ItemsPaginated(
                totalElements = response.pagination.total,
                pageSize = response.pagination.pageSize,
                items = response.items.map { dto ->
                    dto.group.let { group ->
                        Team(
                            memberCount = group.membersCount,
                            avatarUrl = group.imageUrl,
                            title = group.name,
                            teamId = dto.id,
                            isFollowing = relaodAll
                        )
                    }
                }
            )
        }
    }

    suspend fun deleteTeam(groupId: UUID) {
        teamsApi.leaveGroup(groupId.toString());
    }

    suspend fun joinTeam(groupId: UUID) {
        teamsApi.joinGroup(groupId.toString());
    }

    /**
     * like chooses whether the like is set or cleared for the current user.
     */
    suspend fun likePost(teamUUID: UUID, postUUID: UUID, like: Boolean) {
        teamsApi.likeGroupPost(teamUUID.toString(), postUUID.toString(), FeedItemLikeRequestDTO(like = like))
    }

    /**
     * imageUrl is a local file path wrapped in a File, not a remote address. Returns the path the
     * server reports for the upload.
     */
    private suspend fun uploadPostImage(imageUrl: String) : String {
        val file = File(imageUrl)
        val fileName = imageUrl.fileNameFor(isNsfw = false)
        // multipart form part "fileupload" carrying the image file
        val part = b_2.p(
            "fileupload",
            fileName,
            N_2.a(file, a_2.X("image/*"))
        )

        val response = teamsApi.uploadGroupImage(part)
        return response.path
    }


}
