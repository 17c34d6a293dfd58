/*
 * A TrackingEvent that carries an updated date as a Date value.
 */
package app.zenlaFen

import java.util.Date

data class UpdateDate(val date: Date) : TrackingEvent()
