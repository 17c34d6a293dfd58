/*
 * Keeps a navigation bar's menu selection in step with a NavController. On each destination
 * change, every menu item whose id matches the new destination is marked checked. The bar is held
 * only through a WeakReference, so this listener never keeps it alive. Once the bar has been
 * collected, the listener removes itself on the next callback.
 */
package app.navigation4

import android.view.Menu
import androidx.navigation.NavController
import com.google.android.material.navigation.NavigationBarView
import java.lang.ref.WeakReference
import mapper.ComposerChecks
import androidx.navigation.NavDestination
import androidx.navigation.NavController.OnDestinationChangedListener

class MenuNavigationListener(@JvmField val viewRef: WeakReference<NavigationBarView>, @JvmField val navController: NavController) :
        OnDestinationChangedListener {

    override fun onDestinationChanged(controller: NavController, destination: NavDestination, arguments: android.os.Bundle?) {
        val view = viewRef.get()
        // The view is gone, so this listener is no longer needed
        if (view == null) {
            // Cleanup happens only when a later destination change arrives after the view is gone.
            navController.removeOnDestinationChangedListener(this@MenuNavigationListener)
            return
        }
        val menu: Menu = view.menu
        for (i in 0 until menu.size()) {
            val itemMenu = menu.getItem(i)
            if (ComposerChecks.matchesDestination(itemMenu.itemId, destination)) {
                itemMenu.isChecked = true
            }
        }
    }
}
