/*
 * Bundles a fax form screen with its view state as one interaction.
 */
package fax.form

import com.hc360.myhealth.fax.FaxFormScreen

data class FaxFormUpdate(
    val screen: FaxFormScreen,
    val viewState: FaxFormViewState
) : FaxFormInteraction() {
    /**
     * Labels the output Update instead of the data class name.
     */
    override fun toString(): String = "Update(screen=$screen, viewState=$viewState)"
}
