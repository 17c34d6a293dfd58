/*
 * A ChallengeNavAction whose equality, hash and text form depend only on the optional title; a
 * null title hashes to 0 and equals another null title.
 */
package app.challenge.leaderboard

class ViewAllParticipants(private val title: String?) : ChallengeNavAction() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ViewAllParticipants) return false
        if (this.title != other.title) {
            return false
        }
        return true
    }

    override fun hashCode(): Int = title?.hashCode() ?: 0

    override fun toString(): String =
        "ViewAllParticipants(title=$title)"
}
