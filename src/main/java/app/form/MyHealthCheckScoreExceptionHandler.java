/*
 * Coroutine exception handler bound to one MyHealthCheckScoreViewModel. When a coroutine in its
 * context fails, it writes the throwable into the view model's state flow and then passes it to
 * the view model's logger. As an AbstractCoroutineContextElement, it sits in a coroutine context
 * under the handler key given to the constructor.
 */
package app.form;

import logging.Logger;

import com.hc360.myhealth.myhealthcheckscore.MyHealthCheckScoreViewModel;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.flow.MutableStateFlow;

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
        MyHealthCheckScoreViewState s = viewStateFlow.getValue();
        // Publishes a copy of the current state with the throwable set and the second field forced
        // to false, keeping every other field from s. Arguments are positional and must follow
        // copy's parameter order, so adding a state field means updating this call.
        viewStateFlow.setValue(s.copy(throwable, false, s.isLoadingCancelAppointment(), s.getIncludeHra(), s.getEldaRioAssessmentViewState(),
            s.getIncludeBeldaZa(), s.getBeldaZaViewState(), s.getIncludeNicotineAttestation(), s.getNicotineAttestationTileViewState(),
            s.getIncludeCoaching(), s.getMibeVelViewState(), s.getTestKitViewState(), s.isMyCareEnabled(), s.getBiometricOutcomesViewState(),
            s.getPastBiometricOutcomesViewState(), s.isBusy()));
        ((Logger) MyHealthCheckScoreViewModel.getLogger(myHealthCheckScoreViewModel)).report(throwable);
    }
}
