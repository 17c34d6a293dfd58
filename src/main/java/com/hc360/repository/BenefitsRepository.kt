package com.hc360.repository

import app.account.ItemsPaginated
import app.api.BenefitApi
import com.hc360.entities.Benefit

class BenefitsRepository(private val userBenefitApi: BenefitApi) {

    /**
     * Parameters run offset then limit; the named arguments below keep them from being swapped.
     */
    suspend fun getBenefits(offset: Int, limit: Int) =
        userBenefitApi.getBenefits(
            limit = limit,
            offset = offset
        ).let {
            // Renames fields for the entity: name to title, description to summary, websiteUrl to
            // buttonUrl.
            ItemsPaginated(
                it.pagination.offset,
                it.pagination.total,
                it.items.map { item ->
                    Benefit(
                        id = item.id,
                        title = item.name,
                        provider = item.provider,
                        summary = item.description,
                        image = item.imagePath,
                        buttonUrl = item.websiteUrl
                    )
                },
            )
        }
}
