/*
 * User interaction event carrying the ActivityProof to load. Its hand-written equals, hashCode and
 * toString depend only on sendProof.
 */
package app.todo.proof

import proof.UserInteract
import app.account.ActivityProof

data class LoadProof(
    val sendProof: ActivityProof
) : UserInteract() {
    override fun toString(): String = "LoadProof(sendProof=$sendProof)"
    override fun hashCode(): Int = sendProof.hashCode()
    override fun equals(other: Any?): Boolean =
        this === other || (other is LoadProof && sendProof == other.sendProof)
}
