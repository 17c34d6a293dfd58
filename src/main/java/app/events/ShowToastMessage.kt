package app.events

import android.os.Bundle
import com.hc360.core.ToastMessageType
import java.util.UUID

/**
 * A floating toast whose title and description are already text (a push notification shown while
 * the app is open). A tap opens navDestId with navArgs when one is given.
 */
class ShowToastMessage(
    val title: String,
    val description: String? = null,
    val navDestId: Int? = null,
    val navArgs: Bundle? = null,
    val type: ToastMessageType = ToastMessageType.Confirmation,
) : ToastAction() {
    /** Each toast is shown once. */
    val id: UUID = UUID.randomUUID()
}
