package app.navigation.actions

/**
 * Marks the app's fragment component as the one that serves MyProgramFragment (the fragment has no injected members;
 * its Hilt base only checks the component type).
 */
interface ActionsComponent
