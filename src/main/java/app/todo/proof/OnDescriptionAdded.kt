/*
 * User interaction event carrying text entered as the proof description. Its equals, hashCode and
 * toString are based only on that string.
 */
package app.todo.proof

import proof.UserInteract

data class OnDescriptionAdded(
    val description: String
) : UserInteract() {
    override fun toString(): String = "OnDescriptionAdded(description=$description)"
    override fun hashCode(): Int = description.hashCode()
    override fun equals(other: Any?): Boolean =
        this === other || (other is OnDescriptionAdded && description == other.description)
}
