package app.schedule

/**
 * One answer choice of a confirmation question; isSelected is the user's pick.
 */
data class ChoiceOption(
    val id: Int,
    val text: String,
    val yesResponse: Boolean,
    val actionResponse: Boolean,
    val isSelected: Boolean,
)
