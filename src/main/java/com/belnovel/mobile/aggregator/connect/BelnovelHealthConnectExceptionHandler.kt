package com.belnovel.mobile.aggregator.connect

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import com.belnovel.common.BelnovelLog
import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * An exception handler that logs exceptions with [BelnovelLog] and emits them on
 * [BelnovelHealthConnect._errors].
 *
 * @param key The [CoroutineExceptionHandler.Key] of this context element
 * @param connect The [BelnovelHealthConnect] instance used to emit the [Throwable] on [BelnovelHealthConnect._errors]
 */
class BelnovelHealthConnectExceptionHandler(key: CoroutineExceptionHandler.Key, private val connect: BelnovelHealthConnect) :
    CoroutineExceptionHandler, AbstractCoroutineContextElement(key) {

    override fun handleException(context: CoroutineContext, exception: Throwable) {

        BelnovelLog.e(exception)
        connect._errors.tryEmit(exception)
    }
}
