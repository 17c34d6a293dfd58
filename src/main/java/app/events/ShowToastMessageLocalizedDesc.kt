package app.events

import android.os.Bundle
import androidx.annotation.StringRes
import com.hc360.core.ToastMessageType
import java.util.UUID

/**
 * A floating toast with a text title and a description given as a string resource.
 */
class ShowToastMessageLocalizedDesc(
    val title: String,
    @StringRes val description: Int? = null,
    val navDestId: Int? = null,
    val navArgs: Bundle? = null,
    val type: ToastMessageType = ToastMessageType.Error,
) : ToastAction() {
    /** Each toast is shown once. */
    val id: UUID = UUID.randomUUID()
}
