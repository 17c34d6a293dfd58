/*
 * Fetches one page of benefits from the benefit API and turns each item into a Benefit entity,
 * keeping the reply's pagination offset and total.
 */
package com.hc360.repository

import app.account.ItemsPaginated
import app.api.BenefitApi
import com.hc360.entities.Benefit

class BenefitsRepository(private val userBenefitApi: BenefitApi) {

    /**
     * The API receives limit before offset, the reverse of this method's parameters.
     */
    suspend fun getBenefits(offset: Int, limit: Int) =
        userBenefitApi.getBenefits(limit, offset).let {
            // Renames fields for the entity: name to title, websiteUrl to urlWebsite, imagePath to
            // urlImage.
            ItemsPaginated(
                it.items.map { item ->
                    Benefit(
                        id = item.id,
                        title = item.name,
                        provider = item.provider,
                        description = item.description,
                        urlImage = item.imagePath,
                        urlWebsite = item.websiteUrl
                    )
                },
                it.pagination.offset,
                it.pagination.total,
            )
        }
}
