/*
 * Shows a focusable drop-down PopupWindow that lists menu items in a vertical RecyclerView. Each
 * call to show inflates popup_menu, attaches a MenuAdapter backed by this object's own mutable
 * list, replaces any earlier window reference and anchors the new window to the given view. An
 * empty list does not stop the popup; it is only logged as an error.
 */
package menu

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import androidx.core.view.ViewCompat
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import popup.MenuPopupContract

class MenuPopup(
    private val context: Context
) : MenuPopupContract {

    /**
     * The adapter receives this same list object, not a copy, so it reads whatever the list holds.
     */
    private val menuItems = mutableListOf<MenuUiItemDomainModel>()

    private var popupWindow: PopupWindow? = null

    fun show(anchorView: View) {
        // Inflate the popup menu layout
        val layoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val popupView = layoutInflater.inflate(R.layout.popup_menu, null)

        ViewCompat.requireViewById<RecyclerView>(popupView, R.id.menu_recycler_view).apply {
            layoutManager = LinearLayoutManager(this@MenuPopup.context, LinearLayoutManager.VERTICAL, false)
            adapter = MenuAdapter(this@MenuPopup.context, this@MenuPopup.menuItems)
            setHasFixedSize(true)
        }
        // Create the popup window
        val width =  ViewGroup.LayoutParams.WRAP_CONTENT
        val height = ViewGroup.LayoutParams.WRAP_CONTENT
        // Both sizes are WRAP_CONTENT, so the window measures itself from the inflated content.
        popupWindow = PopupWindow(popupView, width, height)
        popupWindow?.setContentView(popupView)
        popupWindow?.isFocusable = true
        popupWindow?.width  = width
        popupWindow?.height = height

        // setting the offset a bit more so that pop up appears a bit more to the left from the menu icon
        popupWindow?.showAsDropDown(
            anchorView,
            -this@MenuPopup.context.resources.getDimensionPixelSize(R.dimen.dp) * 12,
            -this@MenuPopup.context.resources.getDimensionPixelSize(R.dimen.dp) * 12
        )

        // This check runs after the window is shown, so an empty popup still appears.
        if(this@MenuPopup.menuItems.size == 0) {
            Log.e(MenuPopupContract::class.java.name, "The menu is empty")
        }

    }
}
