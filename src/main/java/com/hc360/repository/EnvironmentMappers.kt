/*
 * Maps an environment from the network layer into the account model, copying its name and its four
 * links as they are.
 */
package com.hc360.repository

import app.account.DockerImageStatus
import app.account.Environment
import app.account.Links
import app.account.ResolvedDockerImagesStatus
import unnamed.EnvironmentDTO

/** A listed review environment as the login screen offers it. */
internal fun EnvironmentDTO.toReviewEnvironment(): Environment = Environment(
    name = name,
    links = Links(adminUi = links.adminUi, api = links.api, mailTrap = links.mailTrap, userUi = links.userUi),
    resolvedDockerImagesStatus = resolvedDockerImagesStatus?.let {
        // Built only when the response has image statuses; otherwise the field stays null.
        ResolvedDockerImagesStatus(
            adminUi = DockerImageStatus(it.adminUi.resolvedBranchName),
            backend = DockerImageStatus(it.backend.resolvedBranchName),
            userUi = DockerImageStatus(it.userUi.resolvedBranchName),
        )
    }
)
