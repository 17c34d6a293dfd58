/*
 * Coroutine exception handler for the nicotine form. On a failure it first writes a new view state
 * that carries the throwable, then reports the throwable through the view model's logger.
 */
package app.nicotine;

import reporting.ErrorReporter;
import com.hc360.myhealth.nicotine.NicotineFormViewModel;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;

public final class NicotineFormExceptionHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public final NicotineFormViewModel viewModel;

    public NicotineFormExceptionHandler(CoroutineExceptionHandler.Key key, NicotineFormViewModel nicotineFormViewModel) {
        super(key);
        this.viewModel = nicotineFormViewModel;
    }

    @Override
    public final void handleException(CoroutineContext coroutineContext, Throwable throwable) {
        // Passes false and the throwable as the first two values, with mask 1020 (binary
        // 1111111100), whose only clear bits are the two lowest. Because the state is written
        // before reporting, it is already updated even if report throws.
        NicotineFormViewModel nicotineFormViewModel = this.viewModel;
        NicotineFormViewModel.getMutableViewState(nicotineFormViewModel).setValue(NicotineFormViewState.copy$default((NicotineFormViewState) NicotineFormViewModel.getMutableViewState(nicotineFormViewModel).getValue(), false, throwable, false, null, false, null, null, null, null, null, 1020, null));
        ((ErrorReporter) NicotineFormViewModel.getLogger(nicotineFormViewModel)).report(throwable);
    }
}
