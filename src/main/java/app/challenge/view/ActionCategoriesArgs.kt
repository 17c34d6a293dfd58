/*
 * Describes one navigation to the category chooser. It carries a categories bundle, an optional
 * title and a minimum count, and hands them to the navigation library as a Bundle. Equality covers
 * all three values.
 */
package app.challenge.view

import android.os.Bundle
import android.os.Parcelable
import com.hc360.entities.bundles.CategoriesBundle
import androidx.navigation.NavDirections
import java.io.Serializable
import com.hc360.myhealth.R

public class ActionCategoriesArgs(
   private val categoriesBundle: CategoriesBundle,

   private val title: String?,

   private val minRequired: Int
) : NavDirections {
   /**
    * Fixed action id; a() simply returns it.
    */
   public override val actionId: Int = R.id.action_choose_categories

   public fun a(): Int {
      return this.actionId;
   }

   public override fun equals(other: Any?): Boolean {
      if (this === other) {
         return true
      } else if (other !is ActionCategoriesArgs) {
         return false
      } else if (this.categoriesBundle != other.categoriesBundle) {
         return false
      } else if (this.title != other.title) {
         return false
      } else {
         return this.minRequired == other.minRequired;
      }
   }

   /**
    * Built anew on every read, so edits to a returned Bundle don't carry over; a null title is
    * stored under its key as a null string.
    */
   public override val arguments: Bundle get() {
      val bundle: Bundle = Bundle();
      bundle.putString("title", this.title);
      bundle.putInt("minRequired", this.minRequired);
      // The check is on the declared class, not the instance: Parcelable wins when both interfaces
      // apply, otherwise Serializable is used, and a class with neither makes every read of
      // arguments throw.
      if (Parcelable::class.java.isAssignableFrom(CategoriesBundle::class.java)) {
         bundle.putParcelable("categoriesBundle", this.categoriesBundle as Parcelable);
      } else {
         if (!Serializable::class.java.isAssignableFrom(CategoriesBundle::class.java)) {
            throw UnsupportedOperationException(
               CategoriesBundle::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
            );
         }

         bundle.putSerializable("categoriesBundle", this.categoriesBundle as Serializable);
      }

      return bundle;
   }

   public override fun hashCode(): Int {
      // Mixes the same three fields that equals compares, with a null title counting as 0, so
      // equal directions hash alike.
      return (this.categoriesBundle.hashCode() * 31 + (if (this.title == null) 0 else this.title.hashCode())) * 31 + this.minRequired.hashCode();
   }

   public override fun toString(): String {
      val builder: StringBuilder = StringBuilder();
      builder.append("ActionCategoriesFragment(categoriesBundle=");
      builder.append(this.categoriesBundle);
      builder.append(", title=");
      builder.append(this.title);
      builder.append(", minRequired=");
      builder.append(this.minRequired);
      builder.append(")");
      return builder.toString();
   }
}
