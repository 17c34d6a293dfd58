/*
 * Challenge action carrying the chosen friends list; equality and hashing defer to the list
 * itself.
 */
package app.challenge.view

import com.hc360.entities.Friend

public class UpdateSelectedFriends(
   private val friends: List<Friend>
) : ChallengeAction() {
   public fun getFriends(): List<Friend> {
      return this.friends;
   }

   public override fun equals(other: Any?): Boolean {
      if (this === other) {
         return true;
      } else if (other !is UpdateSelectedFriends) {
         return false;
      } else {
         // List equality goes element by element and depends on order, so the same friends in a
         // different order make unequal actions; two empty lists are equal.
         return this.friends == other.friends;
      }
   }

   public override fun hashCode(): Int {
      return this.friends.hashCode();
   }

   public override fun toString(): String {
      val builder: StringBuilder = StringBuilder();
      builder.append("UpdateSelectedFriends(friends=");
      builder.append(this.friends);
      builder.append(")");
      return builder.toString();
   }
}
