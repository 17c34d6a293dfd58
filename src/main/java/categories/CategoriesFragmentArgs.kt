package categories

import android.os.Bundle
import androidx.navigation.NavArgs
import com.hc360.entities.bundles.CategoriesBundle

/**
 * Navigation arguments of the category picker, read from the keys ActionCategoriesArgs writes:
 * the categories ("categoriesBundle"), the screen title ("title", may be null) and the number of
 * categories the picker asks for ("minRequired").
 */
data class CategoriesFragmentArgs(
    val categories: CategoriesBundle,
    val title: String?,
    val categoryId: Int,
) : NavArgs {
    fun toBundle(): Bundle = Bundle().apply {
        putParcelable("categoriesBundle", categories)
        putString("title", title)
        putInt("minRequired", categoryId)
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CategoriesFragmentArgs {
            bundle.classLoader = CategoriesFragmentArgs::class.java.classLoader
            @Suppress("DEPRECATION")
            val categories = bundle.getParcelable<CategoriesBundle>("categoriesBundle")
                ?: throw IllegalArgumentException("Required argument \"categoriesBundle\" is missing or null.")
            require(bundle.containsKey("minRequired")) { "Required argument \"minRequired\" is missing." }
            return CategoriesFragmentArgs(categories, bundle.getString("title"), bundle.getInt("minRequired"))
        }
    }
}
