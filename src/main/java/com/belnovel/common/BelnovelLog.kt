/*
 * Sends the SDK's log calls, one method per priority, through a single filter against logLevel and
 * into Android's log under one tag.
 */
package com.belnovel.common

import android.util.Log

/**
 * The SDK's logger. Messages below [logLevel] are dropped; Integer.MAX_VALUE turns logging off.
 */
object BelnovelLog {
    private const val TAG = "Belnovel"

    /**
     * This is a static that Java can set at runtime. The default, Log.WARN, means v, d and i calls
     * are dropped.
     */
    @JvmStatic
    var logLevel: Int = Log.WARN

    private fun log(priority: Int, message: String?, throwable: Throwable? = null) {
        // Android priorities rise from VERBOSE to ERROR. With logLevel at WARN, for example, a
        // DEBUG call returns here.
        if (priority < logLevel) return
        // A null message with a throwable prints just the stack trace. If both are null, an empty
        // line is printed.
        val text = listOfNotNull(message, throwable?.let { Log.getStackTraceString(it) }).joinToString("\n")
        Log.println(priority, TAG, text)
    }

    @JvmStatic
    fun v(message: String?) = log(Log.VERBOSE, message)

    @JvmStatic
    fun d(message: String?) = log(Log.DEBUG, message)

    @JvmStatic
    fun i(message: String?) = log(Log.INFO, message)

    @JvmStatic
    fun w(message: String?) = log(Log.WARN, message)

    @JvmStatic
    fun e(message: String?) = log(Log.ERROR, message)

    @JvmStatic
    fun e(throwable: Throwable) = log(Log.ERROR, throwable.message, throwable)

    @JvmStatic
    fun e(message: String?, throwable: Throwable) = log(Log.ERROR, message, throwable)
}
