/*
 * Returns a check that rereads pathwayDetails on each call and is true once lastSectionRead equals
 * the section count, e.g. 5 of 5.
 */
package com.hc360.pathway.sections

internal fun sectionsReadOnlyCheck(viewModel: SectionsViewModel): () -> Boolean = {
  viewModel.pathwayDetails.lastSectionRead == viewModel.pathwayDetails.sections.count()
}
