/*
 * Runs the stored callback on each click; both kind branches make the same call.
 */
package app.videoplayer

import android.view.View

class InvokeClickListener (
    val callback: () -> Unit,
    val kind: Int
): View.OnClickListener {

    override fun onClick(v: View?) {
        when (kind) {
            0 -> {
                val onCloseScreenClicked = callback
                onCloseScreenClicked()
            }
            else -> callback()
        }
    }
}
