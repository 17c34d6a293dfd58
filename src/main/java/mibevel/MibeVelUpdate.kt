package mibevel

import com.hc360.myhealth.biometric.mibevel.MibeVelScreen

/**
 * Screen and view state travel together, so a receiver renders both from a single event.
 */
data class MibeVelUpdate(
    val screen: MibeVelScreen,
    val viewState: MibeVelViewState
) : FormEvent() {

    /**
     * Prints as "Update(...)" rather than the data-class default "MibeVelUpdate(...)".
     */
    override fun toString(): String = "Update(screen=$screen, viewState=$viewState)"
}
