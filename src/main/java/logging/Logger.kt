package logging

/**
 * Logs and reports the app's errors. The callers name the same report in several ways; each of
 * those goes to [report].
 */
interface Logger {
    fun report(throwable: Throwable)

    fun reportError(error: Throwable) = report(error)

    fun logError(throwable: Throwable) = report(throwable)

    fun error(throwable: Throwable) = report(throwable)

    fun e(throwable: Throwable) = report(throwable)

    fun log(throwable: Throwable) = report(throwable)

    fun d(message: String)

    fun setUserId(userId: Any)
}
