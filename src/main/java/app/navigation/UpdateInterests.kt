/*
 * A profile event carrying a list of content categories as interests.
 */
package app.navigation

import com.hc360.entities.ContentCategory

data class UpdateInterests(
    val interests: List<ContentCategory>
) : ProfileEvent()
