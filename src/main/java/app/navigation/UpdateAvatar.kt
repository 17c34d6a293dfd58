/*
 * A profile event carrying the image file chosen as the avatar.
 */
package app.navigation

import java.io.File

data class UpdateAvatar(
    val avatar: File
) : ProfileEvent()
