package com.hc360.mypath.myprogress.usecase;

import Ga.c_2;

import java.util.List;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

public final class GroupTrackingEventsByMonthRunner {
    /**
     * Runs the grouping on the Default dispatcher, off the caller's thread; the caller suspends
     * until it finishes.
     */
    public static Object groupTrackingEventsByMonth(List list, c_2 continuation) {
        return BuildersKt.withContext(Dispatchers.getDefault(), new GroupTrackingEventsByMonthUsecase$invoke$2(list, null), continuation);
    }
}
