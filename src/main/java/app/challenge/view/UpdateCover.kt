/*
 * Challenge action carrying a cover image url and its size, with no checkpoint index; equality,
 * hashing and the text form use both values.
 */
package app.challenge.view

import android.util.Size

public class UpdateCover(
   private val url: String,

   private val size: Size
) : ChallengeAction() {
   public fun getSize(): Size {
      return this.size;
   }

   public fun getUrl(): String {
      return this.url;
   }

   public override fun equals(other: Any?): Boolean {
      if (this === other) {
         return true;
      } else if (other !is UpdateCover) {
         return false;
      } else if (this.url != other.url) {
         return false;
      } else {
         return this.size == other.size;
      }
   }

   public override fun hashCode(): Int {
      // For url hash u and size hash z the result is u*31+z, so equal actions hash alike.
      return this.url.hashCode() * 31 + this.size.hashCode();
   }

   public override fun toString(): String {
      val builder: StringBuilder = StringBuilder();
      builder.append("UpdateCover(url=");
      builder.append(this.url);
      builder.append(", size=");
      builder.append(this.size);
      builder.append(")");
      return builder.toString();
   }
}
