package app.events

/**
 * Base of the app-wide view events sent through AppEventBus.viewEvents (alert dialogs, reward
 * messages, the loader) and shown by the hosting activity.
 */
abstract class ToastAction
