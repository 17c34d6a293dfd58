package termsservicescreen

/**
 * Marks the app's fragment component as the one that serves TermsServiceFragment (the fragment has no injected
 * members; its Hilt base only checks the component type).
 */
interface TermsServiceFragmentInjector
