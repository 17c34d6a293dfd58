/*
 * Pairs a content reference type with a flag saying whether it is eligible.
 */
package app.account

import com.hc360.entities.ContentReferenceType

data class ContentReferenceEligibility(val contentReferenceType: ContentReferenceType, val isEligible: Boolean)
