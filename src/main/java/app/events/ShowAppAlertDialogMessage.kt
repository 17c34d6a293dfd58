/*
 * Describes a message dialog whose body is a literal string instead of a resource, with a fixed
 * title and OK as the default primary button text. Equality, hash and text form all include a
 * random UUID drawn per instance, so no two instances are ever equal.
 */
package app.events

import androidx.annotation.StringRes
import java.util.UUID

class ShowAppAlertDialogMessage @JvmOverloads constructor(
    val description: String?,
    @StringRes val textButtonPrimaryRes: Int = R.string.ok,
    val onClickPrimary: () -> Unit,
    @StringRes val textButtonSecondaryRes: Int? = null,
    val onClickSecondary: (() -> Unit)? = null
) : ToastAction() {

    /**
     * The title, its arguments and the image are fixed in the body, so callers cannot set them:
     * the title is always R.string.message, with no arguments and no image.
     */
    @StringRes
    val titleRes: Int = R.string.message
    val titleArgs: List<Any> = listOf()
    @StringRes
    val imageRes: Int? = null
    private val id = UUID.randomUUID()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ShowAppAlertDialogMessage) return false

        if (titleRes != other.titleRes) return false
        if (titleArgs != other.titleArgs) return false
        if (description != other.description) return false
        if (imageRes != other.imageRes) return false
        if (textButtonPrimaryRes != other.textButtonPrimaryRes) return false
        // Callbacks compare by reference, so equal-looking lambdas created separately differ.
        if (onClickPrimary != other.onClickPrimary) return false
        if (textButtonSecondaryRes != other.textButtonSecondaryRes) return false
        if (onClickSecondary != other.onClickSecondary) return false
        if (id != other.id) return false

        return true
    }

    override fun hashCode(): Int {
        var result = titleRes
        result = 31 * result + titleArgs.hashCode()
        // hashCode on a nullable String yields 0 when description is null.
        result = 31 * result + description.hashCode()
        result = 31 * result + (imageRes ?: 0)
        result = 31 * result + textButtonPrimaryRes
        result = 31 * result + onClickPrimary.hashCode()
        result = 31 * result + (textButtonSecondaryRes ?: 0)
        result = 31 * result + (onClickSecondary?.hashCode() ?: 0)
        result = 31 * result + id.hashCode()
        return result
    }

    override fun toString(): String {
        return "ShowAppAlertDialogMessage(titleRes=$titleRes, titleArgs=$titleArgs, description=$description, " +
            "imageRes=$imageRes, textButtonPrimaryRes=$textButtonPrimaryRes, onClickPrimary=$onClickPrimary, " +
            "textButtonSecondaryRes=$textButtonSecondaryRes, onClickSecondary=$onClickSecondary, id=$id)"
    }


}
