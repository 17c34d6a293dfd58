/*
 * Action pairing a MelleTixScreen with a full MelleTixViewState; toString prints both under the
 * label Update.
 */
package app.melletix

import com.hc360.onboarding.melletix.MelleTixScreen

data class UpdateAction(
    val screen: MelleTixScreen,
    val viewState: MelleTixViewState
) : MelleTixAction() {
    override fun toString(): String {
        return "Update(screen=$screen, viewState=$viewState)"
    }
}
