/*
 * Challenge action setting the cover image of one checkpoint. It records the checkpoint index, the
 * image url and an android.util.Size, and two instances are equal only when all three match.
 */
package app.challenge.view

import android.util.Size

public class UpdateCheckpointCover(
   private val checkpointIndex: Int,

   private val url: String,

   private val size: Size
) : ChallengeAction() {
   public fun getCheckpointIndex(): Int {
      return this.checkpointIndex;
   }

   public fun getSize(): Size {
      return this.size;
   }

   public fun getUrl(): String {
      return this.url;
   }

   public override fun equals(other: Any?): Boolean {
      if (this === other) {
         return true;
      } else if (other !is UpdateCheckpointCover) {
         return false;
      } else if (this.checkpointIndex != other.checkpointIndex) {
         return false;
      } else if (this.url != other.url) {
         return false;
      } else {
         // Size compares by width and height, so two separately created sizes with the same
         // dimensions count as equal.
         return this.size == other.size;
      }
   }

   public override fun hashCode(): Int {
      // For index 1, url hash u and size hash z this gives (1*31+u)*31+z.
      return (this.checkpointIndex.hashCode() * 31 + this.url.hashCode()) * 31 + this.size.hashCode();
   }

   public override fun toString(): String {
      val builder: StringBuilder = StringBuilder();
      builder.append("UpdateCheckpointCover(checkpointIndex=");
      builder.append(this.checkpointIndex);
      builder.append(", url=");
      builder.append(this.url);
      builder.append(", size=");
      builder.append(this.size);
      builder.append(")");
      return builder.toString();
   }
}
