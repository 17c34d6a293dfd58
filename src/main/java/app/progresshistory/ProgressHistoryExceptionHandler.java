/*
 * Handles uncaught coroutine failures for the progress history view model. It writes the exception
 * into the view model's state flow, then reports it through the view model's logger.
 */
package app.progresshistory;

import reporting.ErrorReporter;

import com.hc360.mypath.myprogress.history.ProgressHistoryViewModel;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class ProgressHistoryExceptionHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {

  public final ProgressHistoryViewModel viewModel;

  public ProgressHistoryExceptionHandler(CoroutineExceptionHandler.Key key, ProgressHistoryViewModel viewModel) {
    super(key);
    this.viewModel = viewModel;
  }

  @Override
  public final void handleException(final CoroutineContext context, final Throwable exception) {
    MutableStateFlow<ProgressHistoryViewState> flow = ProgressHistoryViewModel.getMutableViewState(this.viewModel);
    ProgressHistoryViewState value;
    // Atomically store the error in the view state, leaving the other fields as they are
    do {
      // When another writer changes the state between getValue and compareAndSet, the swap fails
      // and the loop reads the new value and retries, so no concurrent update is lost.
      value = flow.getValue();
    } while (!flow.compareAndSet(value, ProgressHistoryViewState.copy(value, false, null, exception, null, 10)));
    ((ErrorReporter) ProgressHistoryViewModel.getLogger(this.viewModel)).report(exception);
  }
}
