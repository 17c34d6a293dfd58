package app.melletix

/**
 * What the SSO registration screens hand to MelleTixViewModel.handleUserInteract.
 */
abstract class MelleTixAction
