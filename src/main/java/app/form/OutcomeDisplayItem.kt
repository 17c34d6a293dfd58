package app.form

/**
 * How one outcome's reward is shown: the chip text and its colour name ("green" once earned,
 * "grey" otherwise).
 */
data class OutcomeDisplayItem(private val label: String, private val colorName: String) {
    fun getLabel() = label
    fun getColorName() = colorName
}
