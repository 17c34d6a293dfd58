package app.navigation3

import java.util.UUID

/**
 * An activity has been clicked.
 *
 * @param id the UUID of the clicked activity
 * @param isPlatform true if the clicked activity is a platform activity
 */
data class OnActivityClicked(val id: UUID, val isPlatform: Boolean) : NavigationEvent()
