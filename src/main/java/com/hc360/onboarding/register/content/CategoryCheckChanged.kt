/*
 * Adapts a chip's Boolean check callback: each toggle copies the bound category with the new
 * selected flag and passes it, with onSelected, to the view state.
 */
package com.hc360.onboarding.register.content

import app.onboarding.register.RegisterViewState
import com.hc360.entities.ContentCategory

internal class CategoryCheckChanged(
    private val state: RegisterViewState,
    private val category: ContentCategory,
    private val onSelected: (ContentCategory) -> Unit
) :
    (Boolean) -> Unit {


    override fun invoke(isSelected: Boolean) {
        state.updateInterestCategory(
            ContentCategory.copyWithSelected(category, isSelected),
            onSelected
        )
    }

}
