package mibevel

/**
 * What the physician form screen sends to its view model.
 */
abstract class FormEvent
