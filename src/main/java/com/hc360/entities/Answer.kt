package com.hc360.entities

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.util.UUID

/** An option picked in a quiz question. */
@Parcelize
data class Answer(
    val id: UUID?,
    val isCorrectAnswer: Boolean,
): Parcelable
