package app.nicotine

/**
 * What the nicotine attestation screen sends to its view model.
 */
abstract class NicotineFormEvent
