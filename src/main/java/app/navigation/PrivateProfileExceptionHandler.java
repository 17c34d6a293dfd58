/*
 * Coroutine exception handler that passes every failure it is handed to the profile view model's
 * onLoadFailed, without looking at the coroutine context.
 */
package app.navigation;

import com.hc360.profile.PrivateUserProfileViewModel;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;

public final class PrivateProfileExceptionHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public final PrivateUserProfileViewModel viewModel;

    /**
     * The key passed in is the one the coroutine context uses to find this element.
     */
    public PrivateProfileExceptionHandler(CoroutineExceptionHandler.Key key, PrivateUserProfileViewModel privateUserProfileViewModel) {
        super(key);
        this.viewModel = privateUserProfileViewModel;
    }

    @Override
    public final void handleException(CoroutineContext coroutineContext, Throwable throwable) {
        this.viewModel.onLoadFailed(throwable);
    }
}
