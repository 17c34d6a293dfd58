package app.chart

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/**
 * Placeholder class for the options inside the open menu dialog.
 * @property titleRes string resource for the title of the menu item.
 * @property iconRes drawable resource for the icon that will render next to the title.
 * @property onClick callback that will be executed on clicking the menu item.
 */
class MenuOption(
    @StringRes val titleRes: Int?,
    @DrawableRes val iconRes: Int?,
    val onClick: () -> Unit
)
