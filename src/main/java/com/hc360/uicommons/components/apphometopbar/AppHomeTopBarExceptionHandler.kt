/*
 * Coroutine exception handler for an AppHomeTopBarViewModel. It is stored in a coroutine context
 * under the CoroutineExceptionHandler key and passes every uncaught exception it receives to the
 * view model's logger.
 */
package com.hc360.uicommons.components.apphometopbar

import androidx.lifecycle.viewModelScope
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

internal class AppHomeTopBarExceptionHandler(private val viewModel: AppHomeTopBarViewModel) :
    AbstractCoroutineContextElement(CoroutineExceptionHandler),
    CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        viewModel.logger.log(exception)

        viewModel.viewModelScope.launch {
        }
    }
}
