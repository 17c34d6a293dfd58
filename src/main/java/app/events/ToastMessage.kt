package app.events

import android.os.Bundle
import androidx.annotation.StringRes
import com.hc360.core.ToastMessageType
import java.util.UUID

/**
 * A floating toast whose title is a string resource, formatted with messageArg and errorCode
 * when they are given (an error's message and its code).
 */
class ToastMessage(
    @StringRes val messageRes: Int,
    val messageArg: Any? = null,
    val type: ToastMessageType = ToastMessageType.Error,
    val errorCode: Any? = null,
    @StringRes val descriptionRes: Int? = null,
    val iconResId: Int? = null,
    val navArgs: Bundle? = null,
) : ToastAction() {
    @StringRes
    val titleRes: Int = messageRes
    val descriptionArgs: List<Any> = listOfNotNull(messageArg, errorCode)
    /** Each toast is shown once. */
    val id: UUID = UUID.randomUUID()
}
