package app.deleteaccount

/**
 * What the delete-account screen hands to DeleteAccountViewModel.onUserInteract: the sheet steps
 * (SheetState), a picked date (DateSelected) and the request itself (DeleteAccountRequest).
 */
abstract class DeleteAccountEvent
