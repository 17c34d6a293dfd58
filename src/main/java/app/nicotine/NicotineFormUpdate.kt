/*
 * A nicotine form event that pairs the screen to show with its view state.
 */
package app.nicotine

import com.hc360.myhealth.nicotine.NicotineFormScreen

data class NicotineFormUpdate(
    val screen: NicotineFormScreen,
    val viewState: NicotineFormViewState,
) : NicotineFormEvent() {

    override fun toString(): String = "Update(screen=$screen, viewState=$viewState)"
}
