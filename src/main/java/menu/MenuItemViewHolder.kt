/*
 * Holds one popup menu row; requireViewById throws at construction if R.id.text is absent.
 */
package menu

import android.view.View
import androidx.core.view.ViewCompat
import android.widget.TextView
import dispatch.DispatchViewHolder

class MenuItemViewHolder(
    private val root: View
) : DispatchViewHolder(root) {
    private val textView: TextView = ViewCompat.requireViewById(root, R.id.text)
}
