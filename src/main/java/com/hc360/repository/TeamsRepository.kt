/*
 * Wraps the group API client so callers can work with team, post and comment models keyed by
 * UUIDs. Each UUID is turned into its string form before the call, and each read maps the API's
 * DTOs into app models. Writes pass straight through, except that creating a post with an image
 * uploads the file first and then sends the returned path with the post. No state is held beyond
 * the API client, and the author flags on mapped posts and comments are always set to false here.
 */
package com.hc360.repository

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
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

class TeamsRepository(
    private val teamsApi: GroupApi
) {

    suspend fun addComment(userGroupUUID: UUID, postUUID: UUID, comment: String?) {
        // A null comment is sent as an empty message rather than being left out of the request.
        teamsApi.createGroupPostComment(userGroupUUID.toString(), postUUID.toString(), GroupPostCommentRequestDTO(comment ?: ""));
    }

    suspend fun createPost(userGroupId: UUID, postBody: String, postImage: String?) {
        // When postImage is null, nothing is uploaded and imagePath goes out as null. Otherwise
        // postImage is treated as a local file path and replaced by the server path, so a failed
        // upload stops the post from being created.
        val imageUrl = postImage?.let {
            uploadPostImage(it)
        }

        teamsApi.createGroupPost(userGroupId.toString(), GroupPostRequestDTO(message =  postBody, imagePath =  imageUrl));

    }

    suspend fun deleteComment(teamUUID: UUID, postUUID: UUID, commentUUID: UUID) {
        teamsApi.deleteGroupPostComment(teamUUID.toString(), postUUID.toString(), commentUUID.toString())
    }

    /**
     * Parameters arrive in post-then-team order but are passed to the API team-first, so callers
     * must not swap them.
     */
    suspend fun deletePost(postId: UUID, teamId: UUID) {
        teamsApi.deleteGroupPost(teamId.toString(), postId.toString())
    }

    suspend fun getTeamDetail(uuid: UUID): TeamDetail {
        val response = teamsApi.getGroup(uuid.toString())
        // membersCount is the size of the members list, falling back to 0 when that list is null,
        // so three members give 3. The id and isLoggedUserJoined values come from the outer
        // response rather than the group, and friends is always null.
        return response.group.let { itemDto ->
            TeamDetail(
                name = itemDto.name,
                membersCount = itemDto.members?.size ?: 0,
                description = itemDto.description,
                activeSince = itemDto.createdAt.let(DateUtils::parse),
                imageUrl = itemDto.imagePath,
                friends = null,
                authorId = itemDto.author.id,
                members = itemDto.members?.map { member ->
                    TeamMember(
                        id = member.id,
                        lastName = member.lastName,
                        avatarPath = member.avatarPath
                    )
                } ?: emptyList(),
                id = response.id,
                isLoggedUserJoined = response.isMember
            )
        }
    }

    suspend fun getTeamPosts(teamId: UUID, page: Int?, size:Int?): ItemsPaginated {
        // Post times are parsed with withZ first and fall back to plain parse, so either timestamp
        // form is accepted. Author names join first and last name with one space, for example "Ann
        // Lee".
        return teamsApi.getGroupPosts(teamId.toString(), page, size).let { response ->
            ItemsPaginated(
                total = response.pagination.total,
                offset = response.pagination.offset,
                items = response.items.map { dto ->
                    TeamFeedPost(
                        id = dto.id,
                        description = dto.message,
                        imageUrl = dto.imagePath,
                        createdAt = DateUtils.parseOrNull(dto.createdAt, withZ = true) ?: DateUtils.parse(dto.createdAt),
                        authorId = dto.author.id,
                        authorName = "${dto.author.firstName} ${dto.author.lastName}",
                        authorImageUrl = dto.author.avatarPath,
                        numberOfLikes = dto.numberOfLikes,
                        isLiked = dto.isLiked,
                        isLoggedUserTheAuthor = false,
                        comments = dto.comments.map {
                            // Comment times go through plain parse only, without the withZ attempt
                            // that the post time gets.
                            Comment(
                                id = it.id,
                                description = it.message,
                                createdAt = DateUtils.parse(it.createdAt),
                                authorId = it.author.id,
                                authorName = "${it.author.firstName} ${it.author.lastName}",
                                authorImageUrl = it.author.avatarPath,
                                isTheUserTheAuthor = false
                            )
                        }
                    )
                }
            )
        }
    }

    /**
     * One post of a team with its comments, as the team feed maps it.
     */
    suspend fun getPost(teamId: UUID, postId: UUID): TeamFeedPost {
        val dto = teamsApi.getGroupPost(teamId.toString(), postId.toString())
        // This mapping repeats the item mapping in getTeamPosts, so a change to either one should
        // be made in both to keep feed and single-post views alike.
        return TeamFeedPost(
            id = dto.id,
            description = dto.message,
            imageUrl = dto.imagePath,
            createdAt = DateUtils.parseOrNull(dto.createdAt, withZ = true) ?: DateUtils.parse(dto.createdAt),
            authorId = dto.author.id,
            authorName = "${dto.author.firstName} ${dto.author.lastName}",
            authorImageUrl = dto.author.avatarPath,
            numberOfLikes = dto.numberOfLikes,
            isLiked = dto.isLiked,
            isLoggedUserTheAuthor = false,
            comments = dto.comments.map {
                Comment(
                    id = it.id,
                    description = it.message,
                    createdAt = DateUtils.parse(it.createdAt),
                    authorId = it.author.id,
                    authorName = "${it.author.firstName} ${it.author.lastName}",
                    authorImageUrl = it.author.avatarPath,
                    isTheUserTheAuthor = false
                )
            }
        )
    }

    /**
     * page and pageSize default to null and are passed to getUserGroups with the size first. Here
     * membersCount comes from the group's memberCount field, not from counting a members list as
     * getTeamDetail does.
     */
    suspend fun getTeams(relaodAll: Boolean, page: Int? = null, pageSize: Int? = null): ItemsPaginated {
        // relaodAll is passed to the API as its joined filter; each Team's isUserJoined is the answer's membership.
        return teamsApi.getUserGroups(pageSize, page, relaodAll).let { response ->
            ItemsPaginated(
                total = response.pagination.total,
                offset = response.pagination.offset,
                items = response.items.map { dto ->
                    dto.group.let { group ->
                        Team(
                            membersCount = group.memberCount,
                            imageUrl = group.imagePath,
                            name = group.name,
                            id = dto.id,
                            isUserJoined = dto.isMember
                        )
                    }
                }
            )
        }
    }

    suspend fun deleteTeam(groupId: UUID) {
        // Despite the method name, this calls the API's leave endpoint for the group.
        teamsApi.leaveGroup(groupId.toString());
    }

    suspend fun joinTeam(groupId: UUID) {
        teamsApi.joinGroup(groupId.toString());
    }

    suspend fun likePost(teamUUID: UUID, postUUID: UUID, like: Boolean) {
        // The like flag is sent as given inside the request DTO, and no local like count or state
        // is changed here.
        teamsApi.likeGroupPost(teamUUID.toString(), postUUID.toString(), FeedItemLikeRequestDTO(like))
    }

    private suspend fun uploadPostImage(imageUrl: String) : String {
        val file = File(imageUrl)
        val fileName = imageUrl.fileNameFor(isPdf = false)
        // multipart form part "fileupload" carrying the image file
        val part = MultipartBody.Part.createFormData(
            "fileupload",
            fileName,
            file.asRequestBody("image/*".toMediaType())
        )

        val response = teamsApi.uploadGroupImage(part)
        return response.path
    }


}
