/*
 * Coroutine exception handler bound to a ZenlaFenViewModel. On an uncaught throwable it first
 * replaces the view model's state with a copy that carries the error, then passes the throwable to
 * the view model's logger for reporting. The state is updated before reporting, so the error is
 * already visible in the state if reporting itself fails.
 */
package app.zenlaFen;

import coroutinecontext.BaseContextElement;

import coroutinecontext.ExecutionContext;

import com.hc360.tracking.tasktype.ZenlaFenViewModel;

import kotlinx.coroutines.CoroutineExceptionHandler;

import reporting.ErrorReporter;

public final class TaskTypeExceptionHandler extends BaseContextElement implements CoroutineExceptionHandler {
    public final ZenlaFenViewModel viewModel;

    public TaskTypeExceptionHandler(CoroutineExceptionHandler.Key key, ZenlaFenViewModel zenlaFenViewModel) {
        super(key);
        this.viewModel = zenlaFenViewModel;
    }

    @Override
    public final void handleException(ExecutionContext coroutineContext, Throwable throwable) {
        ZenlaFenViewModel zenlaFenViewModel = this.viewModel;
        // Reads the current state and writes back a copy built from it, with the throwable as its
        // error value. The current value must be a ZenlaFenViewState, as the cast requires.
        ZenlaFenViewModel.getMutableViewState(zenlaFenViewModel).setValue(ZenlaFenViewState.copy$default((ZenlaFenViewState) ZenlaFenViewModel.getMutableViewState(zenlaFenViewModel).getValue(), false, throwable, false, false, 0, 0, 0, null, null, 0, null, null, null, null, null, 131068));
        ((ErrorReporter) ZenlaFenViewModel.getLogger(zenlaFenViewModel)).report(throwable);
    }
}
