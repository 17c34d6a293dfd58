/*
 * Handles uncaught exceptions for coroutines that carry this context element. Each throwable is
 * first written into the AllActivitiesViewModel's mutable view state and then passed to an error
 * reporter.
 */
package app.activities2;

import com.hc360.myprogram.activities.detail.AllActivitiesViewModel;

import reporting.ErrorReporter;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineExceptionHandler;

import logging.Logger;

public final class DetailExceptionHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public final AllActivitiesViewModel viewModel;
    public final Logger errorHandler;

    public DetailExceptionHandler(CoroutineExceptionHandler.Key key, AllActivitiesViewModel allActivitiesViewModel, Logger logger) {
        super(key);
        this.viewModel = allActivitiesViewModel;
        this.errorHandler = logger;
    }

    @Override
    public final void handleException(CoroutineContext coroutineContext, Throwable th) {
        // Publishes a copy of the current ViewState that holds the throwable before reporting, so
        // the state is already updated if report throws. The Logger must also be an ErrorReporter,
        // because it is cast to one.
        AllActivitiesViewModel.getMutableViewState(this.viewModel).setValue(ViewState.copy$default((ViewState) AllActivitiesViewModel.getMutableViewState(this.viewModel).getValue(), th, null, 4));
        ((ErrorReporter) this.errorHandler).report(th);
    }
}
