/*
 * Challenge action naming a location for the checkpoint at a given index; it holds only these two
 * values and compares, hashes and prints by them.
 */
package app.challenge.view

public class UpdateCheckpoint(
   private val locationName: String,

   private val checkpointIndex: Int
) : ChallengeAction() {
   public fun getCheckpointIndex(): Int {
      return this.checkpointIndex;
   }

   public fun getLocationName(): String {
      return this.locationName;
   }

   public override fun equals(other: Any?): Boolean {
      if (this === other) {
         return true;
      } else if (other !is UpdateCheckpoint) {
         return false;
      } else if (this.locationName != other.locationName) {
         return false;
      } else {
         return this.checkpointIndex == other.checkpointIndex;
      }
   }

   public override fun hashCode(): Int {
      // Combines the fields in the order equals checks them: for location hash h and index 3 the
      // result is h*31+3, wrapping on Int overflow.
      return this.locationName.hashCode() * 31 + this.checkpointIndex.hashCode();
   }

   public override fun toString(): String {
      val builder: StringBuilder = StringBuilder();
      builder.append("UpdateCheckpoint(locationName=");
      builder.append(this.locationName);
      builder.append(", checkpointIndex=");
      builder.append(this.checkpointIndex);
      builder.append(")");
      return builder.toString();
   }
}
