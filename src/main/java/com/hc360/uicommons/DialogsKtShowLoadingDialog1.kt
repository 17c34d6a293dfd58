package com.hc360.uicommons

/**
 * Stateless no-op callback; one shared instance serves every caller.
 */
internal object DialogsKtShowLoadingDialog1 {
    // Intentionally does nothing.
    operator fun invoke() {
    }
}
