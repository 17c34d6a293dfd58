package app.form

/**
 * What the health-check score screen sends to its view model (past period chosen, open a link, download...).
 */
abstract class BiometricOutcomesAction
