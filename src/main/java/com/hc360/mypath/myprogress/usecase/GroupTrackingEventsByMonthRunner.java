/*
 * Lets Java call the month-grouping function as a suspending call: the function runs on the
 * default dispatcher and its result goes back through the given continuation.
 */
package com.hc360.mypath.myprogress.usecase;

import kotlin.coroutines.Continuation;

import java.util.List;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

public final class GroupTrackingEventsByMonthRunner {
    public static Object groupTrackingEventsByMonth(List list, Continuation continuation) {
        // The returned Object is either the grouped result or the coroutine suspension marker; the
        // lambda ignores scope and c.
        return BuildersKt.withContext(Dispatchers.getDefault(), (kotlin.jvm.functions.Function2) (scope, c) -> GroupTrackingEventsByMonthUsecaseInvoke2Kt.groupTrackingEventsByMonth(list), continuation);
    }
}
