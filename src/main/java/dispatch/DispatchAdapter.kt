package dispatch

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/** A RecyclerView adapter of one row kind: subclasses build rows with [onCreateViewHolder] (parent only). */
abstract class DispatchAdapter : RecyclerView.Adapter<DispatchViewHolder>() {

    abstract fun onCreateViewHolder(parent: ViewGroup): DispatchViewHolder

    final override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DispatchViewHolder =
        onCreateViewHolder(parent)
}
