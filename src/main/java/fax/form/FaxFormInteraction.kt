package fax.form

/**
 * What the fax results screen sends to its view model.
 */
abstract class FaxFormInteraction
