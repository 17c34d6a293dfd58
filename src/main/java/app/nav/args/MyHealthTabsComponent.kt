package app.nav.args

/**
 * The fragment component as the my-health tabs fragment's Hilt base sees it (the fragment has no
 * injected field: its view models come from the Hilt view-model factory).
 */
interface MyHealthTabsComponent
