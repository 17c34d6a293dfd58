package allteams

/**
 * Injector of AllTeamsFragment, implemented by the app's fragment component. The fragment gets its
 * view model from the default Hilt factory, so it has no field to inject.
 */
interface AllTeamsFragment_GeneratedInjector
