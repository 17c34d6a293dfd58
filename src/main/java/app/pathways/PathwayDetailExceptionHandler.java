package app.pathways;

import com.hc360.myprogram.pathways.detail.AllPathwaysViewModel;

import kotlinx.coroutines.CoroutineExceptionHandler;

import logging.Logger;

import reporting.ErrorReporter;

/**
 * Coroutine exception handler bound to an AllPathwaysViewModel and registered in a coroutine
 * context under the given key. When a coroutine fails without catching, it rewrites the model's
 * view state to include the throwable. It then passes the same throwable on for reporting. The
 * logger must also be an ErrorReporter, because it is cast to one before report is called.
 */
public final class PathwayDetailExceptionHandler extends Ga.a_2 implements kotlinx.coroutines.CoroutineExceptionHandler {
    public final Logger errorHandler;
    public final AllPathwaysViewModel viewModel;

    public PathwayDetailExceptionHandler(CoroutineExceptionHandler.Key key, AllPathwaysViewModel allPathwaysViewModel, Logger logger) {
        super(key);
        this.viewModel = allPathwaysViewModel;
        this.errorHandler = logger;
    }

    /** Stores the error in the view state and reports it. */
    @Override
    public final void handleException(Ga.h context, Throwable th) {
        AllPathwaysViewModel allPathwaysViewModel = this.viewModel;
        // Reads the current state first so that the copy keeps the existing categories. The copy
        // stores the error and sets the leading boolean to false.
        AllPathwaysViewState s = (AllPathwaysViewState) AllPathwaysViewModel.access$getViewState$p(allPathwaysViewModel).getValue();
        AllPathwaysViewModel.access$getViewState$p(allPathwaysViewModel)
                .setValue(s.copy(false, th, s.getCategories()));
        ((ErrorReporter) this.errorHandler).report(th);
    }
}
