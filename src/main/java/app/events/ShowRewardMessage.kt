/*
 * Event asking the UI to show a reward earned for a named to-do. Like the dialog events, it holds
 * a random UUID that equals checks first, so each instance equals only itself.
 */
package app.events

import com.hc360.entities.Reward
import java.util.UUID

class ShowRewardMessage(val todoName: String, val reward: Reward) : ToastAction() {
    /**
     * Public here, so collectors can read it to tell one reward event from another.
     */
    val id = UUID.randomUUID()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ShowRewardMessage) return false

        if (id != other.id) return false
        if (todoName != other.todoName) return false
        if (reward != other.reward) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + todoName.hashCode()
        result = 31 * result + reward.hashCode()
        return result
    }

    override fun toString(): String {
        return "ShowRewardMessage(id=$id, todoName=$todoName, reward=$reward)"
    }


}
