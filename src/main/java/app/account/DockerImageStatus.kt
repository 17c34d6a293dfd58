/*
 * Wraps a single resolved branch name string as an immutable value.
 */
package app.account

data class DockerImageStatus(val resolvedBranchName: String)
