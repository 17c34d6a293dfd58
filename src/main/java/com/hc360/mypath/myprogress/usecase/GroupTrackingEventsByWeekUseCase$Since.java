/*
 * Two constants, BeginningOfTheWeek and LastWeekUntilToday, with no other members.
 */
package com.hc360.mypath.myprogress.usecase;

public enum GroupTrackingEventsByWeekUseCase$Since {
    BeginningOfTheWeek,
    LastWeekUntilToday
}
