package app.beldaza

/**
 * What the biometric result screen sends to its view model: open a link, or load again.
 */
abstract class BeldaZaResultEvent {
    object ReloadInteract : BeldaZaResultEvent()
}
