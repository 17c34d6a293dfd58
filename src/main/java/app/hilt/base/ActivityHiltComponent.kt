package app.hilt.base

/**
 * The activity component as HiltInjectedActivity sees it. DashboardActivity has no injected
 * field, so this holds no inject method.
 */
interface ActivityHiltComponent
