package com.hc360.connectedtrackers

import com.belnovel.mobile.Session
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.flow.update
import app.account.HealthConnectState.Disconnected as DisconnectedStatus
import java.util.concurrent.CancellationException

/**
 * Runs on initial load to check if the session and profile are valid.
 * If the profile is not valid, end the session.
 */
internal suspend fun ConnectDeviceViewModel.checkBelnovelSessionAndProfile() {
    val session = Session.getInstance(application)
    // If there is a session, check if the profile is valid.
    val user = session.user ?: return
    val result = try {
        Result.success(belnovelRepository.getBelnovelProfile())
    } catch (e: TimeoutCancellationException) {
        Result.failure(e)
    } catch (e: CancellationException) {
        // Other cancellations propagate so the coroutine can stop.
        throw e
    } catch (t: Throwable) {
        Result.failure(t)
    }
    // A matching id leaves both session and state unchanged.
    result.onSuccess { userProfile ->
        // If the profile is not valid, end the session.
        if (userProfile.id != user.belnovelUserID) {
            session.endSession()
            mutableConnectedDevicesViewState.update { viewState ->
                viewState.copy(
                    healthConnectState = DisconnectedStatus
                )
            }
        }
    }
    // If there is an error fetching the Belnovel profile, report the error.
    result.exceptionOrNull()?.let { t -> logger.report(t) }
}
