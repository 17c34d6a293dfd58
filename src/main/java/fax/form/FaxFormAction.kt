package fax.form

/**
 * The plain actions of the fax results screen: load the form again, send it, or clear its checks.
 */
class FaxFormAction private constructor(private val name: String) : FaxFormInteraction() {
    override fun toString(): String = name

    companion object {
        @JvmField val LOAD = FaxFormAction("Load")
        @JvmField val SUBMIT = FaxFormAction("Submit")
        @JvmField val RESET = FaxFormAction("Reset")
        @JvmField val Submit = SUBMIT
        @JvmField val Send = SUBMIT
        @JvmField val Cancel = RESET
    }
}
