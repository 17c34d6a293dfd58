/*
 * Schedule event that carries the new page position as a PagePosition value.
 */
package app.schedule.state

import com.hc360.myhealth.biometric.schedule.PagePosition

data class PageChanged(val pagePosition: PagePosition) : ScheduleEvent()
