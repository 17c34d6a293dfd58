package app.form;

import reporting.ErrorReporter;

import com.hc360.myhealth.myhealthcheckscore.MyHealthCheckScoreViewModel;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Coroutine exception handler that puts an uncaught failure into the view model's state flow and
 * then passes it to the error reporter.
 */
public final class MyHealthCheckScoreExceptionHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public final MyHealthCheckScoreViewModel viewModel;

    public MyHealthCheckScoreExceptionHandler(CoroutineExceptionHandler.Key key, MyHealthCheckScoreViewModel myHealthCheckScoreViewModel) {
        super(key);
        this.viewModel = myHealthCheckScoreViewModel;
    }

    @Override
    public final void handleException(CoroutineContext coroutineContext, Throwable throwable) {
        MyHealthCheckScoreViewModel myHealthCheckScoreViewModel = this.viewModel;
        MutableStateFlow<MyHealthCheckScoreViewState> viewStateFlow = MyHealthCheckScoreViewModel.getViewStateFlow(myHealthCheckScoreViewModel);
        // The state is updated before reporting, so the screen holds the error even if the
        // reporter throws.
        viewStateFlow.setValue(MyHealthCheckScoreViewState.copy(MyHealthCheckScoreViewModel.getViewStateFlow(myHealthCheckScoreViewModel).getValue(), throwable, false, false, false, null, false, null, false, null, false, null, null, false, null, null, 32764));
        ((ErrorReporter) MyHealthCheckScoreViewModel.getLogger(myHealthCheckScoreViewModel)).report(throwable);
    }
}
