/*
 * Immutable value holding an environment's name, links and nullable resolvedDockerImagesStatus.
 */
package app.account

data class Environment
(
    val name: String,
    val links: Links,
    val resolvedDockerImagesStatus: ResolvedDockerImagesStatus?
)
