package mibevel

/**
 * The fragment component as the physician form fragment's Hilt base sees it (the fragment has no
 * injected field: its view model comes from the Hilt view-model factory).
 */
interface GeneratedInjector
