/*
 * Fetches the current FCM token and sends it to the repository, but only for a logged-in user,
 * reporting failures rather than throwing them.
 */
package com.hc360.fcm

import com.google.firebase.messaging.FirebaseMessaging
import com.hc360.repository.AuthRepository
import com.hc360.repository.FCMNotificationRepository
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.tasks.await
import logging.Logger
import java.util.concurrent.CancellationException

class UpdateFirebaseTokenUsecase(
    private val logger: Logger,
    private val authRepository: AuthRepository,
    private val fcmNotificationRepository: FCMNotificationRepository
) {
    suspend operator fun invoke() {
        val isUserLoggedIn = authRepository.isUserLoggedIn()

        if (isUserLoggedIn) {
            try {
                val token = FirebaseMessaging.getInstance().token.await()

                fcmNotificationRepository.updateFirebaseToken(token = token)
            } catch (error: TimeoutCancellationException) {
                logger.reportError(error)
            } catch (error: CancellationException) {
                throw error
            } catch (error: Throwable) {
                logger.reportError(error)
            }
        }
    }
}
