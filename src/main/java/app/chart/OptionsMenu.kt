package app.chart

import androidx.annotation.StringRes

/**
 * Placeholder class for the open menu dialog.
 * @property titleRes string resource for the title of the popup.
 * @property options list of [MenuOption] which will be displayed in the dialog.
 */
class OptionsMenu(
    val options: List<MenuOption>,
    @StringRes val titleRes: Int? = R.string.bills_ui_message_options,
)
