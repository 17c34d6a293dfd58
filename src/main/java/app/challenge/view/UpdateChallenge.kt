/*
 * Challenge action carrying an edited challenge together with the create screen, an optional
 * challenge type and a checkpoint index that defaults to 0. Getters expose the four values, and
 * equality, hashing and the text form are built from all four.
 */
package app.challenge.view

import com.hc360.challenge.create.CreateChallengeScreen
import com.hc360.entities.ChallengeType
import app.account.ChallengeDetailEditable

public class UpdateChallenge(
   private val screen: CreateChallengeScreen,

   private val type: ChallengeType?,

   private val challenge: ChallengeDetailEditable,

   private val checkpointIndex: Int = 0
) : ChallengeAction() {
   public fun getChallenge(): ChallengeDetailEditable {
      return this.challenge;
   }

   public fun getChallengeScreen(): CreateChallengeScreen {
      return this.screen;
   }

   public fun getChallengeType(): ChallengeType? {
      return this.type;
   }

   public fun getCheckpointIndex(): Int {
      return this.checkpointIndex;
   }

   public override fun equals(other: Any?): Boolean {
      if (this === other) {
         return true;
      } else if (other !is UpdateChallenge) {
         return false;
      } else if (this.screen !== other.screen) {
         return false;
      } else if (this.type !== other.type) {
         return false;
      } else if (this.challenge != other.challenge) {
         return false;
      } else {
         return this.checkpointIndex == other.checkpointIndex;
      }
   }

   public override fun hashCode(): Int {
      // Uses the 31-multiplier mix of the four fields, where a null type adds 0: with screen hash
      // s, challenge hash c and index 2 the result is ((s*31+0)*31+c)*31+2.
      return (
         (this.screen.hashCode() * 31 + (if (this.type == null) 0 else this.type.hashCode())) * 31
            + this.challenge.hashCode()
         ) * 31
         + this.checkpointIndex.hashCode();
   }

   public override fun toString(): String {
      val builder: StringBuilder = StringBuilder();
      builder.append("Update(challengeScreen=");
      builder.append(this.screen);
      builder.append(", challengeType=");
      builder.append(this.type);
      builder.append(", challenge=");
      builder.append(this.challenge);
      builder.append(", checkpointIndex=");
      builder.append(this.checkpointIndex);
      builder.append(")");
      return builder.toString();
   }
}
