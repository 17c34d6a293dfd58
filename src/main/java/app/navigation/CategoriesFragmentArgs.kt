/*
 * Packs a categories bundle, an optional title and a minimum count into the argument Bundle of the
 * choose-categories navigation action. Every read of arguments builds a new Bundle under the fixed
 * keys "title", "categoriesBundle" and "minRequired".
 */
package app.navigation

import android.os.Bundle
import android.os.Parcelable
import com.hc360.entities.bundles.CategoriesBundle
import com.hc360.myhealth.R
import java.io.Serializable
import androidx.navigation.NavDirections

data class CategoriesFragmentArgs(
    val categoriesBundle: CategoriesBundle,
    val title: String?,
    private val minRequired: Int = 1
) : NavDirections {

    override val actionId: Int = R.id.action_choose_categories

    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putString("title", this.title)
            // The check uses reflection on the declared class rather than the instance: Parcelable
            // wins when it applies, Serializable is the fallback, and any other type throws
            // UnsupportedOperationException when arguments is read.
            if (Parcelable::class.java.isAssignableFrom(CategoriesBundle::class.java)) {
                result.putParcelable("categoriesBundle", this.categoriesBundle as Parcelable)
            } else {
                if (!Serializable::class.java.isAssignableFrom(CategoriesBundle::class.java)) {
                    throw UnsupportedOperationException(CategoriesBundle::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }

                result.putSerializable("categoriesBundle", this.categoriesBundle as Serializable)
            }

            // minRequired is private and defaults to 1, so it is passed on only through this
            // Bundle.
            result.putInt("minRequired", this.minRequired)
            return result
        }

    override fun toString(): String =
        "ActionCategoriesFragment(categoriesBundle=$categoriesBundle, title=$title, minRequired=$minRequired)"
}
