package app.theme

import A.a_2

/**
 * All four sizes are required and have no defaults.
 */
data class AppShapes(
    val small: a_2,
    val medium: a_2,
    val large: a_2,
    val xlarge: a_2
)
