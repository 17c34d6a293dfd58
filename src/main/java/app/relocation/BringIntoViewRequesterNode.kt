/*
 * Links this node to a requester via b().b(this) and unlinks it via b().t(this), but only for
 * BringIntoViewRequesterImpl instances.
 */
package app.relocation

import androidx.compose.foundation.relocation.BringIntoViewRequesterImpl

class BringIntoViewRequesterNode(private var requester: BringIntoViewRequester) : BringIntoViewNode() {

    override fun L0() {
        updateRequester(requester)
    }

    override fun M0() {
        if (requester is BringIntoViewRequesterImpl) {
            val requester = requester as BringIntoViewRequesterImpl
            requester.b().t(this)
        }
    }

    /**
     * The order matters here: t runs on the old requester before b runs on the new one, so passing
     * the same requester removes this node and then adds it again.
     */
    fun updateRequester(requester: BringIntoViewRequester) {
        if (this.requester is BringIntoViewRequesterImpl) {
            val requester = this.requester as BringIntoViewRequesterImpl
            requester.b().t(this)
        }
        if (requester is BringIntoViewRequesterImpl) {
            requester.b().b(this)
        }
        this.requester = requester
    }
}
