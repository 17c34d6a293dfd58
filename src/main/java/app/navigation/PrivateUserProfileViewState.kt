/*
 * Holds one immutable snapshot of the private profile screen, with the user, a locally picked
 * avatar file, chosen interests, counts and separate loading flags, plus any error. The user and
 * the badge and friend counts may be null.
 */
package app.navigation

import app.account.UserDetails
import com.hc360.entities.ContentCategory
import java.io.File

data class PrivateUserProfileViewState(
    val imageFromLocalPicker: File?,
    val user: UserDetails?,
    val isLoading: Boolean,
    val isLogoutLoading: Boolean,
    val isInterestsLoading: Boolean,
    val error: Throwable?,
    val loadingAvatar: Boolean,
    val isProfileCompleted: Boolean,
    val myInterests: List<ContentCategory>,
    val isEldaRioAssessmentCompleted: Boolean,
    val isUserNotConnectedToHealthCheck: Boolean,
    val badgesCount: Int?,
    val friendsCount: Int?,
    val currentHealthTracker: String?,
)
