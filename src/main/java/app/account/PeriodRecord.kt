/*
 * Pairs an integer id with a period held as plain text.
 */
package app.account

class PeriodRecord(val id: Int, val period: String)
