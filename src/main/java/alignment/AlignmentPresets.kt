package alignment

import androidx.compose.ui.Alignment

/** Alignments shared by the coaching screens. */
object AlignmentPresets {
    /** The header logo sits at the bottom centre of its box, above its bottom padding. */
    fun contentAlignment(): Alignment = Alignment.BottomCenter
}
