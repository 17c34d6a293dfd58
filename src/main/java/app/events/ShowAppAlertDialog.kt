/*
 * Describes an alert dialog to show, built from string resource ids, format arguments and button
 * callbacks, and delivered as a ToastAction. equals, hashCode and toString are written by hand,
 * and each one includes a UUID drawn at construction. As a result, two dialogs built from
 * identical arguments are never equal, and any consumer that compares by equality sees every
 * instance as a new event.
 */
package app.events

import androidx.annotation.StringRes
import java.util.UUID

class ShowAppAlertDialog(
    @StringRes val titleRes: Int,
    val titleArgs: List<Any> = listOf(),
    @StringRes val imageRes: Int? = null,
    @StringRes val textButtonPrimaryRes: Int,
    val onClickPrimary: () -> Unit,
    @StringRes val textButtonSecondaryRes: Int?,
    val onClickSecondary: (() -> Unit)? = null
) : ToastAction() {
    /**
     * descriptionRes and descriptionArgs are initialised in the body rather than taken as
     * parameters, so every instance has null and an empty list here.
     */
    @StringRes
    val descriptionRes: Int? = null
    val descriptionArgs: List<Any> = listOf()
    /**
     * Random per instance, so equals holds only between a dialog and itself.
     */
    private val id = UUID.randomUUID()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ShowAppAlertDialog) return false

        if (titleRes != other.titleRes) return false
        if (titleArgs != other.titleArgs) return false
        if (descriptionRes != other.descriptionRes) return false
        if (descriptionArgs != other.descriptionArgs) return false
        if (imageRes != other.imageRes) return false
        if (textButtonPrimaryRes != other.textButtonPrimaryRes) return false
        // Lambdas compare by reference, so only the same function object matches.
        if (onClickPrimary != other.onClickPrimary) return false
        if (textButtonSecondaryRes != other.textButtonSecondaryRes) return false
        if (onClickSecondary != other.onClickSecondary) return false
        if (id != other.id) return false

        return true
    }

    override fun hashCode(): Int {
        // Mixes every field compared in equals with a factor of 31, counting a null resource id as
        // 0, so equal objects hash alike.
        var result = titleRes
        result = 31 * result + titleArgs.hashCode()
        result = 31 * result + (descriptionRes ?: 0)
        result = 31 * result + descriptionArgs.hashCode()
        result = 31 * result + (imageRes ?: 0)
        result = 31 * result + textButtonPrimaryRes
        result = 31 * result + onClickPrimary.hashCode()
        result = 31 * result + (textButtonSecondaryRes ?: 0)
        result = 31 * result + (onClickSecondary?.hashCode() ?: 0)
        result = 31 * result + id.hashCode()
        return result
    }

    override fun toString(): String {
        return "ShowAppAlertDialog(titleRes=$titleRes, titleArgs=$titleArgs, descriptionRes=$descriptionRes, " +
            "descriptionArgs=$descriptionArgs, imageRes=$imageRes, textButtonPrimaryRes=$textButtonPrimaryRes, " +
            "onClickPrimary=$onClickPrimary, textButtonSecondaryRes=$textButtonSecondaryRes, " +
            "onClickSecondary=$onClickSecondary, id=$id)"
    }
}
