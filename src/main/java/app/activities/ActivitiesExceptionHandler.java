/*
 * Records a failed coroutine in the activities screen state, then reports it. It reads the view
 * model's current ActivitiesViewState and replaces it with a copy whose first flag is false and
 * which carries the exception. The activities, both reward caps and the UI selection are kept. The
 * exception then goes to the view model's ErrorReporter.
 */
package app.activities;

import Ga.h;

import reporting.ErrorReporter;

import com.hc360.myprogram.activities.ActivitiesViewModel;

import kotlinx.coroutines.CoroutineExceptionHandler;

public final class ActivitiesExceptionHandler extends Ga.a_2 implements CoroutineExceptionHandler {
    public final ActivitiesViewModel viewModel;

    public ActivitiesExceptionHandler(CoroutineExceptionHandler.Key key, ActivitiesViewModel activitiesViewModel) {
        super(key);
        this.viewModel = activitiesViewModel;
    }

    @Override
    public final void handleException(h coroutineContext, Throwable exception) {
        ActivitiesViewModel activitiesViewModel = this.viewModel;
        // The state is read before it is written, so every field except the flag and the exception
        // keeps its current value.
        ActivitiesViewState s = (ActivitiesViewState) ActivitiesViewModel.getMutableViewState(activitiesViewModel).getValue();
        ActivitiesViewModel.getMutableViewState(activitiesViewModel).setValue(s.copy(false, exception, s.getActivities(), s.getPlatformRewardCap(), s.getActivityRewardCap(), s.getUiSelection()));
        ((ErrorReporter) ActivitiesViewModel.getLogger(activitiesViewModel)).report(exception);
    }
}
