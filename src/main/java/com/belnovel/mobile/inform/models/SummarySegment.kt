package com.belnovel.mobile.inform.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Defines a Summary Segment based on Inform API JSON documentation
 * @property name the name of the segment.
 * @property metrics list of metric data for the segment.
 */
@Suppress("unused")
data class SummarySegment (

	@SerializedName("name") val name: String,
	@SerializedName("metrics") val metrics: List<Metric>

) : Serializable {

	/**
	 * With no no-argument constructor, Gson skips the constructor, so missing name or metrics come
	 * back null despite the non-null types.
	 */
	companion object {
		private const val serialVersionUID: Long = 123
	}

}
