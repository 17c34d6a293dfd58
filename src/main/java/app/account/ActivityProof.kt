/*
 * Holds the path and file type of a proof that is about to be sent. Its equality, hashing and text
 * form are written by hand rather than taken from a data class.
 */
package app.account

// in Activity, this will hold the path for the proof
class ActivityProof(val path: String, val isPDF: Boolean) {
    /**
     * This field is private and fixed at construction, so it never makes two proofs differ. In
     * practice, equality depends only on path and isPDF.
     */
    private val description: String = ""

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ActivityProof) return false

        if (path != other.path) return false
        if (isPDF != other.isPDF) return false
        if (description != other.description) return false

        return true
    }

    override fun hashCode(): Int {
        var result = path.hashCode()
        result = 31 * result + (if (isPDF) 1 else 0)
        result = 31 * result + description.hashCode()
        return result
    }

    override fun toString(): String {
        return "ActivityProof(path=$path, isPDF=$isPDF, description=$description)"
    }
}
