package com.hc360.myhealth.fax

// Callback that does nothing.
internal object FaxFormContent1 : Function0<Unit> {
    /**
     * Has no side effects, so it can be invoked any number of times.
     */
    override fun invoke() {
    }
}
