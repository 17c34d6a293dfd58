package app.onboarding.register

/**
 * What the registration screens hand to RegisterViewModel.onUserInteract.
 */
abstract class RegisterAction
