/*
 * Parcelable goal holding progress toward an Int target value in a UnitMeasure.
 */
package com.hc360.entities

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class TaskGoal(
    val progress: Int,
    val targetValue: Int,
    val unit: UnitMeasure
) : Parcelable
