/*
 * User interaction event asking to upload an optional ActivityProof. A null proof hashes to 0 and
 * equals another event only when that one is also null.
 */
package app.todo.proof

import proof.UserInteract
import app.account.ActivityProof

data class UploadProof(
    val sendProof: ActivityProof?
) : UserInteract() {
    override fun toString(): String = "UploadProof(sendProof=$sendProof)"
    override fun hashCode(): Int = sendProof?.hashCode() ?: 0
    override fun equals(other: Any?): Boolean =
        this === other || (other is UploadProof && sendProof?.equals(other.sendProof) ?: (other.sendProof === null))
}
