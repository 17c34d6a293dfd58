package app.challenge.view

import com.hc360.challenge.create.CreateChallengeScreen
import com.hc360.entities.ChallengeType
import app.account.ChallengeDetailEditable

public class UpdateChallenge(
   private val challengeScreen: CreateChallengeScreen,

   private val challengeType: ChallengeType?,

   private val challenge: ChallengeDetailEditable,

   private val checkpointIndex: Int
) : ChallengeAction() {
   public fun getChallenge(): ChallengeDetailEditable {
      return this.challenge;
   }

   public fun getChallengeScreen(): CreateChallengeScreen {
      return this.challengeScreen;
   }

   public fun getChallengeType(): ChallengeType? {
      return this.challengeType;
   }

   public fun getCheckpointIndex(): Int {
      return this.checkpointIndex;
   }

   public override fun equals(other: Any?): Boolean {
      if (this === other) {
         return true;
      } else if (other !is UpdateChallenge) {
         return false;
      } else if (this.challengeScreen !== other.challengeScreen) {
         return false;
      } else if (this.challengeType !== other.challengeType) {
         return false;
      } else if (this.challenge != other.challenge) {
         return false;
      } else {
         return this.checkpointIndex == other.checkpointIndex;
      }
   }

   public override fun hashCode(): Int {
      return (
         (this.challengeScreen.hashCode() * 31 + (if (this.challengeType == null) 0 else this.challengeType.hashCode())) * 31
            + this.challenge.hashCode()
         ) * 31
         + this.checkpointIndex.hashCode();
   }

   public override fun toString(): String {
      val builder: StringBuilder = StringBuilder();
      // The printed name is Update, not UpdateChallenge.
      builder.append("Update(challengeScreen=");
      builder.append(this.challengeScreen);
      builder.append(", challengeType=");
      builder.append(this.challengeType);
      builder.append(", challenge=");
      builder.append(this.challenge);
      builder.append(", checkpointIndex=");
      builder.append(this.checkpointIndex);
      builder.append(")");
      return builder.toString();
   }
}
