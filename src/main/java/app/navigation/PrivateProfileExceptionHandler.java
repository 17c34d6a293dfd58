package app.navigation;

import app.reporting.ErrorReporter;
import com.hc360.core.exceptions.UserNotConnectedHealthCheckException;
import com.hc360.profile.PrivateUserProfileViewModel;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;

public final class PrivateProfileExceptionHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public final PrivateUserProfileViewModel viewModel;

    public PrivateProfileExceptionHandler(CoroutineExceptionHandler.Key key, PrivateUserProfileViewModel privateUserProfileViewModel) {
        super(key);
        this.viewModel = privateUserProfileViewModel;
    }

    @Override
    public final void handleException(CoroutineContext coroutineContext, Throwable throwable) {
        PrivateUserProfileViewModel privateUserProfileViewModel = this.viewModel;
        // A not-connected health check leaves the sixth argument, the error field, at null. Every
        // other failure stores the throwable there.
        if (throwable instanceof UserNotConnectedHealthCheckException) {
            // 16347 is binary 11111111011011. Bits 2 and 5 are clear, so only the third argument
            // (false) and the sixth replace current values.
            PrivateUserProfileViewModel.getMutableViewState(privateUserProfileViewModel).setValue(PrivateUserProfileViewState.copy$default((PrivateUserProfileViewState) PrivateUserProfileViewModel.getMutableViewState(privateUserProfileViewModel).getValue(), null, null, false, false, false, null, false, false, null, false, false, null, null, 16347));
        } else {
            PrivateUserProfileViewModel.getMutableViewState(privateUserProfileViewModel).setValue(PrivateUserProfileViewState.copy$default((PrivateUserProfileViewState) PrivateUserProfileViewModel.getMutableViewState(privateUserProfileViewModel).getValue(), null, null, false, false, false, throwable, false, false, null, false, false, null, null, 16347));
        }
        ((ErrorReporter) PrivateUserProfileViewModel.getLogger(privateUserProfileViewModel)).report(throwable);
    }
}
