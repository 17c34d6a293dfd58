package screen

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Modifier

/** Receiver of the content of a state-aware screen. */
interface AppScreenStateAwareScope {
    /** With [fill], the element takes all the room the screen gives its content. */
    fun Modifier.fillContent(fill: Boolean): Modifier = if (fill) this.fillMaxSize() else this
}
