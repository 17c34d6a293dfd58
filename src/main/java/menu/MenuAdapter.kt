/*
 * Feeds a list of menu item models to a DispatchAdapter: the count follows the list size, each
 * holder is a MenuItemViewHolder inflated from item_popup_menu, and binding fetches the model at
 * the position.
 */
package menu

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import dispatch.DispatchAdapter
import dispatch.DispatchViewHolder

class MenuAdapter(
    private val context: Context,
    private val menuItems: List<MenuUiItemDomainModel>
) : DispatchAdapter() {
    override fun getItemCount(): Int {
        return menuItems.size
    }

    override fun onCreateViewHolder(parent: ViewGroup): DispatchViewHolder {
        return MenuItemViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.item_popup_menu,
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: DispatchViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only creates MenuItemViewHolder.
        val viewHolder = holder as MenuItemViewHolder
        val domainModel = this.menuItems[position]
    }
}
