/*
 * A TrackingEvent that carries an updated amount as unparsed text.
 */
package app.zenlaFen

data class UpdateAmountTracked(val amount: String) : TrackingEvent()
