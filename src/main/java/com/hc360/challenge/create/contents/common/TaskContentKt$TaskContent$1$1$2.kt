package com.hc360.challenge.create.contents.common

import androidx.compose.runtime.Composer
import app.threading.StringResources
import com.hc360.entities.TaskType
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.g_2

/**
 * Turns a task type into its display label inside a replaceable group with a fixed key. It holds
 * no state, so one shared INSTANCE serves every call.
 */
internal class `TaskContentKt$TaskContent$1$1$2` : Lambda<String>(3), (TaskType?, Composer, Int) -> String {

    override fun invoke(type: TaskType?, composer: Composer, changed: Int): String {
        composer.startReplaceableGroup(-364970657)
        // A null type throws a NullPointerException here, before any string lookup.
        val label = StringResources.getString(g_2.j(type!!), composer)
        composer.endReplaceableGroup()
        return label
    }

    companion object {
        @JvmField
        val INSTANCE = `TaskContentKt$TaskContent$1$1$2`()
    }
}
