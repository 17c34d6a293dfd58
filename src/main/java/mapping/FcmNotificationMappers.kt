package mapping

import android.content.Context
import app.account.FcmNotification

/**
 * The notification a push message shows: the push's own title and body, where it has them, over
 * those parsed from its target. The destination and arguments parsed from the target stay.
 */
@Suppress("UNUSED_PARAMETER")
fun FcmNotification.mapToAppNotification(
    context: Context,
    fcmTitle: String,
    fcmBody: String,
): FcmNotification =
    copy(
        title = fcmTitle.ifEmpty { title },
        body = fcmBody.ifEmpty { body },
    )
