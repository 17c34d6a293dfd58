package app.todo.proof

import app.builders.ComposeUtils

data class OnDescriptionAdded(
    val description: String
) : NotificationRepository() {
    override fun toString(): String = ComposeUtils.concatThreeStrings("OnDescriptionAdded(description=", description, ")")
    /**
     * Two events with the same text are equal. An empty description is not rejected here.
     */
    override fun hashCode(): Int = description.hashCode()
    override fun equals(other: Any?): Boolean =
        this === other || (other is OnDescriptionAdded && description == other.description)
}
