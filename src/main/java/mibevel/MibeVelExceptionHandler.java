/*
 * Handles uncaught coroutine exceptions for MibeVelViewModel by storing the exception in a copy of
 * the current view state, then passing it to the error reporter.
 */
package mibevel;

import com.hc360.myhealth.biometric.mibevel.MibeVelViewModel;

import kotlinx.coroutines.CoroutineExceptionHandler;

import reporting.ErrorReporter;

public final class MibeVelExceptionHandler extends Ga.a_2 implements CoroutineExceptionHandler {

	public final MibeVelViewModel viewModel;

	public MibeVelExceptionHandler(CoroutineExceptionHandler.Key key, MibeVelViewModel viewModel) {

		super(key);

		this.viewModel = viewModel;
	}

	@Override
	public final void handleException(Ga.h context, Throwable exception) {

		// In the Kotlin default mask 506 (binary 111111010), only bits 0 and 2 are clear. So only
		// the first false and the exception replace current values.
		MibeVelViewModel.getViewStateFlow(viewModel).setValue(
				MibeVelViewState
						.copy$default(
								(MibeVelViewState) MibeVelViewModel.getViewStateFlow(viewModel).getValue(),
								false,
								false,
								exception,
								false,
								null,
								false,
								false,
								false,
								null,
								506,
								null
						)
		);

		((ErrorReporter) MibeVelViewModel.getLogger(viewModel)).report(exception);
	}
}
