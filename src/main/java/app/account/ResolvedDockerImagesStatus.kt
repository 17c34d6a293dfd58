/*
 * Groups one Docker image status each for the admin UI, backend and user UI.
 */
package app.account

data class ResolvedDockerImagesStatus(
    val adminUi: DockerImageStatus,
    val backend: DockerImageStatus,
    val userUi: DockerImageStatus,
)
