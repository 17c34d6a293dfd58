package dispatch

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** A row of a [DispatchAdapter]. */
open class DispatchViewHolder(view: View) : RecyclerView.ViewHolder(view)
