/*
 * Carries a user's note and its meal and medication relationships, plus override versions of all
 * three kept in separate fields beside the originals rather than replacing them.
 */
package com.belnovel.mobile.inform.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every parameter defaults to null, so Kotlin also emits a no-argument constructor, and any JSON
 * key that is absent stays null.
 */
data class UserNotes(

	@field:SerializedName("message")
    val message: String? = null,

	@field:SerializedName("relationship_to_meal")
    val relationshipToMeal: RelationshipToMeal? = null,

	@field:SerializedName("relationship_to_medication")
    val relationshipToMedication: RelationshipToMedication? = null,

	@field:SerializedName("message_override")
    val messageOverride: String? = null,

	@field:SerializedName("relationship_to_meal_override")
    val relationshipToMealOverride: RelationshipToMeal? = null,

	@field:SerializedName("relationship_to_medication_override")
    val relationshipToMedicationOverride: RelationshipToMedication? = null
):Serializable {
	companion object { private const val serialVersionUID: Long = 123L }
}
