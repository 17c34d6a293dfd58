package coaching

/**
 * Marks the app's fragment component as the one that serves ScheduleCoachingFragment (the fragment has no injected
 * members; its Hilt base only checks the component type).
 */
interface ScheduleCoachingInjector
